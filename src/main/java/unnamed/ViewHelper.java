package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ViewHelper {
    /** Gives the view its text: a text view shows it, any other view takes it as its description. */
    public static void update(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else {
            view.setContentDescription(text);
        }
    }
}
