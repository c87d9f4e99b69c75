/*
 * Extends Kotlin's Continuation with cancellation and finer resumption: resume attempts that take
 * a value or exception, an optional idempotent marker and an optional cancellation handler and
 * return a nullable Object, a completeResume that takes a non-null token, a handler registration
 * for cancellation, and a cancel that takes a nullable cause and reports a boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancellableContinuation<T> extends Continuation<T> {
    @InternalCoroutinesApi
    @Nullable
    Object tryResume(T value, @Nullable Object idempotent);

    @InternalCoroutinesApi
    void completeResume(@NotNull Object token);

    @InternalCoroutinesApi
    @Nullable
    Object tryResumeWithException(@NotNull Throwable exception);

    /**
     * Unlike the tryResume methods, this takes the dispatcher explicitly, returns nothing and is
     * marked experimental rather than internal.
     */
    @ExperimentalCoroutinesApi
    void resumeUndispatched(@NotNull CoroutineDispatcher dispatcher, T value);

    @InternalCoroutinesApi
    @Nullable
    Object tryResumeWithHandler(T value, @Nullable Object idempotent,
            @Nullable Function1<? super Throwable, Unit> onCancellation);

    void invokeOnCancellation(@NotNull Function1<? super Throwable, Unit> handler);

    boolean cancel(@Nullable Throwable cause);
}
