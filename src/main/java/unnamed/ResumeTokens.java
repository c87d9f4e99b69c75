/*
 * Holds one shared coroutine Symbol named RESUME_TOKEN, exposed as a plain static field through
 * JvmField.
 */
package unnamed;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

public final class ResumeTokens {
   @JvmField
   @NotNull
   public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
}
