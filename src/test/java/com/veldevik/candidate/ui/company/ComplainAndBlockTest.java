/*
 * Drives a complaint about one position and a company block through the real pages against the
 * shared test backend, checking each step against what the backend records. The complaint runs
 * through the reason dialog, the complaint page, an album pick and a picture upload before
 * submitting. Blocking is checked through search: the company's position count goes from 2 to 0
 * after the block and back to 2 once it is unblocked. Robolectric only records started activities,
 * so each next page is taken from that record and built by hand.
 */
package com.veldevik.candidate.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.DataModelHolder;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.PopupActivity;
import com.veldevik.candidate.ui.TestBackend;
import com.veldevik.candidate.ui.position.JobsBackend;
import com.veldevik.candidate.widget.UploadImgView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Complain about a position (reason, text and a picture, ComplainFragment), block a company and unblock it. */
@RunWith(RobolectricTestRunner.class)
public class ComplainAndBlockTest {

    /**
     * Runs once for the class, so the backend is up before any activity is built.
     */
    @BeforeClass
    public static void startBackend() {
        JobsBackend.start();
    }

    private static Dialog latestDialog() {
        // Polls until some dialog is both created and showing, because dialogs appear only after
        // the main looper has run the click's work.
        JobsBackend.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Counts, through the app's own search logic, the positions matching the company name,
     * blocking on the first emission. The test expects 2 before the block, 0 while it holds and 2
     * after the unblock.
     */
    private static int positionsOfO1() {
        return (int) Api.INSTANCE.getLogic().search("星河科技", 0, DataModelHolder.Companion.getDefault(), 1, 20)
                .blockingFirst().getPositions().size();
    }

    @Test
    public void aPositionIsComplainedAboutAndACompanyBlockedAndUnblocked() throws Exception {
        // Each test logs in with its own number, so backend state left by other tests does not
        // leak in.
        JobsBackend.logIn("13800000204");
        Bundle args = new Bundle();
        args.putString(CommonActivity.KEY_ID, "p1");
        CommonActivity detail = JobsBackend.open(CommonActivity.PAGE_POSITION, args);
        JobsBackend.list(detail, R.id.list_view, 6);

        // 举报: pick the first reason, then write the complaint
        detail.findViewById(R.id.tvComplain).performClick();
        latestDialog().findViewById(R.id.btnOperation1).performClick();
        // The click only records the complaint page's intent on the application, so the page is
        // built from that intent.
        Intent complain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, complain).setup().get();
        ((EditText) popup.findViewById(R.id.etComplain)).setText("职位信息不实");
        // and a picture from the album
        File photo = TestBackend.albumPhoto("complain.png");
        // The upload button opens a choice dialog whose second button leads to the album.
        popup.findViewById(R.id.btnUpload).performClick();
        latestDialog().findViewById(R.id.btnOperation2).performClick();
        // A one-element array lets the polling lambda store the intent it found, since lambdas can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] albumPick = new ShadowActivity.IntentForResult[1];
        // Each poll removes one recorded intent, so results started for other purposes are
        // consumed and skipped until an ACTION_PICK one appears.
        JobsBackend.waitUntil("the album", () -> (albumPick[0] = shadowOf(popup).getNextStartedActivityForResult()) != null
                && Intent.ACTION_PICK.equals(albumPick[0].intent.getAction()));
        // Answers the pick with the file's Uri, as an album app would return it.
        shadowOf(popup).receiveResult(albumPick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        UploadImgView pictures = popup.findViewById(R.id.uiImg);
        // Waits until the one picture has a URL, which the backend log line is later matched
        // against.
        JobsBackend.waitUntil("the picture uploaded", () -> pictures.getImagesUrl().size() == 1 && pictures.getImagesUrl().get(0) != null);
        popup.findViewById(R.id.btnSubmit).performClick();
        // The complaint page finishes itself once the submit request returns, so finishing marks
        // that the complaint was sent.
        JobsBackend.waitUntil("the complaint sent", popup::isFinishing);
        // the backend keeps the text and the picture
        assertTrue(TestBackend.start().log.stream().anyMatch(line -> line.startsWith("complaint by")
                && line.endsWith("职位信息不实 [" + pictures.getImagesUrl().get(0) + "]")));

        // block 星河科技: its positions leave the search results
        assertEquals(2, positionsOfO1());
        CommonActivity shield = JobsBackend.open(CommonActivity.PAGE_SHIELD_COMPANY, new Bundle());
        shield.findViewById(R.id.btnAddShieldCompany).performClick();
        // The intent is kept both to build the search page and to return a result to the shield
        // page later.
        Intent pick = shadowOf(shield).getNextStartedActivityForResult().intent;
        CommonActivity block = Robolectric.buildActivity(CommonActivity.class, pick).setup().get();
        EditText keyword = block.findViewById(R.id.etKeyword);
        keyword.setText("星河");
        // Sends the keyboard's search action, which is what starts the company search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = JobsBackend.list(block, R.id.list_view, 1);
        JobsBackend.row(found, 0).performClick();
        block.findViewById(R.id.btnBlock).performClick();
        JobsBackend.waitUntil("the company blocked", block::isFinishing);
        assertEquals(0, positionsOfO1());

        // Delivers the search page's OK result to the shield page, which is expected to reload and
        // list the one blocked company.
        shadowOf(shield).receiveResult(pick, Activity.RESULT_OK, new Intent());
        RecyclerView blocked = JobsBackend.list(shield, R.id.list_view, 1);
        assertTrue(JobsBackend.showsText(JobsBackend.row(blocked, 0), "星河科技"));

        // 解除屏蔽
        JobsBackend.row(blocked, 0).findViewById(R.id.ivDeleteShieldedCompany).performClick();
        // Unblocking asks for confirmation first.
        latestDialog().findViewById(R.id.btnSure).performClick();
        // The row leaves the list only after the backend accepts the unblock.
        JobsBackend.waitUntil("the company unblocked", () -> blocked.getAdapter().getItemCount() == 0);
        assertEquals(2, positionsOfO1());
    }
}
