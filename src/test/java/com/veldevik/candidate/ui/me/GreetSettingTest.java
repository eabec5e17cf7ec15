/*
 * Turns the automatic greeting on, picks the third greeting, reopens the page to check that it
 * shows the stored choice, then turns the greeting off. Every step is checked against the
 * backend's stored settings, read directly over gRPC. The backend keeps state for the account
 * between runs, so the starting value is read rather than assumed.
 */
package com.veldevik.candidate.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import com.google.protobuf.Empty;
import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.CommonActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo;

/** The automatic greeting is turned on or off and one greeting chosen, each stored by the backend. */
@RunWith(RobolectricTestRunner.class)
public class GreetSettingTest {

    @BeforeClass
    public static void startBackend() {
        MeBackend.start();
    }

    /**
     * Reads the greeting settings as the backend stores them for the logged-in user.
     */
    private static AccountGreetingsInfo stored() {
        return MeBackend.accountSettings().getAccountGreetingsInfo(Empty.getDefaultInstance());
    }

    @Test
    public void theGreetingIsTurnedOnChosenAndTurnedOff() {
        MeBackend.logIn("13900000301");
        boolean wasOpened = stored().getOpened();
        CommonActivity page = MeBackend.open(CommonActivity.PAGE_GREET_SETTING, new Bundle());
        Switch opened = page.findViewById(R.id.sIsOpened);
        // The first greeting row is shown only after the page has loaded the stored setting.
        MeBackend.waitUntil("the stored setting", () -> page.findViewById(R.id.llSetting1).isShown());
        assertEquals(wasOpened, opened.isChecked());

        // Clicking is needed only when the greeting is off, since a click on an on switch would
        // turn it off.
        if (!opened.isChecked()) {
            opened.performClick();
            MeBackend.waitUntil("the greeting to be on", () -> stored().getOpened());
        }
        page.findViewById(R.id.llSetting3).performClick();
        // The expected greeting is taken from the row itself, not written into the test.
        String third = ((TextView) page.findViewById(R.id.llSetting3).findViewById(R.id.tvContent)).getText().toString();
        MeBackend.waitUntil("the third greeting", () -> third.equals(stored().getContent()));
        assertTrue(((CheckBox) page.findViewById(R.id.llSetting3).findViewById(R.id.cbCheck)).isChecked());

        // opened again, the page shows what the backend keeps
        CommonActivity again = MeBackend.open(CommonActivity.PAGE_GREET_SETTING, new Bundle());
        // A fresh page starts unchecked until the stored setting arrives.
        MeBackend.waitUntil("the stored setting", () -> ((Switch) again.findViewById(R.id.sIsOpened)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.llSetting3).findViewById(R.id.cbCheck)).isChecked());
        assertEquals(third, stored().getContent());

        ((Switch) again.findViewById(R.id.sIsOpened)).performClick();
        MeBackend.waitUntil("the greeting to be off", () -> !stored().getOpened());
        // Turning the greeting off also clears the chosen row's check.
        assertFalse(((CheckBox) again.findViewById(R.id.llSetting3).findViewById(R.id.cbCheck)).isChecked());
    }
}
