package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancellableContinuation<T> extends yc3<T> {
    @InternalCoroutinesApi
    @Nullable
    Object tryResume(T value, @Nullable Object idempotent);

    @InternalCoroutinesApi
    void completeResume(@NotNull Object token);

    @InternalCoroutinesApi
    @Nullable
    Object tryResumeWithException(@NotNull Throwable exception);

    @ExperimentalCoroutinesApi
    void resumeUndispatched(@NotNull x34 dispatcher, T value);

    @InternalCoroutinesApi
    @Nullable
    Object tryResumeWithHandler(T value, @Nullable Object idempotent,
            @Nullable ud3<? super Throwable, lb3> onCancellation);

    void invokeOnCancellation(@NotNull ud3<? super Throwable, lb3> handler);

    boolean cancel(@Nullable Throwable cause);
}
