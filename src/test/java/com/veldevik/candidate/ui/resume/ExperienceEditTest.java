/*
 * Exercises three resume editors in SubscribeActivity against the backend. The first test saves an
 * empty work experience to see the start-date message. It then fills date, company, position and
 * content, saves, and checks the one stored entry, then reopens that entry and deletes it through
 * a confirm dialog. The second test fills an education entry: the school and specialty come from
 * search suggestions and the rest from picker defaults. It then adds one certificate through the
 * same suggestion flow and saves it from the menu. Every field and selector page is started for a
 * result, and the helpers build that page and hand its result back by hand.
 */
package com.veldevik.candidate.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;
import com.veldevik.candidate.data.model2.ResumeDetailResp;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A work experience is added through its page and deleted again; an education experience takes
 * its school from the backend's suggestions; a certificate is picked and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperienceEditTest {

    @BeforeClass
    public static void startBackend() {
        ResumeBackend.start();
    }

    /** Picks the first suggestion for keyword in the selector page that from opened. */
    private static void pickSuggestion(SubscribeActivity from, String keyword) {
        // The selector is the page that from started for a result; it is not launched on its own,
        // so it is built here from the recorded intent.
        SubscribeActivity selector = ResumeBackend.next(from);
        ((EditText) selector.findViewById(R.id.etSubscribeSearch)).setText(keyword);
        RecyclerView[] list = new RecyclerView[1];
        // Polls until the first row contains keyword, so the list shows results for this search
        // and not items from before it.
        ResumeBackend.waitUntil("the suggestions for " + keyword, () -> {
            // The list is looked up again on each poll because it may only appear once results
            // arrive.
            list[0] = ResumeBackend.findList(selector.findViewById(android.R.id.content));
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0
                    && ResumeBackend.showsText(ResumeBackend.row(list[0], 0), keyword);
        });
        ResumeBackend.row(list[0], 0).performClick();
        // The tap picks the item and finishes the selector. The looper is idled so this has run
        // before returnResult, which throws when the page has not finished.
        shadowOf(Looper.getMainLooper()).idle();
        ResumeBackend.returnResult(from, selector);
    }

    @Test
    public void aWorkExperienceIsAddedAndDeleted() {
        ResumeBackend.logIn("13800000103");
        SubscribeActivity page = ResumeBackend.open(SubscribeActivity.Companion.workExperienceIntent(ResumeBackend.app()));
        // nothing filled in yet
        page.findViewById(R.id.btnSave).performClick();
        // The start date is the first field checked, so an empty form stops there.
        assertEquals("请选择入职时间", ResumeBackend.latestToast());

        // The date range widget holds both a start view and an end view, and only the start date
        // is picked here.
        page.findViewById(R.id.clWorkDateRange).findViewById(R.id.tvItemDateStart).performClick();
        ResumeBackend.confirmPicker();
        page.findViewById(R.id.eivWorkCompany).performClick();
        ResumeBackend.editText(page, "星河科技");
        page.findViewById(R.id.eivWorkPosition).performClick();
        ResumeBackend.editText(page, "Java开发");
        page.findViewById(R.id.eivWorkContent).performClick();
        ResumeBackend.editText(page, "负责后端服务");
        page.findViewById(R.id.btnSave).performClick();
        ResumeBackend.waitUntil("the save", page::isFinishing);

        List<WorkExperience> works = Api.INSTANCE.getLogic().getResumeDetail().blockingFirst().getWorkExperience();
        // The stored list must hold just this one entry, with the typed company, position and
        // content.
        assertEquals(1, works.size());
        assertEquals("星河科技", works.get(0).getCompanyName());
        assertEquals("Java开发", works.get(0).getPositionName());
        assertEquals("负责后端服务", works.get(0).getWorkContent());

        // Opened with the stored entry, so the page edits that entry and offers the delete button.
        SubscribeActivity edit = ResumeBackend.open(SubscribeActivity.Companion.workExperienceIntent(ResumeBackend.app(), works.get(0)));
        edit.findViewById(R.id.btnDelete).performClick();
        // The delete click shows a confirm dialog, and the looper is idled so the dialog exists
        // before its sure button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        // The page finishing marks the delete request as returned, after which the stored list
        // must be empty.
        ResumeBackend.waitUntil("the delete", edit::isFinishing);
        assertTrue(Api.INSTANCE.getLogic().getResumeDetail().blockingFirst().getWorkExperience().isEmpty());
    }

    @Test
    public void theSchoolAndTheCertificateArePickedFromTheSuggestions() {
        ResumeBackend.logIn("13800000104");
        SubscribeActivity page = ResumeBackend.open(SubscribeActivity.Companion.educationIntent(ResumeBackend.app()));
        page.findViewById(R.id.eivSchoolName).performClick();
        // 985 and 软件 are search keywords. The first suggestion must contain the keyword, and the
        // saved values below are the full names of those suggestions.
        pickSuggestion(page, "985");
        page.findViewById(R.id.eivSpecialty).performClick();
        pickSuggestion(page, "软件");
        page.findViewById(R.id.eivEduBg).performClick();
        // The picker's current choice is taken, so the saved education level below is whatever the
        // picker starts on.
        ResumeBackend.confirmPicker();
        page.findViewById(R.id.clEduDateRange).findViewById(R.id.tvItemDateStart).performClick();
        ResumeBackend.confirmPicker();
        page.findViewById(R.id.btnSave).performClick();
        ResumeBackend.waitUntil("the save", page::isFinishing);

        ResumeDetailResp resume = Api.INSTANCE.getLogic().getResumeDetail().blockingFirst();
        EducationExperience education = resume.getEducationExperience().get(0);
        assertEquals("985院校", education.getSchoolName());
        assertEquals("软件工程", education.getSpecialty());
        assertEquals("高中", education.getEduBg().getName());

        ResumeBasicInfo basic = resume.getBasicInfo();
        // The page is built from the current certificate list, so the picked certificate is added
        // to it.
        SubscribeActivity certificates = ResumeBackend.open(SubscribeActivity.Companion.certificatesIntent(ResumeBackend.app(), basic.getCertificates()));
        certificates.findViewById(R.id.btnAddCertificates).performClick();
        pickSuggestion(certificates, "PMP");
        // The certificate page saves through its options menu, not through a button.
        ResumeBackend.clickMenu(certificates, R.id.menu_save);
        ResumeBackend.waitUntil("the certificates", certificates::isFinishing);
        List<Dict> saved = Api.INSTANCE.getLogic().getResumeDetail().blockingFirst().getBasicInfo().getCertificates();
        // Exactly one certificate must be stored: the full name of the first PMP suggestion.
        assertEquals(1, saved.size());
        assertEquals("PMP项目管理", saved.get(0).getName());
    }
}
