/*
 * Exercises a set of the app's small helpers under Robolectric: the shake detector fed synthetic
 * accelerometer readings, the preference helpers and the per-name SharedPreferences wrapper, the
 * bar and dot loading indicators, a particle group animated to its end, image-request option
 * copying, and the permission helper's immediate and deferred answers. The tests share the
 * Robolectric application in app and read package-visible state of the classes under test
 * (listeners, lastShakeTime, scales, x, y, angle, mSubjects) directly. Time moves only when a test
 * advances the shadow clock or idles the main looper, so each of those calls must come before the
 * assertions that depend on it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.bullfrog.particle.particle.configuration.RotationDirection;
import com.bumptech.glide.request.transition.NoTransition;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class ViewsAndPrefsTest {
    /**
     * The prefs test expects the first-start flag still set, so it relies on Robolectric giving
     * each test a fresh application with empty preferences.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * SensorEvent has no public constructor, so Robolectric's SensorEventBuilder makes the event
     * that is handed straight to the listener, as the sensor service would.
     */
    static void shake(SensorEventListener listener, Sensor sensor, float x, float y, float z) {
        listener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, z}).build());
    }

    @Test
    public void shakeDetectorTellsItsListenersOfStrongShakesAtMostOnceASecond() {
        // getInstance returns a shared detector, so the listener added here is removed at the end
        // to leave listeners empty.
        SensorShakeDetector detector = SensorShakeDetector.getInstance();
        List<String> shakes = new ArrayList<>();
        SensorShakeDetector.OnShakeListener listener = (x, y, z) -> shakes.add(x + " " + y + " " + z);
        // The sensor service's name is hidden (""): there is no service to register with.
        assertThrows(NullPointerException.class, () -> detector.addListener(listener, true));
        // Although registration throws, the listener is already in listeners, so addListener
        // stores it before it reaches the sensor service.
        assertTrue(detector.listeners.contains(listener));

        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The listener the detector would register is taken directly, so readings reach it without
        // any sensor service.
        SensorEventListener sensor = detector.createSensorListener();
        // With lastShakeTime at 0 and the clock a second ahead, the once-a-second limit cannot
        // hold back the first strong reading.
        detector.lastShakeTime = 0;
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // (1, 2, 17) must not be reported while (9, 0, 0) must, so a reading is not judged by its
        // plain vector length (about 17.2 against 9).
        shake(sensor, accelerometer, 1, 2, 17);
        assertTrue(shakes.isEmpty());
        shake(sensor, accelerometer, 9, 0, 0);
        // (0, 0, 18) arrives at the same clock time as the shake just reported, so the
        // once-a-second limit drops it and shakes keeps one entry.
        shake(sensor, accelerometer, 0, 0, 18);
        assertEquals(List.of("9.0 0.0 0.0"), shakes);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // After another second the same reading is reported; the listener gets the raw axis
        // values, which Float.toString prints as 0.0 0.0 18.0.
        shake(sensor, accelerometer, 0, 0, 18);
        assertEquals("0.0 0.0 18.0", shakes.get(1));
        detector.removeListener(listener);
        assertTrue(detector.listeners.isEmpty());
    }

    @Test
    public void prefsKeepFlagsCountersAndTheFirstOpenTime() {
        // On empty preferences this flag reads true, and its setter stores false.
        assertTrue(PrefsHelper.isReviewModel(app));
        PrefsHelper.setReviewModel(app, false);
        assertFalse(PrefsHelper.isReviewModel(app));
        assertTrue(PrefsHelper.isFirstStartApp(app));
        // The second recorded time is ignored: only the first call writes, so 1000 stays.
        PrefsHelper.recordFirstOpenAppTime(1000);
        PrefsHelper.recordFirstOpenAppTime(2000);
        assertEquals(1000, PrefsHelper.getFirstOpenAppTime());
        // The cleaned amount accumulates as a long under CUMULATIVE_CLEANED_MEMORY, so 300 then
        // 200 reads back as 500.
        PrefsHelper.addCleanedMemory(300);
        PrefsHelper.addCleanedMemory(200);
        assertEquals(500, PrefsHelper.getLong(app, "CUMULATIVE_CLEANED_MEMORY", 0));
        // The count is read through PrefsStore rather than PrefsHelper, so the two share one
        // store; two increments from 0 give 2.
        PrefsHelper.incrementAppLaunchNumber();
        PrefsHelper.incrementAppLaunchNumber();
        assertEquals(2, PrefsStore.getInt("KEY_APP_LAUNCH_NUMBER", 0));
        // An unset tab config reads as the empty string, not null.
        assertEquals("", PrefsHelper.getCommonTabConfig());

        SharedPrefsManager manager = new SharedPrefsManager(app);
        SharedPrefs settings = manager.getSharedPrefs("settings");
        // getSharedPrefs caches one wrapper per name, so asking again returns the same object.
        assertSame(settings, manager.getSharedPrefs("settings"));
        assertNull(manager.getSharedPrefs(""));
        settings.encode("k", "v");
        // The wrapper writes through to the platform preferences file named by the package name
        // followed by the prefs name, opened with mode 0 (MODE_PRIVATE).
        assertEquals("v", app.getSharedPreferences(app.getPackageName() + "settings", 0).getString("k", null));
    }

    /** A canvas that records the bars drawn. */
    static class BarCanvas extends Canvas {
        /**
         * Holds the y factor of each scale call, one per bar drawn.
         */
        final List<Float> scalesY = new ArrayList<>();
        /**
         * Left edges of the drawn rounded rects in canvas coordinates, the rect's left plus the
         * current x translation.
         */
        final List<Float> lefts = new ArrayList<>();
        float translateX;

        @Override
        public void translate(float dx, float dy) {
            // Keeps only the latest dx instead of summing, so lefts match the expected positions
            // only when each bar's translate starts from an untranslated canvas.
            translateX = dx;
        }

        @Override
        public void scale(float sx, float sy) {
            scalesY.add(sy);
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            lefts.add(translateX + rect.left);
        }
    }

    @Test
    public void barIndicatorsDrawFiveBarsAndPulseThem() {
        View target = new View(app);
        // A 110 by 50 target; the expected lefts 10, 30, 50, 70, 90 place five bars 20 apart,
        // starting 10 in.
        target.layout(0, 0, 110, 50);
        ScaleBarsIndicatorController bars = new ScaleBarsIndicatorController();
        bars.setTarget(target);
        BarCanvas canvas = new BarCanvas();
        bars.draw(canvas, new Paint());
        assertEquals(List.of(10f, 30f, 50f, 70f, 90f), canvas.lefts);

        List<Animator> animators = bars.createAnimation();
        assertEquals(5, animators.size());
        ValueAnimator first = (ValueAnimator) animators.get(0);
        // The first bar's animator runs 1000 ms after a 100 ms start delay.
        assertEquals(1000, first.getDuration());
        assertEquals(100, first.getStartDelay());
        List<Float> scales = new ArrayList<>();
        first.addUpdateListener(frame -> scales.add(bars.scales[0]));
        // Idling 400 ms runs about 300 ms of that animation past its delay; at least one frame
        // must leave bar 0's scale in [0.4, 1), so the bar shrinks during its pulse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(scales.stream().anyMatch(scale -> scale < 1f && scale >= 0.4f));

        DotAnimatorFactory pulse = new DotAnimatorFactory();
        pulse.setTarget(target);
        List<Animator> pulses = pulse.createAnimation();
        long[] delays = new long[5];
        for (int i = 0; i < 5; i++) {
            delays[i] = pulses.get(i).getStartDelay();
        }
        // Delays are symmetric about the middle dot: the outer dots wait 500 ms, their neighbours
        // 250 ms, and the centre starts at once, so the pulse spreads outward.
        assertArrayEquals(new long[] {500, 250, 0, 250, 500}, delays);
        assertEquals(900, pulses.get(2).getDuration());
        // Each pulse lasts 900 ms and repeats without end, so the test reads its settings and
        // never idles this animator.
        assertEquals(ValueAnimator.INFINITE, ((ValueAnimator) pulses.get(2)).getRepeatCount());
    }

    @Test
    public void particleFrameMovesAndTurnsItsParticles() {
        // Speed 90 turning anticlockwise; after the group's 2000 ms the angle is expected at -180,
        // matching 90 degrees a second taken as negative.
        DrawerAnimator spin = new DrawerAnimator(new ParticleConfig(90, RotationDirection.AntiClockWise));
        Particle particle = new Particle(10, 20, 3, spin);
        // The listener writes an offset for the given fraction; at fraction 1 it is (100, -50),
        // which added to the start (10, 20) gives the expected (110, -30).
        particle.setListener((fraction, durationMillis, offset) -> {
            offset[0] = Math.round(100 * fraction);
            offset[1] = Math.round(-50 * fraction);
        });
        ParticleGroup group = new ParticleGroup(List.of(particle), 2000);
        group.start();
        // Idling 3 s runs past the 2000 ms duration, so the final frame at fraction 1 has been
        // applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(110, particle.x);
        assertEquals(-30, particle.y);
        assertEquals(-180f, particle.angle, 0.01f);

        // The shared default config does not move its particles and turns them clockwise.
        assertEquals(0, ParticleDefaults.DEFAULT_CONFIG.speed);
        assertEquals(RotationDirection.ClockWise, ParticleDefaults.DEFAULT_CONFIG.direction);
    }

    @Test
    public void imageRequestCopiesItsDecodingOptionsAndBuildersCopyThemselves() {
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.syncLoading = true;
        builder.extra = "thumb";
        builder.decodingOptions.inSampleSize = 4;
        builder.decodingOptions.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
        DisplayOptions options = builder.build();
        ImageLoadRequest request = new ImageLoadRequest("file:///a.jpg", "a_100x100", "file:///a.jpg", null,
                ViewScaleType.CROP, null, options);
        // The request must hold its own copy of the decoding options: setting options'
        // inSampleSize to 8 afterwards leaves the request at 4.
        assertNotSame(options.decodingOptions, request.decodingOptions);
        assertEquals(4, request.decodingOptions.inSampleSize);
        assertEquals(android.graphics.Bitmap.Config.RGB_565, request.decodingOptions.inPreferredConfig);
        options.decodingOptions.inSampleSize = 8;
        assertEquals(4, request.decodingOptions.inSampleSize);
        // No scale type is set on the builder, so the request is expected to get
        // IN_SAMPLE_POWER_OF_2.
        assertEquals(ImageScaleType.IN_SAMPLE_POWER_OF_2, request.imageScaleType);
        assertTrue(request.syncLoading);
        assertEquals("thumb", request.extra);

        TransitionOptions<BitmapFactory.Options> transition = new TransitionOptions<>();
        TransitionOptions<BitmapFactory.Options> copy = transition.copy();
        assertNotSame(transition, copy);
        // The copy keeps the shared NoTransition factory that a fresh TransitionOptions starts
        // with.
        assertSame(NoTransition.getFactory(), copy.transitionFactory);
    }

    @Test
    public void permissionsAreGrantedAtOnceOrAnsweredWhenAsked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only CAMERA is granted; ACCESS_FINE_LOCATION is left to be asked for.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionHelper helper = new PermissionHelper(activity);
        List<Permission> answers = new ArrayList<>();
        boolean[] done = {false};
        helper.request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(answers::add, error -> { }, () -> done[0] = true);
        // The granted permission is emitted at once while the stream stays open for the one still
        // being asked, whose subject the helper's fragment keeps in mSubjects under the permission
        // name.
        assertEquals(List.of(new Permission(Manifest.permission.CAMERA, true, false)), answers);
        assertFalse(done[0]);
        assertTrue(helper.fragmentLazy.get().mSubjects.containsKey(Manifest.permission.ACCESS_FINE_LOCATION));

        // A denial delivered for the pending permission is emitted as not granted and completes
        // the stream, setting done.
        helper.fragmentLazy.get().onRequestPermissionsResult(42,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(new Permission(Manifest.permission.ACCESS_FINE_LOCATION, false, false), answers.get(1));
        assertTrue(done[0]);
    }
}
