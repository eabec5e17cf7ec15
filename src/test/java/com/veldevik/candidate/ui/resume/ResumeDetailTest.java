/*
 * Fills one account's resume through the logic repository, then opens the resume screen from the
 * router and checks what its rows show. The resume holds work, project and education entries, the
 * basic info, one certificate and a job objective. Every save is blocked on with blockingFirst, so
 * each later step and the screen opened at the end see the data already stored. The backend is
 * started once for the class, and the account is logged in before Api.INSTANCE is used. The row
 * indexes asserted at the end depend on the section order the screen builds.
 */
package com.veldevik.candidate.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.model2.ProjectExperience;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.data.service.LogicRepo;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My resume shows its header, job objectives, work, project and education experience and certificates. */
@RunWith(RobolectricTestRunner.class)
public class ResumeDetailTest {

    @BeforeClass
    public static void startBackend() {
        ResumeBackend.start();
    }

    @Test
    public void myResumeShowsEverySection() {
        // Logging in comes first, because every save below goes through the logic of the logged-in
        // account.
        ResumeBackend.logIn("13800000101");
        LogicRepo logic = Api.INSTANCE.getLogic();
        // GregorianCalendar months count from zero, so (2018, 0, 1) is 1 January 2018. The end
        // date is null, and the work row is expected to show that open end as "2018.01-至今".
        logic.saveWorkExperience(new WorkExperience(0L, new GregorianCalendar(2018, 0, 1).getTime(), null,
                "星河科技", "Java开发", "负责后端服务", "")).blockingFirst();
        // Months 2 and 8 are March and September 2019 in GregorianCalendar's zero-based months.
        logic.saveProjectExperience(new ProjectExperience(0L, new GregorianCalendar(2019, 2, 1).getTime(),
                new GregorianCalendar(2019, 8, 1).getTime(), "招聘平台", "星河科技", "重构匹配服务", "")).blockingFirst();
        // The degree comes from the dictionary cache, and the education row is expected to show it
        // as "本科".
        Dict bachelor = Cache.Companion.getDictCache().queryDict(103, DictType.USER_EDU_DEGREE);
        logic.saveEducationExperience(new EducationExperience(0L, new GregorianCalendar(2010, 8, 1).getTime(),
                new GregorianCalendar(2014, 6, 1).getTime(), "海淀大学", bachelor, "软件工程")).blockingFirst();
        // the basic info saved after the education takes its highest degree
        ResumeBasicInfo basic = logic.getResumeDetail().blockingFirst().getBasicInfo();
        // Only the name is changed on the basic info read back, so whatever the repository already
        // filled in is saved again unchanged. Row 0 is expected to show both the name and "本科".
        basic.setName("张三");
        logic.saveResumeBasicInfo(basic).blockingFirst();
        Dict pmp = Cache.Companion.getDictCache().queryDict(502, DictType.USER_CERTIFICATION);
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before it is
        // handed to the save.
        logic.saveCertificates(new ArrayList<>(Arrays.asList(pmp))).blockingFirst();
        Dict java = Cache.Companion.getDictCache().queryDict(1401, DictType.FUNCTION);
        Dict internet = Cache.Companion.getDictCache().queryDict(1201, DictType.AI_INDUSTRY);
        // The arguments are positional: the function dict, the area looked up by code, -1L, the
        // industries, salaries 15 and 25, and true. Row 2 is expected to render the two salaries
        // as "15-25K".
        logic.saveJobObjective(new JobObjective(java, Cache.Companion.getLocationCache().queryAreaByCode(110100), -1L,
                new ArrayList<>(Arrays.asList(internet)), 15, 25, true)).blockingFirst();

        // from the main screen's "我的简历"
        ActivityRouter.openMyProfile(ResumeBackend.app());
        Intent intent = shadowOf(ResumeBackend.app()).getNextStartedActivity();
        // The route for the resume opens SubscribeActivity, and the recorded intent is used to
        // build that activity.
        assertEquals(SubscribeActivity.class.getName(), intent.getComponent().getClassName());
        SubscribeActivity resume = ResumeBackend.open(intent);
        RecyclerView[] list = new RecyclerView[1];
        // The rows arrive after the activity opens, so the list is looked up again on each poll
        // until its adapter holds at least 10 items. The one-element array lets the lambda hand
        // the list out.
        ResumeBackend.waitUntil("the resume", () -> {
            list[0] = ResumeBackend.findList(resume.findViewById(android.R.id.content));
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= 10;
        });
        // header, objectives (title + 1), work (title + 1), project (title + 1), education (title + 1), certificates
        assertEquals(10, list[0].getAdapter().getItemCount());
        // Rows 0, 2, 4, 6 and 8 are the header, objective, work, project and education entries,
        // and row 9 is the certificate. Rows 1, 3, 5 and 7 are section titles.
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 0), "张三"));
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 0), "本科"));
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 2), "Java开发 · 北京"));
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 2), "15-25K"));
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 4), "星河科技"));
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 4), "2018.01-至今"));
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 6), "招聘平台"));
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 8), "海淀大学"));
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 8), "本科 · 软件工程"));
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list[0], 9), "PMP项目管理"));
    }
}
