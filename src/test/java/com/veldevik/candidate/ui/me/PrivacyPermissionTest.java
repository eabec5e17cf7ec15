package com.veldevik.candidate.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.widget.Switch;

import com.google.protobuf.Empty;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.AppContextHolder;
import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.ui.CommonActivity;

import app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The switch shows the account's stored setting, a change is stored by the backend and the switch turns back when that fails; the blocked companies open. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPermissionTest {

    @BeforeClass
    public static void startBackend() {
        MeBackend.start();
    }

    @Test
    public void theSwitchShowsAndStoresTheAccountsSetting() {
        MeBackend.logIn("13900000201");
        // hidden in an earlier session: the page shows the account's setting, not this install's
        MeBackend.accountSettings().updateResumePrivacyStatus(UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest
                .newBuilder().setResumeVisible(false).build());
        CommonActivity page = MeBackend.open(CommonActivity.PAGE_PRIVACY_PERMISSION, new Bundle());
        Switch hide = page.findViewById(R.id.itemHideResume).findViewById(R.id.sSwitcher);
        MeBackend.waitUntil("the stored setting", hide::isChecked);

        hide.performClick();
        MeBackend.waitUntil("the backend to show the resume",
                () -> MeBackend.accountSettings().getAccountPrivacyInfo(Empty.getDefaultInstance()).getResumeVisible());
        assertFalse(hide.isChecked());

        // without a token the backend refuses, and the switch goes back
        Context app = AppContextHolder.INSTANCE.getContext();
        String token = AppTokenManager.Companion.getInstance().loadToken(app);
        AppTokenManager.Companion.getInstance().saveToken(app, "");
        hide.performClick();
        MeBackend.waitUntil("the switch to turn back", () -> !hide.isChecked());
        AppTokenManager.Companion.getInstance().saveToken(app, token);
        assertTrue(MeBackend.accountSettings().getAccountPrivacyInfo(Empty.getDefaultInstance()).getResumeVisible());

        page.findViewById(R.id.itemShieldCompany).performClick();
        assertEquals(CommonActivity.PAGE_SHIELD_COMPANY, MeBackend.pageOf(MeBackend.nextStarted()));
    }
}
