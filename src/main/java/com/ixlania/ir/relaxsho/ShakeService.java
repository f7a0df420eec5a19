package com.ixlania.ir.relaxsho;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;

/**
 * Started service that keeps a ShakeDetector registered on the default accelerometer for as long
 * as the service lives.
 */
public class ShakeService extends Service {

    //--keep references to our sensor objects--
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private ShakeDetector shakeDetector;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients must start the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //--initialize sensor objects--
        sensorManager = (SensorManager) getSystemService(Service.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        //--attach the shake detector to detect for shake gestures--
        shakeDetector = new ShakeDetector();
        //--set the listener--
        shakeDetector.setListener(new LaunchAppShakeCallback(this));

        //--register our shake detector class as a sensor listener--
        sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * The listener is unregistered here so sensor events stop once the service is destroyed.
     */
    @Override
    public void onDestroy() {
        //--release the sensor when we are done with it--
        sensorManager.unregisterListener(shakeDetector);
        super.onDestroy();
    }


}
