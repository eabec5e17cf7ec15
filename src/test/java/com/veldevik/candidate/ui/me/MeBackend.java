package com.veldevik.candidate.ui.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.AppContextHolder;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.data.model.PhoneLoginReq;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import account.settings.grpc.AccountSettingServiceGrpc;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.stub.MetadataUtils;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in shared by the app's tests (com.veldevik.candidate.ui.TestBackend, started once
 * a run), a user logged in through the app's own AccountService, and the pages of these jobs opened
 * in CommonActivity.
 */
public final class MeBackend {
    private MeBackend() {
    }

    /**
     * Starts the backend (if no test has yet); call it in @BeforeClass, before the app is created.
     */
    public static void start() {
        TestBackend.start();
    }

    /**
     * What the backend logged so far (SMS codes, uploads, feedback...).
     */
    public static List<String> log() {
        return TestBackend.start().log;
    }

    /**
     * The last SMS code the backend logged for mobile.
     */
    public static String smsCode(String mobile) {
        return TestBackend.start().smsCode(mobile);
    }

    /**
     * Logs mobile in with the SMS code the backend sends it and keeps the profile, as the login page does.
     */
    public static void logIn(String mobile) {
        // the repos keep the context they were built with: build them for this test's application
        AppContextHolder.INSTANCE.clear();
        Api.INSTANCE.clear();
        Api.INSTANCE.getAuth().checkPhone(mobile).blockingFirst();
        Api.INSTANCE.getAuth().loginByPhone(new PhoneLoginReq(false, "", "", "", mobile, smsCode(mobile))).blockingFirst();
        UserProfileManager.getInstance().setUserProfile(Api.INSTANCE.getAuth().getUserProfile().blockingFirst());
    }

    /**
     * Runs the main looper until condition holds, while background requests go on.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        TestBackend.waitUntil(what, condition);
    }

    /**
     * CommonActivity showing page with these arguments.
     */
    public static CommonActivity open(int page, Bundle args) {
        return open(CommonActivity.newIntent(RuntimeEnvironment.getApplication(), page, args));
    }

    /**
     * The CommonActivity page that intent opens.
     */
    public static CommonActivity open(Intent intent) {
        return Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
    }

    /**
     * The next activity the app started, or null.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The page number of a CommonActivity intent.
     */
    public static int pageOf(Intent intent) {
        return intent.getIntExtra("key_target_page", -1);
    }

    /**
     * Whether some TextView under view shows text containing part.
     */
    public static boolean showsText(View view, String part) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(part);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    /**
     * Whether the activity's window shows text containing part.
     */
    public static boolean showsText(Activity activity, String part) {
        return showsText(activity.getWindow().getDecorView(), part);
    }

    private static ManagedChannel channel;

    /**
     * The backend's account settings as the logged-in user sees them, read past the app.
     */
    public static AccountSettingServiceGrpc.AccountSettingServiceBlockingStub accountSettings() {
        return accountSettings(AppTokenManager.Companion.getInstance().loadToken(AppContextHolder.INSTANCE.getContext()));
    }

    /**
     * The backend's account settings as the holder of token sees them.
     */
    public static AccountSettingServiceGrpc.AccountSettingServiceBlockingStub accountSettings(String token) {
        if (channel == null) {
            channel = ManagedChannelBuilder.forAddress("127.0.0.1", Integer.parseInt(System.getProperty("candidate.grpc.port")))
                    .usePlaintext().build();
        }
        Metadata headers = new Metadata();
        headers.put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), token);
        return AccountSettingServiceGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers));
    }
}
