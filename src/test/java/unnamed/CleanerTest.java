/*
 * Robolectric tests drive the cleaner's views and helpers on a simulated main looper, then check
 * what they show, log, start or delete. Each test builds its own host activity or temporary files.
 * The shared application supplies the package name, cache directory, package manager and activity
 * manager. Animations are advanced by idling the main looper for fixed spans, so later assertions
 * rely on the animations finishing within those spans. Static counters such as fallbacks and
 * resultClicks are read before acting and compared as deltas, so earlier calls in the same JVM
 * don't change the outcome.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.lorvaria.cleaner.module.home.junkclean.view.JunkCleanResultAnimView;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.manager.AutoCleanManager;
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout;
import com.lorvaria.cleaner.wxclean.view.WxJunkCleanLottieView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {
    /**
     * Application that Robolectric builds for the test; it is used for the package name, cache
     * directory, system services and checks on which activity was started.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds an activity through setup() and creates the view with an empty attribute set. It then
     * makes the view the activity's content before returning it.
     */
    WxJunkCleanLottieView junkView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WxJunkCleanLottieView view = new WxJunkCleanLottieView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view);
        return view;
    }

    /**
     * Reads the current text of a child looked up through getCachedView; the cast throws
     * ClassCastException if the id names a view that is not a TextView.
     */
    static String text(WxJunkCleanLottieView view, int id) {
        return ((TextView) view.getCachedView(id)).getText().toString();
    }

    @Test
    public void junkViewCountsUpToTheSizeTellsItsCallerAndFadesItsColours() {
        WxJunkCleanLottieView view = junkView();
        List<String> ready = new ArrayList<>();
        view.setEnterCallback((size, unit) -> ready.add(size + " " + unit));
        view.startSizeAnimation("12.34", "MB");
        // Three seconds of looper time are expected to be enough for the count-up to reach its
        // target and for the enter callback to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // More than ten log lines under the tag show the size is logged over and over during the
        // count-up, not only once at the end.
        assertTrue(ShadowLog.getLogsForTag("Cleaner").size() > 10);
        assertEquals("12.34", text(view, R.id.group_tv_free_size));
        assertEquals("MB", text(view, R.id.group_tv_unit));
        // The callback must fire exactly once, with the size and unit joined as given: "12.34" and
        // "MB" arrive as "12.34 MB".
        assertEquals(List.of("12.34 MB"), ready);

        // With a zero size in bytes, the asserts below expect the view to report a GB value in the
        // range 1.95 to 4.89 instead, so only the range is checked.
        view.startSizeAnimation("0.0", "B");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("GB", view.getMLottieSizeUnit());
        float gigabytes = Float.parseFloat(view.getMLottieSize());
        assertTrue(gigabytes >= 1.95f && gigabytes <= 4.89f);

        GradientDrawableConstraintLayout layout = (GradientDrawableConstraintLayout) view.getCachedView(R.id.layout_lottie_junk_clean);
        // The colour animation is expected to settle on index 2 of both the dark and the light
        // colour arrays. The last assert checks that the cached lookup still returns the same
        // layout instance.
        view.startColorAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(layout.getJunkCleanDarkColor()[2], layout.getStartColor());
        assertEquals(layout.getJunkCleanLightColor()[2], layout.getEndColor());
        assertSame(layout, view.getCachedView(R.id.layout_lottie_junk_clean));
    }

    @Test
    public void wakeUpLogsItsStepsAndFallsBackWhereItsTargetCantOpen() {
        // Read first because the counter is static; the test then expects exactly two more
        // fallbacks, one for coldStart and one for hotStart.
        int fallbacks = XmWakeUpManager.fallbacks;
        XmWakeUpManager.coldStart(1);
        XmWakeUpManager.hotStart(2);
        assertEquals(fallbacks + 2, XmWakeUpManager.fallbacks);
        // Neither start may count as a real launch, since both fall back.
        assertEquals(0, XmWakeUpManager.codeLaunches + XmWakeUpManager.hotLaunches);
        List<String> log = new ArrayList<>();
        ShadowLog.getLogsForTag(XmWakeUpManager.tag()).forEach(item -> log.add(item.msg));
        // Each start logs three messages in order: its id, an empty message, then "fallback for "
        // with nothing after it. Two starts give six messages.
        assertEquals(List.of("1", "", "fallback for ", "2", "", "fallback for "), log);
        // The app's own package counts as launchable, and an empty package name does not.
        assertTrue(XmWakeUpManager.canLaunch(app.getPackageName()));
        assertFalse(XmWakeUpManager.canLaunch(""));
    }

    @Test
    public void junkResultDrawsItsTickAndItsClickOpensTheDuplicatesPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JunkCleanResultAnimView result = new JunkCleanResultAnimView(activity, null);
        activity.setContentView(result);
        List<Integer> drawn = new ArrayList<>();
        // Records tickProgress on every animator frame, so the test can tell a drawn sequence
        // apart from a jump straight to the end.
        result.tickView.animator.addUpdateListener(animator -> drawn.add(result.tickView.tickProgress));
        result.showResult();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // At least one frame strictly between 0 and 100 shows that the tick is drawn step by step,
        // and the final value must be 100.
        assertTrue(drawn.stream().anyMatch(progress -> progress > 0 && progress < 100));
        assertEquals(100, result.tickView.tickProgress);

        // resultClicks is read from the helper instance before the click, and one click must raise
        // it by exactly one.
        int clicks = JunkCleanHelper.getInstance(activity).resultClicks;
        result.performClick();
        assertEquals(clicks + 1, JunkCleanHelper.getInstance(activity).resultClicks);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DuplicatePhotoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void duplicatePageDeletesTheChosenCopies() throws Exception {
        // Files a, b and d share the same three bytes, while c is unique. The page is expected to
        // list b and d as copies and to keep a, the first of the set.
        File dir = Files.createTempDirectory("photos").toFile();
        Files.write(new File(dir, "a.jpg").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(dir, "b.jpg").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(dir, "c.jpg").toPath(), new byte[] {4});
        Files.write(new File(dir, "d.jpg").toPath(), new byte[] {1, 2, 3});
        Intent intent = new Intent(app, DuplicatePhotoActivity.class).putExtra(DuplicatePhotoActivity.EXTRA_DIR, dir.getPath());
        DuplicatePhotoActivity page = Robolectric.buildActivity(DuplicatePhotoActivity.class, intent).setup().get();
        // The page's adapter must be the same object the holder singleton returns.
        assertSame(page.adapter, DuplicateAdapterHolder.INSTANCE.getAdapter());
        assertEquals(List.of(new File(dir, "b.jpg"), new File(dir, "d.jpg")), page.adapter.items);
        // d is removed from the selection, so the delete button removes only b. Afterwards d is
        // still listed and still on disk.
        page.adapter.selected.remove(new File(dir, "d.jpg"));
        page.findViewById(R.id.duplicate_delete).performClick();
        assertFalse(new File(dir, "b.jpg").exists());
        assertTrue(new File(dir, "a.jpg").exists() && new File(dir, "c.jpg").exists() && new File(dir, "d.jpg").exists());
        assertEquals(List.of(new File(dir, "d.jpg")), page.adapter.items);
    }

    @Test
    public void autoCleanEmptiesTheCache() throws Exception {
        // A 100-byte file in a subfolder of the cache directory. The clean must delete it, record
        // exactly 100 cleaned bytes and leave the cache directory itself in place.
        File junk = new File(app.getCacheDir(), "junk/old.tmp");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[100]);
        AutoCleanRunnable.INSTANCE.run();
        assertFalse(junk.exists());
        assertEquals(100, AutoCleanManager.INSTANCE.lastCleanedBytes);
        assertTrue(app.getCacheDir().exists());
    }

    /**
     * Builds a record that has package info only when packageName is non-null, so the scanner can
     * be fed records with no package.
     */
    static ProcessRecord process(String packageName, long durationMs) {
        ProcessRecord record = new ProcessRecord();
        if (packageName != null) {
            record.packageInfo = new PackageInfo();
            record.packageInfo.packageName = packageName;
        }
        record.durationMs = durationMs;
        return record;
    }

    @Test
    public void boostScannerMergesProcessesByApp() {
        RunningAppsScanner scanner = new RunningAppsScanner(app);
        ArrayList<BoostAppInfo> apps = new ArrayList<>();
        // The two game records merge into one entry with 100 + 50 = 150 total time and two
        // processes. The app's own package, a record without package info and a null record all
        // add nothing, leaving one entry.
        scanner.mergeProcessInfo(process("com.example.game", 100), apps);
        scanner.mergeProcessInfo(process("com.example.game", 50), apps);
        scanner.mergeProcessInfo(process(app.getPackageName(), 10), apps);
        scanner.mergeProcessInfo(process(null, 10), apps);
        scanner.mergeProcessInfo(null, apps);
        assertEquals(1, apps.size());
        assertEquals(150, apps.get(0).getTotalTime());
        assertEquals(2, apps.get(0).processes.size());
        // A record without package info finds no app info.
        assertNull(Assertions.findAppInfo(process(null, 1)));

        // Installs the game package and reports one running process with pid 42 for it, so scan()
        // has a real process to return, and the game comes first.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(game);
        ActivityManager.RunningAppProcessInfo running = new ActivityManager.RunningAppProcessInfo("com.example.game", 42,
                new String[] {"com.example.game"});
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(running));
        assertEquals("com.example.game", scanner.scan().get(0).getPackageName());
    }
}
