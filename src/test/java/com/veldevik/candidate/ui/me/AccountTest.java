/*
 * Covers the account page: binding and unbinding a third-party sign-in, changing the phone number
 * and removing the account, each checked against what the backend stores and read directly over
 * gRPC through MeBackend. SMS codes are taken from the backend's log, so no real message is sent.
 * The shared backend keeps its state for the whole run, so each test logs in with its own number.
 * Pages that start a code countdown are taken through pause, stop and destroy at the end, as the
 * existing comments describe.
 */
package com.veldevik.candidate.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.Empty;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.auth.AuthActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bind and unbind WeChat, change the phone number with an SMS code, remove the account with an SMS code (a wrong one shows the backend's message). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Starts the shared backend once for the class, before any activity is built.
     */
    @BeforeClass
    public static void startBackend() {
        MeBackend.start();
    }

    @Test
    public void weChatIsBoundAndUnbound() {
        MeBackend.logIn("13900000401");
        Application app = RuntimeEnvironment.getApplication();
        // WeChat is installed and the sign-in stand-in hands out this code
        PackageInfo weChat = new PackageInfo();
        // Marks the messaging app as installed, so the bind row has an app to sign in through.
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // commit writes the preference synchronously, so the code is in place before the row is
        // clicked.
        app.getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE).edit().putString("wechat_auth_code", "wx-13900000401").commit();

        CommonActivity page = MeBackend.open(CommonActivity.PAGE_ACCOUNT_BIND, new Bundle());
        TextView status = page.findViewById(R.id.tvWeChat);
        assertEquals("未绑定", status.getText().toString());
        page.findViewById(R.id.llWeChat).performClick();
        // The status text changes only after the backend answers; the next line then checks the
        // backend directly, bypassing the app's cache.
        MeBackend.waitUntil("WeChat to be bound", () -> "已绑定".equals(status.getText().toString()));
        assertTrue(MeBackend.accountSettings().getAccountBindInfo(Empty.getDefaultInstance()).getWechatBound());

        page.findViewById(R.id.llWeChat).performClick();
        // Unbinding asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        MeBackend.waitUntil("WeChat to be unbound", () -> "未绑定".equals(status.getText().toString()));
        assertTrue(!MeBackend.accountSettings().getAccountBindInfo(Empty.getDefaultInstance()).getWechatBound());
    }

    @Test
    public void thePhoneNumberIsChangedWithAnSmsCode() {
        MeBackend.logIn("13900000402");
        // The controller is kept, so the accounts page can be paused while the next pages are in
        // front and resumed later.
        ActivityController<CommonActivity> accountsPage = Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(RuntimeEnvironment.getApplication(), CommonActivity.PAGE_ACCOUNT_BIND, new Bundle())).setup();
        CommonActivity accounts = accountsPage.get();
        accounts.findViewById(R.id.llModifyPhone).performClick();
        accountsPage.pause();
        CommonActivity modify = MeBackend.open(MeBackend.nextStarted());
        ((EditText) modify.findViewById(R.id.etPhone)).setText("13900000412");
        modify.findViewById(R.id.btnNext).performClick();
        Intent[] next = new Intent[1];
        // Polls the recorded intents until the code page's intent appears; the one-element array
        // carries it out of the lambda.
        MeBackend.waitUntil("the code page", () -> (next[0] = MeBackend.nextStarted()) != null);
        ActivityController<AuthActivity> page = Robolectric.buildActivity(AuthActivity.class, next[0]).setup();
        AuthActivity verify = page.get();
        // A countdown starting at "60s" shows that the code was sent as soon as the page opened.
        assertTrue(((TextView) verify.findViewById(R.id.tvSendCode)).getText().toString().startsWith("60s"));

        ((EditText) verify.findViewById(R.id.etCode)).setText(MeBackend.smsCode("13900000412"));
        verify.findViewById(R.id.btnConfirm).performClick();
        // The profile cache is updated only after the backend confirms the change.
        MeBackend.waitUntil("the new number", () -> "13900000412".equals(UserProfileManager.getInstance().getUserProfile().getPhoneNumber()));
        assertEquals("13900000412", MeBackend.accountSettings().getAccountBindInfo(Empty.getDefaultInstance()).getMobile());
        // Resuming makes the accounts page show the new number, which the next assertion checks.
        accountsPage.resume();
        assertEquals("13900000412", ((TextView) accounts.findViewById(R.id.tvPhone)).getText().toString());
        // destroyed as Android does when it closes, which lets go of its code countdown
        page.pause().stop().destroy();
    }

    @Test
    public void theAccountIsRemovedWithAnSmsCodeAndLoggedOut() {
        MeBackend.logIn("13900000403");
        CommonActivity accounts = MeBackend.open(CommonActivity.PAGE_ACCOUNT_BIND, new Bundle());
        accounts.findViewById(R.id.tvUnregister).performClick();
        ActivityController<CommonActivity> removePage = Robolectric.buildActivity(CommonActivity.class, MeBackend.nextStarted()).setup();
        CommonActivity remove = removePage.get();
        assertEquals("13900000403", ((TextView) remove.findViewById(R.id.tvPhone)).getText().toString());
        TextView send = remove.findViewById(R.id.tvSendCode);
        send.performClick();
        MeBackend.waitUntil("the code and its countdown", () -> send.getText().toString().startsWith("60s"));
        // The send button stays disabled while its countdown runs.
        assertTrue(!send.isEnabled());

        // a wrong code: the backend's message is shown
        ((EditText) remove.findViewById(R.id.etCode)).setText("000000");
        remove.findViewById(R.id.btnRemove).performClick();
        MeBackend.waitUntil("the backend's message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) remove.findViewById(R.id.etCode)).setText(MeBackend.smsCode("13900000403"));
        remove.findViewById(R.id.btnRemove).performClick();
        Intent[] login = new Intent[1];
        // Skips recorded intents until the login page's intent appears, because removing the
        // account logs the user out.
        MeBackend.waitUntil("the login page", () -> (login[0] = MeBackend.nextStarted()) != null
                && AuthActivity.class.getName().equals(login[0].getComponent().getClassName()));
        // Logging out leaves an empty token stored.
        assertEquals("", AppTokenManager.Companion.getInstance().loadToken(RuntimeEnvironment.getApplication()));
        assertTrue(MeBackend.log().stream().anyMatch(line -> line.contains("removed")));
        removePage.pause().stop().destroy();
    }
}
