/*
 * Animates a coin bitmap that rolls and bounces inside the view according to the accelerometer,
 * drawn over a background image scaled to the view. When the surface is created, startAnimation
 * measures the view, centres the coin and starts a thread running run(). That loop registers the
 * sensor listener, then on each pass steps velocity and position from the latest acceleration,
 * bounces off the edges and draws one frame. The sensor callback writes accelX, accelY and moving
 * while the loop reads them. The loop ends when surfaceDestroyed clears running or the window
 * becomes hidden, and then unregisters the sensor.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import com.veldevik.candidate.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GravityJumpingView extends SurfaceView implements Runnable,
        SurfaceHolder.Callback {

    public GravityJumpingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GravityJumpingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public GravityJumpingView(Context context) {
        super(context);
        initView(context);
    }

    private boolean ready = true;

    /**
     * Keeps the sign and raises the magnitude to 0.96, so 10 becomes about 9.12, while magnitudes
     * below 1 grow slightly (0.5 gives about 0.51) and 0 comes back as negative zero.
     */
    protected Double applyFriction(float velocity) {
        return (velocity > 0 ? 1 : -1)
                * Math.pow(Math.abs(velocity), 0.960000);
    }

    /**
     * Keeps the sign and raises the magnitude to a power that itself grows with the magnitude, |v|
     * to the |v|^0.2: 2 gives 2^1.149, about 2.22.
     */
    protected Double applyBounceCurve(float velocity) {
        return (velocity > 0 ? 1 : -1)
                * Math.pow(Math.abs(velocity),
                Math.pow(Math.abs(velocity), 0.200000));

    }
    /**
     * Static, so every instance of this view shares and accumulates the same angle.
     */
    private static float rotationAngle = 0;
    /**
     * Written by both the sensor callback and the draw loop; while false the rotation angle stays
     * fixed.
     */
    private boolean moving = true;
    /**
     * Return true if val is near targetVal. The last parameter degree of
     * accuracy expresses how tolerant we should be
     *
     * @param val
     * @param targetVal
     * @param accuracy
     * @return True if val is near targetVal, i.e. within the degree of accuracy
     */
    private boolean isNear(double val, double targetVal, double accuracy) {
        // Compares magnitudes only, so opposite signs count as near: isNear(-3, 3, 0.05) is true.
        return Math.abs(Math.abs(val) - Math.abs(targetVal)) < accuracy;
    }
    /**
     * Update Image to display based on rotation angle
     *
     * @param bounceImage
     *            True if our coin just bounced on contact with a wall
     */
    private void updateCoinAngle(boolean bounceImage) {
        if (moving) {
            rotationAngle += velocityX - velocityY;
        }
    }
    private int viewWidth;
    private int viewHeight;
    private int coinWidth;
    private static final float SENSOR_THRESHOLD = 0.05f;
    // damping applied to the velocity when the coin hits a wall
    private static final float BOUNCE_FACTOR = 0.65f;
    // speed-up applied when the coin is about to reach a wall
    private static final float EDGE_BOOST = 2.2f;
    private float lastVelocityY;
    private float lastVelocityX;
    private AccelerateInterpolator interpolator;

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format,
                               int width, int height) {
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // The run loop checks this flag on every pass and exits once it turns true.
        hidden = visibility != VISIBLE;
        super.onWindowVisibilityChanged(visibility);
    }

    private volatile boolean hidden;
    private Thread drawThread;

    private void startAnimation() {
        running = true;
        viewWidth = getWidth();
        viewHeight = getHeight();
        coinWidth = coinBitmap.getWidth();
        minX = 0;
        // The bounds hold the coin's top-left corner, and the coin's width serves for both axes: a
        // 1080-pixel-wide view with a 76-pixel coin gives maxX 1004.
        maxX = viewWidth - coinWidth;
        minY = 0;
        maxY = viewHeight - coinWidth;
        posX = viewWidth / 2;
        posY = viewHeight / 2;
        // The background is decoded and scaled only on the first start or after it has been
        // recycled.
        if (backgroundBitmap == null || backgroundBitmap.isRecycled()) {
            backgroundBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
                    getResources(), R.drawable.icon_me_amount), viewWidth, viewHeight, true);
        }
        // running was set true above before the thread starts, so the loop does not exit on its
        // first check.
        drawThread = new Thread(this);
        drawThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        sensorManager.registerListener(sensorListener, sensor, 3);
        while (running && !hidden) {
            // Acceleration is added once per frame with no time step, so its effect scales with
            // the frame rate.
            velocityX -= accelX;
            velocityY += accelY;
            boolean bounce = false;

            posX = posX + velocityX;
            posY = posY + velocityY;

            // At a wall the coin is clamped to it and its velocity reversed: fully if its
            // magnitude is within 0.05 of last frame's, otherwise damped by 0.65. So -10 after -8
            // becomes 6.5, while -10 after -10.02 becomes 10.
            if (posX <= minX) {
                posX = minX;
                velocityX = isNear(lastVelocityX, velocityX,
                        SENSOR_THRESHOLD) ? -velocityX : -velocityX
                        * BOUNCE_FACTOR;
                bounce = false;
            } else if (posX >= maxX) {
                posX = maxX;
                velocityX = isNear(lastVelocityX, velocityX,
                        SENSOR_THRESHOLD) ? -velocityX : -velocityX
                        * BOUNCE_FACTOR;
                bounce = true;
            } else {
                // Away from the walls friction applies. If the speed changed by at least 1 since
                // last frame and the next step would reach a wall, it is multiplied by 2.2: at
                // posX 1000 with maxX 1004, a velocity of 30 after 20 becomes 66.
                velocityX = applyFriction(velocityX).floatValue();
                if (!isNear(lastVelocityX, velocityX, 1)
                        && (posX + velocityX >= maxX || posX + velocityX <= minX)) {
                    velocityX *= EDGE_BOOST;
                }
            }

            if (posY <= minY) {
                posY = minY;
                velocityY = isNear(lastVelocityY, velocityY,
                        SENSOR_THRESHOLD) ? -velocityY : -velocityY
                        * BOUNCE_FACTOR;
            } else if (posY >= maxY) {
                posY = maxY;
                velocityY = isNear(lastVelocityY, velocityY,
                        SENSOR_THRESHOLD) ? -velocityY : -velocityY
                        * BOUNCE_FACTOR;
                bounce = true;
            } else {
                velocityY = applyFriction(velocityY).floatValue();
                if (!isNear(lastVelocityY, velocityY, 1)
                        && (posY + velocityY >= maxY || posY + velocityY <= minY)) {
                    velocityY *= EDGE_BOOST;
                }
            }

            // Saved after the wall and friction updates, so the next frame's bounce and boost
            // tests compare against the velocity actually used here.
            lastVelocityX = velocityX;
            lastVelocityY = velocityY;

            // These are the view's lastX and lastY, not the sensor listener's fields of the same
            // name. If the coin moved less than 0.05 on both axes, it is snapped back to its last
            // recorded position and marked still, which also freezes the rotation.
            if (isNear(lastX, posX, SENSOR_THRESHOLD)
                    && isNear(lastY, posY, SENSOR_THRESHOLD)) {
                posX = lastX;
                posY = lastY;
                moving = false;
            } else {
                lastX = posX;
                lastY = posY;
                moving = true;
            }

            updateCoinAngle(bounce);
            try {
                // running and hidden are checked again just before locking, since either can
                // change during the physics step.
                synchronized (surfaceHolder) {
                    if (running && !hidden) {
                        canvas = surfaceHolder.lockCanvas();
                        drawFrame();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        try {
            surfaceHolder.unlockCanvasAndPost(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is removed only after the loop ends, so readings keep arriving for the
        // whole animation.
        if (sensorManager != null && sensorListener != null)
            sensorManager.unregisterListener(sensorListener);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startAnimation();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clears the flag and waits for the thread to exit after its current frame.
        synchronized (this) {
            this.running = false;
        }
        Thread t = drawThread;
        if (t != null) {
            try {
                t.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; the wait then ends whether or not
                // the thread has stopped.
                Thread.currentThread().interrupt();
            }
        }
    }

    private volatile boolean running;
    private int minX;
    private int maxX;
    private int minY;
    private int maxY;
    private float posX;
    private float posY;
    private float velocityX;
    private float velocityY;
    private float accelX;
    private float accelY;
    private Bitmap coinBitmap;
    private Bitmap backgroundBitmap;
    private static final float COIN_SIZE_SCALE = .006f;
    private SensorEventListener sensorListener = new SensorEventListener() {
        private float lastX;
        private float lastY;
        // Readings are rounded to two decimals with US symbols, so the text always uses a dot and
        // Float.valueOf can parse it under any default locale: 9.8066 becomes 9.81.
        DecimalFormat decimalFormat =  new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            Float a = Float.valueOf(decimalFormat.format(sensorEvent.values[0]));
            Float b = Float.valueOf(decimalFormat.format(sensorEvent.values[1]));
            // Changes under 0.05 on both axes count as noise, so the previous acceleration is kept
            // and the coin is flagged still. Otherwise the new readings become both the
            // acceleration and the reference for the next comparison.
            if (isNear(lastX, a, SENSOR_THRESHOLD) && isNear(lastY, b, SENSOR_THRESHOLD)) {
                accelX = lastX;
                accelY = lastY;
                moving = false;
            } else {
                moving = true;
                accelX = lastX = a;
                accelY = lastY = b;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };
    private SurfaceHolder surfaceHolder;
    private Canvas canvas;
    private Paint paint;

    private void drawFrame() {
        // lockCanvas can return null, so the frame is skipped when there is no canvas.
        if (paint == null || canvas == null)
            return;
        // Clearing, then filling white and drawing the background, leaves nothing from the
        // previous frame.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        canvas.drawBitmap(backgroundBitmap,0,0,paint);
        int mx = coinBitmap.getWidth() / 2;
        int my = coinBitmap.getHeight() / 2;
        // The matrix moves the coin's centre to the origin, rotates it, then shifts it by posX and
        // posY plus half its size, so the coin turns about its own centre: a 76-pixel coin at
        // (100, 200) turns about (138, 238).
        Matrix matrix = new Matrix();
        matrix.postTranslate(-mx, -my);// 设置中心端
        matrix.postRotate(rotationAngle);// 图形旋转
        matrix.postTranslate(posX + mx, posY + my);// 设置位置
        canvas.drawBitmap(coinBitmap, matrix, paint);
    }

    private SensorManager sensorManager;
    private Sensor sensor;
    private float lastX;
    private float lastY;
    /**
     * Pixels per metre, from dots per inch divided by 0.0254 metres per inch.
     */
    private float xPixelsPerMeter;
    private float yPixelsPerMeter;

    private void initView(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        surfaceHolder = GravityJumpingView.this.getHolder();
        surfaceHolder.addCallback(this);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        float xdpi = metrics.xdpi;
        float ydpi = metrics.ydpi;
        xPixelsPerMeter =  (xdpi / .0254f);
        yPixelsPerMeter = (ydpi / .0254f);
        // The coin is scaled to 6 mm per axis and rounded to whole pixels: at 320 dpi, 320 /
        // 0.0254 × 0.006 + 0.5 is about 76.1, so 76 pixels.
        coinBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_coin), (int)(xPixelsPerMeter * COIN_SIZE_SCALE + 0.5f), (int)(yPixelsPerMeter * COIN_SIZE_SCALE + 0.5f), true);
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }
}
