package com.veldevik.candidate.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.AppContextHolder;
import com.veldevik.candidate.ui.auth.AuthActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in (stubs/server) on free ports, started once and shared by the app's tests;
 * the app's settings (EnvConfig) point at it.
 */
public final class TestBackend {
    private static TestBackend instance;

    public final List<String> log = new CopyOnWriteArrayList<>();
    public final BackendServer server;

    private TestBackend() throws IOException {
        Properties settings = new Properties();
        settings.setProperty("backend.grpcPort", "0");
        settings.setProperty("backend.httpPort", "0");
        settings.setProperty("backend.dir", System.getProperty("backend.dir", "stubs/server"));
        server = new BackendServer(settings, log::add).start();
    }

    /**
     * Points the app's settings (system properties, shared by every Robolectric sandbox of the JVM) at this backend.
     */
    private void pointSettingsHere() {
        String http = "127.0.0.1:" + server.httpPort();
        System.setProperty("candidate.grpc.host", "127.0.0.1");
        System.setProperty("candidate.grpc.port", String.valueOf(server.grpcPort()));
        System.setProperty("candidate.im.host", http);
        System.setProperty("candidate.update.url", "http://" + http + "/");
        System.setProperty("candidate.website", "http://" + http);
    }

    /**
     * Starts the backend on first use; call it before the app is created (in @BeforeClass).
     */
    public static synchronized TestBackend start() {
        if (instance == null) {
            try {
                instance = new TestBackend();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // tests of another sandbox (another graphics mode) have a backend of their own
        instance.pointSettingsHere();
        return instance;
    }

    /**
     * The last SMS code the backend logged for mobile.
     */
    public String smsCode(String mobile) {
        String code = null;
        Pattern pattern = Pattern.compile("SMS code for " + mobile + " \\([A-Z_]+\\): (\\d{6})");
        for (String line : log) {
            Matcher m = pattern.matcher(line);
            if (m.find()) code = m.group(1);
        }
        if (code == null) throw new AssertionError("no code logged for " + mobile + ": " + log);
        return code;
    }

    /**
     * Runs the main looper (and its clock) until condition holds, while background requests go on.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last message: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The height view gets when its window is laid out on the screen (0 when its page lays it out 0 px high).
     */
    public static int laidOutHeight(View view) {
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        view.requestLayout();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        return view.getHeight();
    }

    /**
     * A picture named name in the app's cache, and a gallery that the album pick opens, to pick it from.
     */
    public static File albumPhoto(String name) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ResolveInfo album = new ResolveInfo();
        album.activityInfo = new ActivityInfo();
        album.activityInfo.packageName = "com.example.gallery";
        album.activityInfo.name = "Gallery";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), album);
        return photo;
    }

    /**
     * A plain activity to start the app's pages from, as the app starts them only from activities.
     */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Logs mobile in through the login page: asks for the SMS code, types the code the backend
     * logged, and waits until the login page has opened the next screen. Returns that screen's intent.
     */
    Intent logIn(String mobile) {
        // repos built anew for this test's application (the tokens they keep are stored with it)
        AppContextHolder.INSTANCE.clear();
        Api.INSTANCE.clear();
        Application app = RuntimeEnvironment.getApplication();
        AuthActivity.Companion.startLogin(host());
        ActivityController<AuthActivity> page = Robolectric.buildActivity(AuthActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AuthActivity login = page.get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(mobile);
        login.findViewById(R.id.tvSendCode).performClick();
        waitUntil("the SMS code", () -> log.stream().anyMatch(line -> line.startsWith("SMS code for " + mobile)));
        ((EditText) login.findViewById(R.id.etCode)).setText(smsCode(mobile));
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil("the login", login::isFinishing);
        // the finished page is destroyed, as Android does, which lets go of its code countdown
        page.pause().stop().destroy();
        return shadowOf(app).getNextStartedActivity();
    }
}
