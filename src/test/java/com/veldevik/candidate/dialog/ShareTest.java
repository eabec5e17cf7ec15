/*
 * Logs a new account into the shared MeBackend and applies the database update. It then loads
 * position p1 twice: through the API, to learn its share link, and through the position page in
 * CommonActivity. Clicking the page's share action opens the sheet as the latest dialog, and the
 * copy entry is checked against the clipboard. A second sheet, opened directly through
 * ShareUtil.sharePosition with a recording listener, is used to pick WeChat. Results arrive
 * asynchronously, so each step waits on MeBackend until its condition holds.
 */
package com.veldevik.candidate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.JobDetail;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.me.MeBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Sharing a position from its detail page: the share sheet offers WeChat, moments and the link; the link is copied, WeChat shares through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void startBackend() {
        MeBackend.start();
    }

    @Test
    public void aPositionsLinkIsCopiedAndSharedToWeChat() {
        MeBackend.logIn("13900000701");
        // Fetches the database update and applies it, waiting on both, before anything reads the
        // position.
        Api.INSTANCE.getCommon().applyUpdate(Api.INSTANCE.getCommon().getDatabasesUpdate().blockingFirst()).blockingFirst();
        JobDetail position = Api.INSTANCE.getLogic().getPositionDetail("p1").blockingFirst();
        String link = position.getShearUrl();
        // The link is also the failure message, so a wrong link is shown in full.
        assertTrue(link, link.contains("/share/project/p1"));
        Bundle args = new Bundle();
        args.putString(CommonActivity.KEY_ID, "p1");
        CommonActivity page = MeBackend.open(CommonActivity.PAGE_POSITION, args);
        // The position's title on screen marks that the page has loaded p1.
        MeBackend.waitUntil("the position", () -> MeBackend.showsText(page, "高级Java开发工程师"));
        List<SHARE_MEDIA> shared = new ArrayList<>();
        // Overrides onResult only, recording each platform it is told about.
        UMShareListener listener = new ShareUtil.SimpleShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                shared.add(platform);
            }
        };

        // the position detail's share action
        page.findViewById(R.id.tvShare).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llShareWx).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llShareFriendsCircle).getVisibility());
        // Copy link must put the link on the clipboard and close the sheet; both are checked next.
        sheet.findViewById(R.id.llShareCopyUrl).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(!sheet.isShowing());

        // Opens a second sheet through ShareUtil directly, so that the test's listener receives
        // the WeChat result.
        ShareUtil.Companion.getInstance().sharePosition(page, link, "职位", "好职位", "", listener);
        ShadowDialog.getLatestDialog().findViewById(R.id.llShareWx).performClick();
        MeBackend.waitUntil("the WeChat share", () -> !shared.isEmpty());
        // The first recorded result must be WeChat.
        assertEquals(SHARE_MEDIA.WEIXIN, shared.get(0));
    }
}
