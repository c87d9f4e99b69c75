package unnamed;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: the host creates the manifest's launcher Activity and resumes it; its window goes to target/app-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity activity = TestSupport.startLauncher();
        TestSupport.snapshot(activity, "app-start");
        System.out.println("Started " + activity.getClass().getName() + "; its window is in target/app-start.png");
    }
}
