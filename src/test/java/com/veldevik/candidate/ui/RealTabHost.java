package com.veldevik.candidate.ui;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code, so the main screen's tab indicators sit in its TabWidget as on a
 * device (Robolectric's own shadow adds them to the TabHost itself, over the page).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The tab spec keeps its indicator for TabHost, too. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
