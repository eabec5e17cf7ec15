/*
 * Checks the dictionary and area update. A fresh start reports both as needing an update. Applying
 * the update reports success and fills the dictionary and location caches. A second check
 * afterwards reports neither as needing one.
 */
package com.veldevik.candidate.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.model2.DatabasesUpdateInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dictionary and area update through Api.getCommon(): the versions, then the caches filled from DictService and LocationService. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonGrpcRepoTest {

    @After
    public void restoreSettings() {
        RepoBackend.stop();
    }

    @Test
    public void applyUpdateFillsTheCachesOnce() throws Exception {
        // No login is made; every call below runs without one.
        RepoBackend.start();
        LocalService common = Api.INSTANCE.getCommon();
        DatabasesUpdateInfo update = common.getDatabasesUpdate().blockingFirst();
        assertTrue(update.getDictUpdate());
        assertTrue(update.getAreaUpdate());
        assertTrue(common.applyUpdate(update).blockingFirst());
        // Lookups by code 103 in USER_EDU_DEGREE and by area code 110105 show that both caches
        // were filled by applyUpdate.
        assertEquals("本科", Cache.Companion.getDictCache().queryDict(103, DictType.USER_EDU_DEGREE).getName());
        assertEquals("朝阳区", Cache.Companion.getLocationCache().queryAreaByCode(110105).getName());
        // Asked again after applying, both flags are false, so applyUpdate also recorded the
        // versions it applied.
        DatabasesUpdateInfo again = common.getDatabasesUpdate().blockingFirst();
        assertFalse(again.getDictUpdate() || again.getAreaUpdate());
    }
}
