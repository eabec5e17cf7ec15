/*
 * Opens the photo viewer on three backend files starting at the second one, checks the "n/total"
 * index as pages change, and closes the viewer by tapping a page.
 */
package com.veldevik.candidate.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.CommonActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The photo viewer: the backend's pictures full screen from the chosen one, paged, closed by a tap. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    @BeforeClass
    public static void startBackend() {
        MeBackend.start();
    }

    @Test
    public void picturesArePagedFromTheChosenOneAndATapCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The backend's base address comes from a system property, so the file URLs point at the
        // running test backend.
        String files = System.getProperty("candidate.website") + "/files/";
        // Index 1 is zero-based and selects the second picture.
        ActivityRouter.INSTANCE.showPictures(app, Arrays.asList(files + "logo-o1.png", files + "logo-o2.png", files + "logo-o3.png"), 1);
        Intent intent = MeBackend.nextStarted();
        assertEquals(CommonActivity.PAGE_PHOTO_VIEW, MeBackend.pageOf(intent));
        CommonActivity viewer = MeBackend.open(intent);
        ViewPager pager = viewer.findViewById(R.id.vpPhotos);
        MeBackend.waitUntil("the photos", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        TextView index = viewer.findViewById(R.id.tvIndex);
        // The index text is one-based: current item 1 of 3 shows "2/3".
        assertEquals("2/3", index.getText().toString());

        pager.setCurrentItem(2);
        // setCurrentItem updates the index text synchronously, so no wait is needed here.
        assertEquals("3/3", index.getText().toString());
        // Page views are attached only after the looper runs, so the test waits before tapping
        // one.
        MeBackend.waitUntil("the pages", () -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
