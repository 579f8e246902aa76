/*
 * Turns accelerometer events into shake callbacks; the caller registers it with a SensorManager,
 * and events are ignored until setOnShakeListener is called.
 */
package com.galmeza.viriyah.common;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Accelerometer listener that calls onShake when the acceleration passes 2.5 g, at most once a
 * second.
 */
public class ShakeEventListener implements SensorEventListener {
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.5f;
    private static final long SHAKE_INTERVAL_MS = 1000;

    private OnShakeListener onShakeListener;
    private long lastShakeTime;

    public interface OnShakeListener {
        void onShake();
    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (onShakeListener == null || event.values == null || event.values.length < 3) {
            return;
        }
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        // Length of the acceleration in g with gravity included, so a phone at rest reads about 1.
        // Example: (24, 0, 9.81) m/s² gives about 2.64 g and fires; (20, 10, 9.81) gives about
        // 2.49 g and does not.
        double gForce = Math.sqrt(x * x + y * y + z * z);
        long now = System.currentTimeMillis();
        // lastShakeTime starts at 0, so the first event over the threshold always fires; later
        // ones within 1000 ms of the last fire are dropped.
        if (gForce > SHAKE_THRESHOLD_GRAVITY && now - lastShakeTime > SHAKE_INTERVAL_MS) {
            lastShakeTime = now;
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
