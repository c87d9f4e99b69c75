/*
 * Accepts only spans that set the text size, either absolute or relative. A null span is rejected
 * because instanceof is false for null.
 */
package unnamed;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public final class TextSizeSpanFilter implements ObjectPredicate {
   public static final TextSizeSpanFilter INSTANCE = new TextSizeSpanFilter();

   @Override
   public final boolean apply(Object span) {
      return span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan;
   }
}
