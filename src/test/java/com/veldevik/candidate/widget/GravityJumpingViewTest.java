/*
 * Adds an accelerometer to the shadow sensor manager, lays out a GravityJumpingView at 400 by 600,
 * and calls its surface callbacks by hand. Creating the surface must lead to exactly one sensor
 * listener, and destroying it must remove that listener. Both changes happen off the test thread,
 * so each check polls for up to five seconds.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The coin view follows the accelerometer from its drawing thread while its surface exists. */
@RunWith(RobolectricTestRunner.class)
public class GravityJumpingViewTest {

    @Test
    public void listensToTheAccelerometerWhileTheSurfaceExists() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        // Without an accelerometer added to the shadow manager, there would be no sensor for the
        // view to register with.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        GravityJumpingView view = new GravityJumpingView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 600);
        SurfaceHolder holder = view.getHolder();

        view.surfaceCreated(holder);
        // Real sleeps are used here rather than idling the looper, because the listener is added
        // and removed from another thread.
        long deadline = System.currentTimeMillis() + 5000;
        while (sensors.getListeners().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // Exactly one listener is allowed, so a second registration would fail this check.
        assertEquals(1, sensors.getListeners().size());

        view.surfaceDestroyed(holder);
        deadline = System.currentTimeMillis() + 5000;
        while (!sensors.getListeners().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(sensors.getListeners().isEmpty());
    }
}
