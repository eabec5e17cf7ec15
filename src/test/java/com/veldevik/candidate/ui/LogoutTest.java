package com.veldevik.candidate.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TabHost;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.ui.auth.AuthActivity;
import com.veldevik.candidate.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: logging out from the settings goes back to login and clears the token and the profile. */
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, null, null)).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(MainTab.ME.ordinal());
        TestBackend.waitUntil("the me page", () -> main.findViewById(R.id.tvSettings) != null);
        main.findViewById(R.id.tvSettings).performClick();
        CommonActivity settings = Robolectric.buildActivity(CommonActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.btnLogout).performClick();

        Intent[] next = new Intent[1];
        TestBackend.waitUntil("the login page", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AuthActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("", AppTokenManager.Companion.getInstance().loadToken(app));
        assertEquals("", UserProfileManager.getInstance().getUserProfile().getPhoneNumber());
    }
}
