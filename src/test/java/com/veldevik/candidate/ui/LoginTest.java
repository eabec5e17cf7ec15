/*
 * Runs the login screens against a TestBackend started once for the class and kept in a static
 * field that every test shares. AuthActivity is started through its companion, and the intent
 * Robolectric recorded is then used to build the activity, because Robolectric only records
 * starts. backend.logIn returns the intent of the page the app opens next. Backend results arrive
 * off the main thread, so checks wait with TestBackend.waitUntil. Each test uses its own phone
 * number, keeping accounts apart on the shared backend.
 */
package com.veldevik.candidate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.ui.auth.AuthActivity;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and SMS code (which connects the IM and sets the push alias), bind another phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static TestBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @Test
    public void anEmptyPhoneShowsItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        AuthActivity.Companion.startLogin(TestBackend.host());
        // getNextStartedActivity returns and removes the intent that startLogin recorded.
        AuthActivity login = Robolectric.buildActivity(AuthActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The phone field is still empty, so the click should only produce the toast checked
        // below.
        login.findViewById(R.id.btnLogin).performClick();
        TestBackend.waitUntil("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSmsCodeLogsInAndANewAccountGoesOnToItsJobObjective() {
        Intent next = backend.logIn("13800000001");
        // a new account has no job objective yet
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SubscribeActivity.PAGE_OBJECTIVE_EDIT, next.getIntExtra("key_target_page", 0));
        // and the IM is connected with the new account
        String imid = "(imid " + UserProfileManager.getInstance().getUserProfile().getSequence() + ")";
        TestBackend.waitUntil("the IM login", () -> backend.log.stream().anyMatch(l -> l.startsWith("IM login") && l.contains(imid)));
        // and the push alias is the account's id
        assertEquals(String.valueOf(UserProfileManager.getInstance().getUserProfile().getUserKey()),
                RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", 0).getString("alias", null));
    }

    @Test
    public void theCodeSentToANewPhoneBindsIt() {
        backend.logIn("13800000002");
        Application app = RuntimeEnvironment.getApplication();
        Api.INSTANCE.getAuth().setFlag("13700000002", false).blockingFirst();
        AuthActivity.Companion.startBindPhone(TestBackend.host(), "13700000002");
        ActivityController<AuthActivity> page = Robolectric.buildActivity(AuthActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AuthActivity bind = page.get();
        ((EditText) bind.findViewById(R.id.etCode)).setText(backend.smsCode("13700000002"));
        bind.findViewById(R.id.btnConfirm).performClick();
        // The page finishing marks that the binding call has returned.
        TestBackend.waitUntil("the binding", bind::isFinishing);
        // Walks the page through the rest of its lifecycle before the profile is read.
        page.pause().stop().destroy();
        assertEquals("13700000002", UserProfileManager.getInstance().getUserProfile().getPhoneNumber());
    }
}
