/*
 * Starts the test backend and reads the update info for app id YOUR_APP_ID through the update
 * repo. It checks the name, short version and changelog that come back.
 */
package com.veldevik.candidate.data.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.AppUpdateInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The update check through Api.getUpdate(): GET /apps/latest/{id} of the update server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateHttpRepoTest {

    @After
    public void restoreSettings() {
        RepoBackend.stop();
    }

    @Test
    public void getAppUpdateInfoGivesTheLatestVersion() throws Exception {
        RepoBackend.start();
        // The update repo's base URL is candidate.update.url, which start() pointed at the
        // backend's HTTP port before clearing Api.
        AppUpdateInfo info = Api.INSTANCE.getUpdate().getAppUpdateInfo("YOUR_APP_ID").blockingFirst();
        assertEquals("Candidate", info.getName());
        assertEquals("1.0.0", info.getVersionShort());
        assertEquals("日常更新", info.getChangelog());
    }
}
