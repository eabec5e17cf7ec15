/*
 * Checks the settings page's navigation: each of five rows must start CommonActivity on its own
 * page constant. The notification row must start a system notification settings screen, for either
 * the app or a channel. The test then opens the about page, checks the shown version and follows
 * its privacy link. Last, it waits for the privacy page's WebView to receive HTML that contains
 * the expected text from the backend.
 */
package com.veldevik.candidate.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.CommonActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every settings row opens its page; the about page links to the privacy policy, which shows the backend's text. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {

    @BeforeClass
    public static void startBackend() {
        MeBackend.start();
    }

    @Test
    public void eachRowOpensItsPageAndThePrivacyPolicyShowsTheBackendsText() {
        MeBackend.logIn("13900000101");
        CommonActivity settings = MeBackend.open(CommonActivity.PAGE_SETTINGS, new Bundle());
        // Each pair holds a view id and its expected page constant.
        int[][] rows = {
                {R.id.etlAccountAndBind, CommonActivity.PAGE_ACCOUNT_BIND},
                {R.id.etlPrivacyPermission, CommonActivity.PAGE_PRIVACY_PERMISSION},
                {R.id.etlGreetSbSetting, CommonActivity.PAGE_GREET_SETTING},
                {R.id.etlHelpAndFeedback, CommonActivity.PAGE_HELP_FEEDBACK},
                {R.id.etlAboutMe, CommonActivity.PAGE_ABOUT_ME}};
        // Each click must be followed by its own started intent, so rows are clicked and checked
        // one at a time, in order.
        for (int[] row : rows) {
            settings.findViewById(row[0]).performClick();
            assertEquals(row[1], MeBackend.pageOf(MeBackend.nextStarted()));
        }
        settings.findViewById(R.id.etlNotificationAndRemind).performClick();
        Intent notifications = MeBackend.nextStarted();
        // Either action is accepted, and the actual action becomes the failure message.
        assertTrue(notifications.getAction(), Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(notifications.getAction())
                || Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS.equals(notifications.getAction()));

        CommonActivity about = MeBackend.open(CommonActivity.PAGE_ABOUT_ME, new Bundle());
        assertTrue(((TextView) about.findViewById(R.id.tvVersion)).getText().toString().contains("V1.0.5"));
        about.findViewById(R.id.fragment_about_privacy).performClick();
        Intent policy = MeBackend.nextStarted();
        assertEquals(CommonActivity.PAGE_PRIVACY_POLICY, MeBackend.pageOf(policy));

        CommonActivity privacy = MeBackend.open(policy);
        WebView web = privacy.findViewById(R.id.privacy_content);
        // The policy reaches the WebView as data only after a request, so the looper runs until
        // the shadow has recorded a loadDataWithBaseURL call.
        MeBackend.waitUntil("the privacy policy", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户协议"));
    }
}
