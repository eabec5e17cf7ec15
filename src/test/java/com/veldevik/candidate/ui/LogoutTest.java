/*
 * Logs in, opens the me tab of the main screen and from there the settings page, then clicks
 * logout and follows its effects. The login page must be started, and the stored token and the
 * profile's phone must be empty. The backend must also reject the old token as UNAUTHENTICATED. A
 * final second of waiting gives any late answer from the logout call time to show a toast, and
 * none may appear.
 */
package com.veldevik.candidate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TabHost;

import com.google.protobuf.Empty;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.ui.auth.AuthActivity;
import com.veldevik.candidate.ui.main.MainActivity;
import com.veldevik.candidate.ui.me.MeBackend;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.concurrent.CountDownLatch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging out from the settings goes back to login, clears the token and the profile, and ends the session. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private static TestBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @Test
    public void logoutFromTheSettingsReturnsToLoginWithTheAccountCleared() {
        backend.logIn("13800000004");
        Application app = RuntimeEnvironment.getApplication();
        // The token is read before logout so the backend can later be asked with it.
        String token = AppTokenManager.Companion.getInstance().loadToken(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, null, null)).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(MainTab.ME.ordinal());
        // The me tab's page is built asynchronously, and tvSettings exists only once it is there.
        TestBackend.waitUntil("the me page", () -> main.findViewById(R.id.tvSettings) != null);
        main.findViewById(R.id.tvSettings).performClick();
        CommonActivity settings = Robolectric.buildActivity(CommonActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Api's threads (3) are held until the token has been cleared, so the logout call can't rely on starting before that
        CountDownLatch held = new CountDownLatch(1);
        // One waiting task per thread; with one fewer task a thread would stay free for the logout
        // call.
        for (int i = 0; i < 3; i++) {
            Api.INSTANCE.getThreadExecutor().execute(() -> {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag instead of dropping it.
                    Thread.currentThread().interrupt();
                }
            });
        }
        settings.findViewById(R.id.btnLogout).performClick();
        // Released right after the click returns, so the work the click queued runs only after its
        // synchronous part.
        held.countDown();

        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait, since
        // getNextStartedActivity consumes it.
        TestBackend.waitUntil("the login page", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AuthActivity.class.getName(), next[0].getComponent().getClassName());
        // After logout the token store gives back an empty string, not null.
        assertEquals("", AppTokenManager.Companion.getInstance().loadToken(app));
        assertEquals("", UserProfileManager.getInstance().getUserProfile().getPhoneNumber());
        TestBackend.waitUntil("the backend to refuse the old token", () -> {
            try {
                // A successful call means the old token still works, so the wait goes on; only
                // UNAUTHENTICATED ends it.
                MeBackend.accountSettings(token).getAccountBindInfo(Empty.getDefaultInstance());
                return false;
            } catch (StatusRuntimeException e) {
                return e.getStatus().getCode() == Status.Code.UNAUTHENTICATED;
            }
        });
        // A fixed one-second wait, because no condition marks that the logout's response has been
        // handled.
        long settled = System.currentTimeMillis() + 1000;
        TestBackend.waitUntil("the logout's answer", () -> System.currentTimeMillis() > settled);
        // Null means no toast has been shown at all.
        assertNull("a message after the logout", ShadowToast.getTextOfLatestToast());
    }
}
