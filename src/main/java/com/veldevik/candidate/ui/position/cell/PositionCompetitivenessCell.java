/*
 * Shows a competitiveness percentage as text and as a progress bar, plus an optional status
 * description and an optional footer. The layout is dark or light, as chosen by DarkAbleCell.
 * Clicks are handled on the clContent view instead of the whole row, and no click background is
 * drawn.
 */
package com.veldevik.candidate.ui.position.cell;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.PositionCompetitiveness;

public final class PositionCompetitivenessCell extends DarkAbleCell {

    public static final Companion Companion = new Companion();

    private final PositionCompetitiveness item;
    private final boolean haveFooter;
    public static final int darkLayoutRes = R.layout.cell_position_detail_competitiveness_dark;
    public static final int lightLayoutRes = R.layout.cell_position_detail_competitiveness_light;


    public PositionCompetitivenessCell(PositionCompetitiveness item, boolean haveFooter, boolean isDark) {
        super(isDark);
        this.item = item;
        this.haveFooter = haveFooter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindData(View view) {
        TextView tvCompetitiveness = (TextView) view.findViewById(R.id.tvCompetitiveness);
        // For a competitiveness of 75 the label reads "75%", and the same integer sets the
        // progress bar below.
        tvCompetitiveness.setText(item.getCompetitiveness() + "%");


        TextView tvCompetitivenessStatus = (TextView) view.findViewById(R.id.tvCompetitivenessStatus);
        // An empty description hides the status view. The text is set only when there is something
        // to show, so an empty description never overwrites the view's text.
        tvCompetitivenessStatus.setVisibility(item.getDesc().length() == 0 ? View.GONE : View.VISIBLE);
        if (item.getDesc().length() > 0) {
            TextView tvCompetitivenessStatus1 = (TextView) view.findViewById(R.id.tvCompetitivenessStatus);
            tvCompetitivenessStatus1.setText(item.getDesc());
        }

        ProgressBar pbProgress = (ProgressBar) view.findViewById(R.id.pbProgress);
        pbProgress.setProgress(item.getCompetitiveness());

        TextView tvFooter = (TextView) view.findViewById(R.id.tvFooter);
        // The footer's content comes from the layout itself; this cell only decides whether the
        // footer is shown.
        tvFooter.setVisibility(haveFooter ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean getItemClickable() {
        return true;
    }

    @Override
    public int getItemClickableViewId() {
        return R.id.clContent;
    }

    @Override
    public boolean getHaveItemClickBg() {
        return false;
    }

    @Override
    public int getDarkItemLayoutRes() {
        return darkLayoutRes;
    }

    @Override
    public int getLightItemLayoutRes() {
        return lightLayoutRes;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
