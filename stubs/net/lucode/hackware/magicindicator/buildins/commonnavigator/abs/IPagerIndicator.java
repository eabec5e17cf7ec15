// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served: only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The navigator's indicator (implemented by a View laid over the whole title row).
 */
public interface IPagerIndicator {
    /**
     * The title views, in page order; their bounds are in this indicator's coordinates.
     */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
