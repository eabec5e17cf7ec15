/*
 * Logs in on a TestBackend shared by the class, builds MainActivity and checks its two list tabs.
 * Each tab's page is a fragment found by the tab's tag. listOf waits until that fragment's view
 * holds a RecyclerView whose adapter has rows, because the lists are filled from the backend after
 * the activity is set up. The first row of the position list is the banner. Clicking its first
 * child must start WebViewActivity, and the page fetched from its URL must show its title in an
 * h1. Switching the TabHost to the company tab changes the title and must load that list too.
 */
package com.veldevik.candidate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.kelin.banner.view.BannerView;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.ui.main.MainActivity;
import com.veldevik.candidate.ui.web.WebViewActivity;

import java.net.URL;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen: the tabs switch, home shows the banner, which opens its page, and the job list, companies its list. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static TestBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    /**
     * Depth-first search for the first RecyclerView in a view tree, checking the view itself
     * before its children in order; it returns null when there is none or the view is null.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** The list of the tab's page once it has rows. */
    private static RecyclerView listOf(MainActivity main, MainTab tab) {
        RecyclerView[] list = new RecyclerView[1];
        TestBackend.waitUntil("the list of " + tab.getTabName(), () -> {
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(tab.getTag());
            // The fragment may not exist yet, so a missing page counts as no list and the wait
            // goes on.
            list[0] = page == null ? null : findList(page.getView());
            // A list with an adapter but zero rows is not loaded yet.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    @Test
    public void theTabsSwitchBetweenTheJobListWithItsBannerAndTheCompanyList() throws Exception {
        backend.logIn("13800000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        assertEquals("职位", main.getTitle().toString());
        RecyclerView home = listOf(main, MainTab.POSITION);
        // The adapter uses layout ids as view types, so a row-0 type equal to the banner layout
        // means the banner comes first.
        assertEquals(R.layout.item_main_banner, home.getAdapter().getItemViewType(0));
        // More than one row means jobs follow the banner.
        assertTrue(home.getAdapter().getItemCount() > 1);
        // a tap on the banner opens its page in the web view, a page the backend serves
        ((BannerView) home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bvBanner)).getChildAt(0).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // With \A as the delimiter, next() returns the whole stream as one token.
        try (Scanner page = new Scanner(new URL(web.getStringExtra(WebViewActivity.companion.getUrlKey())).openStream(), "UTF-8").useDelimiter("\\A")) {
            assertTrue(page.next().contains("<h1>" + web.getStringExtra(WebViewActivity.companion.getTitleKey()) + "</h1>"));
        }

        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(MainTab.COMPANY.ordinal());
        assertEquals("公司", main.getTitle().toString());
        // Only waits for the company list to get rows; the list itself is not used.
        listOf(main, MainTab.COMPANY);
    }
}
