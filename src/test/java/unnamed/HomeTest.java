/*
 * Starts the launcher, takes the home fragment and presses its clean button twice. The test
 * expects the second request to wait in a queue until the first dialog is dealt with. Confirming
 * the first dialog deletes the cache file, shows the freed size and then brings up the queued
 * dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.lorvaria.cleaner.R;
import com.variants.HomeFragment;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsTheHomeWhoseCleanAsksThroughTheDialogQueue() throws Exception {
        FragmentActivity activity = (FragmentActivity) TestSupport.startLauncher();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.message.hasObservers());

        File junk = new File(activity.getCacheDir(), "junk.tmp");
        Files.write(junk.toPath(), new byte[2048]);
        home.requireView().findViewById(R.id.home_clean).performClick();
        HomeDialog first = (HomeDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // A second click while the first dialog is showing must not replace it as the latest
        // dialog.
        home.requireView().findViewById(R.id.home_clean).performClick();
        assertEquals(first, ShadowDialog.getLatestDialog());

        first.findViewById(R.id.home_dialog_ok).performClick();
        // Idling the looper lets the clean and the message update run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(junk.exists());
        // 2048 bytes / 1024 = 2.00, shown as "Freed 2.00 KB".
        assertEquals("Freed 2.00 KB", home.messageView.getText().toString());
        // The dialog queued by the second click appears only after the first is confirmed, and
        // cancelling it closes it.
        HomeDialog second = (HomeDialog) ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        second.findViewById(R.id.home_dialog_cancel).performClick();
        assertFalse(second.isShowing());
    }
}
