/*
 * Builds the in-app web activity from the intent its companion creates and checks the toolbar's
 * centre title.
 */
package com.veldevik.candidate.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page shows its title. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void thePageShowsItsTitle() {
        // The intent carries a local address and the title "用户协议"; only the title is read back, so
        // whether the page loads does not decide the result.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.companion.createIntent(
                RuntimeEnvironment.getApplication(), "http://127.0.0.1/staticPages/userAgreement/", "用户协议")).setup().get();
        // The title must reach the toolbar unchanged, since the exact string is compared.
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.toolbar_center_title)).getText().toString());
    }
}
