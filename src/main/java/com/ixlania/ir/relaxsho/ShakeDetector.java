package com.ixlania.ir.relaxsho;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts accelerometer shakes and reports the running count to the registered callback.
 */
public class ShakeDetector implements SensorEventListener {

    private ShakeCallback listener;

    public void setListener(ShakeCallback listener) {
        this.listener = listener;
    }

    /**
     * lastShakeTime starts at 0, so the first strong reading is always accepted.
     */
    private long lastShakeTime;
    private int shakeCount;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // check if listener was registered
        if(listener != null) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Dividing by standard gravity gives each axis in g, so a device at rest totals about
            // 1.
            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;

            // For example, readings of (0, 0, 30) m/s² give about 3.06 g, which passes the 2.7
            // threshold.
            float gForce = (float) Math.sqrt(new Float(gX * gX + gY * gY + gZ * gZ));

            // gForce will be close to 1 when there is no movement.
            if(gForce > 2.7f) {
                final long now = System.currentTimeMillis();
                // ignore shake events too close to each other (500ms)
                if(lastShakeTime + 500 > now) {
                    return;
                }

                // reset the shake count after 3 seconds of no shakes
                if(lastShakeTime + 3000 < now) {
                    shakeCount = 0;
                }

                lastShakeTime = now;
                // The count rises for shakes at least 500 ms apart. It restarts at 1 after more
                // than 3 s without a shake.
                shakeCount++;

                listener.onShake(shakeCount);
            }
        }
    }
}
