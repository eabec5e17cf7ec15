package com.veldevik.candidate.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.splash.GuideFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user would, against the backend stand-in, and saves a picture of the screen it
 * reaches (target/screenshots/start.png). Not a test: run it alone with
 * {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static TestBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @Test
    public void start() throws Exception {
        // the manifest's App is up; the launcher activity is the one its manifest names
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        TestBackend.waitUntil("the user protocol", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btnAgree) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        TestBackend.waitUntil("the first screen after the start", () -> splash.isFinishing()
                || ((android.support.v4.app.FragmentActivity) splash).getSupportFragmentManager()
                        .findFragmentById(R.id.flFragmentContainer) instanceof GuideFragment);
        Activity reached = splash;
        if (!splash.isFinishing()) {
            // a first run of this version shows the guide: page to its end and enter the app
            ViewPager guide = splash.findViewById(R.id.bvGuide);
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            splash.findViewById(R.id.btnInTheApp).performClick();
        }
        if (splash.isFinishing()) {
            // the flow went on to the next page (login, the job objective or the main screen)
            Intent next = shadowOf(app).getNextStartedActivity();
            reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        File png = screenshot(reached, new File("target/screenshots/start.png"));
        System.out.println("backend: " + backend.log);
        System.out.println("reached " + reached.getClass().getName() + ", screenshot " + png.getAbsolutePath());
    }

    private static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        TestBackend.laidOutHeight(root);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
