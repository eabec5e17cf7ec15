package com.veldevik.candidate.ui.resume;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.TestBackend;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.PhoneLoginReq;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/**
 * The backend stand-in shared by the app's tests (com.veldevik.candidate.ui.TestBackend), a user logged
 * in through the app's own AccountService, and the resume and job-objective pages opened in
 * SubscribeActivity.
 */
public final class ResumeBackend {
    private ResumeBackend() {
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
     * SubscribeActivity started with intent.
     */
    public static SubscribeActivity open(Intent intent) {
        return Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
    }

    /**
     * The page (fragment) shown by activity.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F page(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (F) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * The page that from started for a result, opened in its own SubscribeActivity.
     */
    public static SubscribeActivity next(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        return open(intent);
    }

    /**
     * Hands the result that page finished with back to from, which started it for a result.
     */
    public static void returnResult(Activity from, Activity page) {
        if (!page.isFinishing()) throw new AssertionError(page + " did not finish");
        // the request code recorded with the start, not looked up again by intent: the pages' intents differ
        // only in their extras
        int requestCode = shadowOf(from).getNextStartedActivityForResult().requestCode;
        ReflectionHelpers.callInstanceMethod(Activity.class, from, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                ReflectionHelpers.ClassParameter.from(int.class, shadowOf(page).getResultCode()),
                ReflectionHelpers.ClassParameter.from(Intent.class, shadowOf(page).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects the menu item id of activity's options menu, as a tap on it would.
     */
    public static void clickMenu(FragmentActivity activity, int id) {
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types text into the text editing page that from opened and saves it back to from.
     */
    public static void editText(Activity from, String text) {
        SubscribeActivity textPage = next(from);
        ((EditText) textPage.findViewById(R.id.etInput)).setText(text);
        clickMenu(textPage, R.id.menu_save);
        returnResult(from, textPage);
    }

    /**
     * Confirms the picker (an AlertDialog) that is showing: its current choice is taken.
     */
    public static void confirmPicker() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of the latest toast, once the main looper has run.
     */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The first RecyclerView under view.
     */
    public static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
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

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
