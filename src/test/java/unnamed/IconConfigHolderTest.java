/*
 * Checks that the shared icon display options are enabled and use the same app icon for the
 * placeholder, empty and error states, and that this icon resolves to a drawable 48 wide.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.lorvaria.cleaner.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconConfigHolderTest {

    @Test
    public void iconConfigShowsTheAppIconForEveryState() {
        DisplayOptions options = IconConfigHolder.getIconConfig();
        assertTrue(options.enabled);
        assertEquals(R.mipmap.xmoss_icon, options.placeholderRes);
        assertEquals(R.mipmap.xmoss_icon, options.emptyRes);
        assertEquals(R.mipmap.xmoss_icon, options.errorRes);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(48, context.getDrawable(options.placeholderRes).getIntrinsicWidth());
    }
}
