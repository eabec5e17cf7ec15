/*
 * Checks three position lists for a logged-in candidate. A conversation about position p2 is first
 * created through the API, so the chatted list must show one row naming its company, while the
 * sent-CV and interview lists come back empty. Each page holds a
 * CommonListWrapperFragmentPresenter. The loaded helper waits until one of the activity's
 * fragments has initial data, and findList then walks that fragment's views to reach the
 * RecyclerView.
 */
package com.veldevik.candidate.ui.position;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.ConversationRequest;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.base.presenter.CommonListWrapperFragmentPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My positions: the chatted, sent-CV and interview lists, each paged from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyPositionsTest {

    @BeforeClass
    public static void startBackend() {
        JobsBackend.start();
    }

    /**
     * A depth-first search that returns the first RecyclerView in child order, or null when there
     * is none under view.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** The page's list fragment once its first page came back. */
    private static CommonListWrapperFragmentPresenter<?, ?, ?, ?, ?, ?> loaded(CommonActivity page) {
        // The one-element array lets the polling lambda hand out the fragment it finds.
        CommonListWrapperFragmentPresenter<?, ?, ?, ?, ?, ?>[] fragment = new CommonListWrapperFragmentPresenter[1];
        JobsBackend.waitUntil("the first page", () -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                // A fragment whose initial data is still null has not had its first page back, so
                // it is passed over until a later poll.
                if (f instanceof CommonListWrapperFragmentPresenter && ((CommonListWrapperFragmentPresenter<?, ?, ?, ?, ?, ?>) f).getInitialData() != null) {
                    fragment[0] = (CommonListWrapperFragmentPresenter<?, ?, ?, ?, ?, ?>) f;
                    return true;
                }
            }
            return false;
        });
        return fragment[0];
    }

    @Test
    public void theChattedSentCvAndInterviewListsComeFromTheBackend() {
        JobsBackend.logIn("13800000202");
        // talking about a position puts it on the chatted list
        Api.INSTANCE.getIm().createConversation(new ConversationRequest("p2", 0L, 0L)).blockingFirst();

        CommonActivity chatted = JobsBackend.open(CommonActivity.PAGE_CHATTED_POSITIONS, new Bundle());
        RecyclerView list = findList(loaded(chatted).getView());
        // The fragment having data does not mean the adapter has bound it, so the item count is
        // awaited on its own.
        JobsBackend.waitUntil("the chatted position", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(JobsBackend.showsText(JobsBackend.row(list, 0), "星河科技"));

        // nothing sent or interviewed yet: both lists come back empty
        assertTrue(((java.util.List<?>) loaded(JobsBackend.open(CommonActivity.PAGE_SENT_CV_POSITIONS, new Bundle())).getInitialData()).isEmpty());
        // The initial data is cast to a List only to test that it is empty.
        assertTrue(((java.util.List<?>) loaded(JobsBackend.open(CommonActivity.PAGE_INTERVIEW_POSITIONS, new Bundle())).getInitialData()).isEmpty());
    }
}
