/*
 * Logs a mobile number in against the test backend through RepoBackend.logIn. It checks that the
 * returned profile belongs to that number and that the auth repo then reports logged in. It also
 * checks that an IM token was saved, and that the profile the repo gives afterwards has the same
 * sequence as the login's.
 */
package com.veldevik.candidate.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.token.IMTokenManager;
import com.veldevik.candidate.data.login.LoginResp;
import com.veldevik.candidate.data.model2.UserProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login by mobile and SMS code through Api.getAuth(): the token is kept, the profile read with it and its IM token kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthGrpcRepoTest {

    /**
     * Puts back the system properties start() changed and clears Api, so later tests build repos
     * from their own settings.
     */
    @After
    public void restoreSettings() {
        RepoBackend.stop();
    }

    @Test
    public void loginByPhoneGivesTheProfileOfThatMobile() throws Exception {
        RepoBackend backend = RepoBackend.start();
        LoginResp login = backend.logIn("13811112222");
        UserProfile profile = login.getUserProfile();
        assertEquals("13811112222", profile.getPhoneNumber());
        // The expected username ends with the number's last four digits, 2222 here.
        assertEquals("用户2222", profile.getUsername());
        assertTrue(Api.INSTANCE.getAuth().isLoggedIn().blockingFirst());
        assertFalse(IMTokenManager.Companion.getInstance().loadToken(RuntimeEnvironment.getApplication()).isEmpty());
        assertEquals(profile.getSequence(), Api.INSTANCE.getAuth().getUserProfile().blockingFirst().getSequence());
    }
}
