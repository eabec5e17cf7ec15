/*
 * After a login, fetches the first home page with 3 as the second argument. It checks that the
 * page holds three positions, the first one's name, salary and company, and two banners. A second
 * page fetched the same way must come back with no banners.
 */
package com.veldevik.candidate.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.model.HomeResp;
import com.veldevik.candidate.data.model2.JobSummary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page's first page through Api.getLogic(): positions from ProjectService, banners from the configuration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogicGrpcRepoTest {

    @After
    public void restoreSettings() {
        RepoBackend.stop();
    }

    @Test
    public void fetchPageGivesThePositionsAndTheBanners() throws Exception {
        RepoBackend.start().logIn("13811113333");
        // The first argument is the page; banners come only with page 1, as the last assertion
        // checks with page 2.
        HomeResp home = Api.INSTANCE.getLogic().fetchPage(1, 3).blockingFirst();
        assertEquals(3, home.getPositions().size());
        JobSummary first = home.getPositions().get(0);
        assertEquals("高级Java开发工程师", first.getName());
        assertEquals("25K - 40K · 14薪", first.getSalary());
        assertEquals("星河科技", first.getCompanyName());
        assertEquals(2, home.getBanners().size());
        assertEquals("春季招聘季", home.getBanners().get(0).getName());
        // assertFalse on "!= null" asserts that the second page's banners are null, not merely
        // empty.
        assertFalse(Api.INSTANCE.getLogic().fetchPage(2, 3).blockingFirst().getBanners() != null);
    }
}
