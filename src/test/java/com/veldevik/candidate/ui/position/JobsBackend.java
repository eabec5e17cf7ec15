package com.veldevik.candidate.ui.position;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.PhoneLoginReq;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The backend stand-in shared by the app's tests (com.veldevik.candidate.ui.TestBackend, started once
 * a run), a user logged in through the app's own AccountService, and the pages of these jobs opened in
 * CommonActivity.
 */
public final class JobsBackend {
    private JobsBackend() {
    }

    /**
     * Starts the backend (if no test has yet); call it in @BeforeClass, before the app is created.
     */
    public static void start() {
        TestBackend.start();
    }

    /**
     * Logs mobile in with the SMS code the backend sends it, and loads the dictionaries and areas.
     */
    public static void logIn(String mobile) {
        Api.INSTANCE.getAuth().checkPhone(mobile).blockingFirst();
        String code = TestBackend.start().smsCode(mobile);
        Api.INSTANCE.getAuth().loginByPhone(new PhoneLoginReq(false, "", "", "", mobile, code)).blockingFirst();
        Api.INSTANCE.getCommon().applyUpdate(Api.INSTANCE.getCommon().getDatabasesUpdate().blockingFirst()).blockingFirst();
    }

    /**
     * Runs the main looper until condition holds, while background requests go on.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        TestBackend.waitUntil(what, condition);
    }

    /**
     * CommonActivity showing page with these arguments.
     */
    public static CommonActivity open(int page, Bundle args) {
        return Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(RuntimeEnvironment.getApplication(), page, args)).setup().get();
    }

    /**
     * The RecyclerView with id listId in the activity, once it has at least min rows; fails if the page lays it out 0 px high.
     */
    public static RecyclerView list(Activity activity, int listId, int min) {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("a list of " + min + " rows", () -> {
            list[0] = activity.findViewById(listId);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= min;
        });
        if (TestBackend.laidOutHeight(list[0]) == 0) throw new AssertionError("the list is laid out 0 px high");
        return list[0];
    }

    /**
     * Lays the list out so its rows are bound, and gives the row at position.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /**
     * Whether some TextView under view shows text containing part.
     */
    public static boolean showsText(View view, String part) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString().contains(part);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }
}
