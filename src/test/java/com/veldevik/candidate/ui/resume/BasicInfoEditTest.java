/*
 * Edits the basic resume information in SubscribeActivity and checks that it comes back the same.
 * MainActivity is set up on the me tab and paused while editing, so resuming it must bring the new
 * name onto the me page. The edit page is built from the basic info the API returns. Pressing next
 * before a gender is chosen shows a toast. Each field is then filled through its text page or
 * picker, and saving finishes the page. The stored values are read back from the API and shown
 * again in a new page built from them.
 */
package com.veldevik.candidate.ui.resume;

import static org.junit.Assert.assertEquals;

import android.widget.TabHost;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.domain.modeltype.JobStatus;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;
import com.veldevik.candidate.ui.main.MainActivity;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;
import com.veldevik.candidate.widget.edit.EditItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The basic information is edited, saved to the backend and shown again, the new name on the me page too; a missing field shows its message. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoEditTest {

    @BeforeClass
    public static void startBackend() {
        ResumeBackend.start();
    }

    @Test
    public void theEditedBasicInfoIsSavedAndShownAgain() {
        ResumeBackend.logIn("13800000102");
        // The profile fetched after login is put into UserProfileManager before MainActivity is
        // set up, so the me page starts from this user.
        UserProfileManager.getInstance().setUserProfile(Api.INSTANCE.getAuth().getUserProfile().blockingFirst());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(ResumeBackend.app(), null, null)).setup();
        ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(MainTab.ME.ordinal());
        // Pausing here means the later resume is what must refresh the me page; without it, the
        // name check would not test a refresh.
        main.pause();
        ResumeBasicInfo basic = Api.INSTANCE.getLogic().getResumeDetail().blockingFirst().getBasicInfo();
        SubscribeActivity page = ResumeBackend.open(SubscribeActivity.Companion.basicInfoIntent(ResumeBackend.app(), basic));

        // a new resume has no gender yet
        page.findViewById(R.id.fragment_resume_basic_next).performClick();
        // latestToast idles the looper first, so the validation toast has been posted before it is
        // read.
        assertEquals("请选择性别", ResumeBackend.latestToast());

        page.findViewById(R.id.eivName).performClick();
        // editText opens the text page this click started, types the value, saves it from the menu
        // and hands the result back to this page.
        ResumeBackend.editText(page, "李四");
        page.findViewById(R.id.eivGender).performClick();
        // Each picker is confirmed on its current choice. The assertions below therefore expect
        // the defaults to give 男 and LEAVE_NOW.
        ResumeBackend.confirmPicker();
        page.findViewById(R.id.eivBirthday).performClick();
        ResumeBackend.confirmPicker();
        page.findViewById(R.id.eivStartWorkAt).performClick();
        ResumeBackend.confirmPicker();
        page.findViewById(R.id.eivJobStatus).performClick();
        ResumeBackend.confirmPicker();
        page.findViewById(R.id.eivEmail).performClick();
        ResumeBackend.editText(page, "lisi@example.com");
        page.findViewById(R.id.eivWeiChat).performClick();
        ResumeBackend.editText(page, "lisi_wx");
        page.findViewById(R.id.fragment_resume_basic_next).performClick();
        // The page finishing is the sign that the save request has returned.
        ResumeBackend.waitUntil("the save", page::isFinishing);

        ResumeBasicInfo saved = Api.INSTANCE.getLogic().getResumeDetail().blockingFirst().getBasicInfo();
        assertEquals("李四", saved.getName());
        assertEquals("男", saved.getGender().getName());
        assertEquals(JobStatus.LEAVE_NOW, saved.getJobStatus());
        assertEquals("lisi@example.com", saved.getEmail());
        assertEquals("lisi_wx", saved.getWeiChat());
        // the me page shows the new name when shown again
        main.resume();
        // The name is read from the live MainActivity, so the loop waits until its refresh after
        // resume has landed.
        ResumeBackend.waitUntil("the new name", () -> "李四".equals(((TextView) main.get().findViewById(R.id.tvName)).getText().toString()));

        // The new page is built from the saved object, so its fields show what the backend stored.
        SubscribeActivity again = ResumeBackend.open(SubscribeActivity.Companion.basicInfoIntent(ResumeBackend.app(), saved));
        assertEquals("李四", ((EditItemView) again.findViewById(R.id.eivName)).getValue().toString());
        assertEquals("男", ((EditItemView) again.findViewById(R.id.eivGender)).getValue().toString());
        assertEquals("lisi_wx", ((EditItemView) again.findViewById(R.id.eivWeiChat)).getValue().toString());
    }
}
