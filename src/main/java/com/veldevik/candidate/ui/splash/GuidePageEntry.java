/*
 * Describes one guide page for the banner. It holds a drawable and a subtitle and inflates
 * layout_guide_page to show them when the banner asks for its view.
 */
package com.veldevik.candidate.ui.splash;

import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kelin.banner.SimpleBannerEntry;
import com.veldevik.candidate.R;

import org.jetbrains.annotations.NotNull;

public final class GuidePageEntry extends SimpleBannerEntry<Integer> {
    private final int imageRes;
    private final String subTitle;

    @NotNull
    @Override
    public View onCreateView(@NotNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guide_page, parent, false);
        ((ImageView) rootView.findViewById(R.id.ivImage)).setImageResource(this.imageRes);
        TextView subTitleView = (TextView) rootView.findViewById(R.id.tvSubTitle);
        subTitleView.setText(this.subTitle);
        return rootView;
    }

    public GuidePageEntry(@DrawableRes int imageRes, @NotNull String subTitle) {
        // The drawable id also serves as the entry's value, which is handed to SimpleBannerEntry.
        super(imageRes);
        this.imageRes = imageRes;
        this.subTitle = subTitle;
    }
}
