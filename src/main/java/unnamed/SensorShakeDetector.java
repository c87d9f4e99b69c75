/*
 * Detects device shakes from the accelerometer and tells registered listeners, through one lazily
 * built singleton. addListener stores the listener, gets the sensor manager and a single shared
 * sensor listener when needed, and registers it. removeListener unregisters the sensor listener
 * and drops both references once no listeners are left. An accelerometer event that passes the
 * threshold on any axis and arrives at least one second after the last accepted shake is passed to
 * each listener with its three axis values.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

public class SensorShakeDetector {
    public SensorManager sensorManager;
    public SensorEventListener listener;
    /**
     * Holds the elapsedRealtime of the last accepted shake, and is 0 until the first one; shakes
     * less than 1000 ms after it are ignored.
     */
    public long lastShakeTime = 0L;
    // 摇一摇监听器集合
    public final CopyOnWriteArraySet<OnShakeListener> listeners = new CopyOnWriteArraySet<>();
    public interface OnShakeListener {
        /**
         * 摇一摇回调
         * @param ax X轴加速度
         * @param ay Y轴加速度
         * @param az Z轴加速度
         */
        void onShake(float ax, float ay, float az);
    }
    /**
     * 获取摇动阈值
     */
    public static int getShakeThreshold(SensorShakeDetector detector) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // The threshold is always 8, in the accelerometer's units of m/s².
        return 8;
    }

    /**
     * INSTANCE is built once, the first time getInstance touches InstanceHolder, under the JVM's
     * class initialisation.
     */
    public static final class InstanceHolder {
        public static final SensorShakeDetector INSTANCE = new SensorShakeDetector();
    }

    // 单例模式
    private SensorShakeDetector() {}

    /**
     * 获取实例
     *
     * @return SensorShakeDetector
     */
    public static SensorShakeDetector getInstance() {
        SensorShakeDetector instance = InstanceHolder.INSTANCE;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return instance;
    }
    /**
     * 移除摇一摇监听器
     *
     * @param listener 监听器
     */
    public void removeListener(OnShakeListener listener) {
        if (listener == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (listeners != null) {
            listeners.remove(listener);
            // 如果注册列表为空则注销传感器
            if (listeners.isEmpty() && sensorManager != null && this.listener != null) {
                sensorManager.unregisterListener(this.listener);
                this.listener = null;
                this.sensorManager = null;
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * 添加摇一摇监听器
     *
     * @param listener 监听器
     * @param clear    是否先清空已有监听器
     */
    public void addListener(OnShakeListener listener, boolean clear) {
        if (listener == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (listeners != null) {
            // With clear set to true, all earlier listeners are dropped, but the sensor listener
            // stays registered.
            if (clear) {
                listeners.clear();
            }
            listeners.add(listener);
        }
        if (sensorManager == null) {
            sensorManager = (SensorManager) AppContextProvider.getContext()
                    .getSystemService(StringResolver.resolve(""));
        }
        if (this.listener == null) {
            this.listener = createSensorListener();
        }
        // This runs on every add and reuses the same sensor listener object for the default
        // accelerometer at the normal rate.
        sensorManager.registerListener(this.listener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * 创建传感器监听器
     *
     */
    public final SensorEventListener createSensorListener() {
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Null events, events without a sensor and events from other sensor types are
                // ignored.
                if (event != null && event.sensor != null && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    // An event counts as a shake when |x| or |y| is above 8, or when |z| is above
                    // 17.8. The extra 9.8 on Z allows for gravity, so a phone lying flat with z
                    // near 9.8 does not trigger.
                    float[] values = event.values;
                    // 判断是否达到摇动阈值（三个维度只要有一个达到阈值就触发摇动回调）
                    if (Math.abs(values[0]) > getShakeThreshold(SensorShakeDetector.this) ||
                            Math.abs(values[1]) > getShakeThreshold(SensorShakeDetector.this) ||
                            Math.abs(values[2]) > getShakeThreshold(SensorShakeDetector.this) + 9.8) {
                        long now = SystemClock.elapsedRealtime();
                        long last = lastShakeTime;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        long interval = now - last;
                        String brand = Build.BRAND;
                        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        // For example, with the last shake at 5000 ms and now at 5600 ms, the
                        // interval is 600, so the event is dropped and lastShakeTime stays 5000;
                        // an event at 6100 ms passes and becomes the new mark.
                        if (interval < 1000L) {
                            if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            return;
                        }
                        // The time is updated only for accepted shakes, so rejected events do not
                        // lengthen the quiet period.
                        lastShakeTime = now;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                        StringResolver.resolve("");
                        StringResolver.resolve("");
                        getShakeThreshold(SensorShakeDetector.this);
                        StringResolver.resolve("");
                        float ax = values[0];
                        StringResolver.resolve("");
                        float ay = values[1];
                        StringResolver.resolve("");
                        float az = values[2];
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        // 遍历监听器集合，执行摇动回调
                        for (OnShakeListener listener : listeners) {
                            if (listener == null) {
                                continue;
                            }
                            listener.onShake(ax, ay, az);
                        }
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

}
