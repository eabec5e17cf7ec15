// Stand-in for the kelin Banner (com.kelin.banner), not served: only what the app calls.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

/**
 * One page of a BannerView.
 */
public interface BannerEntry<T> {
    /**
     * A new page view, not yet attached; the banner adds it to the parent itself.
     */
    View onCreateView(ViewGroup parent);

    T getValue();

    /**
     * Whether the entry shows the same page as this one; a banner given only same entries again
     * keeps its pages.
     */
    boolean same(BannerEntry<?> entry);
}
