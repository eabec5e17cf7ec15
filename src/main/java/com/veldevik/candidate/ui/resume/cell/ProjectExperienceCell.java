/*
 * Fills four text views from a ProjectExperience, using the same layout and view ids as
 * WorkExperienceCell.
 */
package com.veldevik.candidate.ui.resume.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.ProjectExperience;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Row for a ProjectExperience: project name as title, company as subtitle, the period, and the
 * description. It is always clickable.
 */
public final class ProjectExperienceCell extends SimpleCell {
    @NotNull
    private final ProjectExperience item;

    public ProjectExperienceCell(@NotNull ProjectExperience item) {
        this.item = item;
    }

    @Override
    protected void onBindData(@NotNull View iv) {
        // Throws on a null view before any lookup.
        Intrinsics.checkParameterIsNotNull(iv, "iv");
        TextView tvTitle = (TextView)iv.findViewById(R.id.tvTitle);
        // Each not-null check throws if the shared layout lacks that id, so tvTitle, tvSubTitle,
        // tvTimeRange and tvDesc must all stay in cell_work_experience.
        Intrinsics.checkExpressionValueIsNotNull(tvTitle, "iv.tvTitle");
        tvTitle.setText((CharSequence)this.item.getProjectName());
        TextView tvSubTitle = (TextView)iv.findViewById(R.id.tvSubTitle);
        Intrinsics.checkExpressionValueIsNotNull(tvSubTitle, "iv.tvSubTitle");
        tvSubTitle.setText((CharSequence)this.item.getCompanyName());
        TextView tvTimeRange = (TextView)iv.findViewById(R.id.tvTimeRange);
        Intrinsics.checkExpressionValueIsNotNull(tvTimeRange, "iv.tvTimeRange");
        // Range formatting is done by the model, not by this cell.
        tvTimeRange.setText((CharSequence)this.item.formatYearMonthRange());
        TextView tvDesc = (TextView)iv.findViewById(R.id.tvDesc);
        Intrinsics.checkExpressionValueIsNotNull(tvDesc, "iv.tvDesc");
        // The description is set as-is; any line limits come from the layout.
        tvDesc.setText((CharSequence)this.item.getDescription());
    }

    @NotNull
    public final ProjectExperience getItem() {
        return this.item;
    }

    @Override
    public int getItemLayoutRes() {
        // This layout is shared with WorkExperienceCell, so changing its ids or structure affects
        // both cells.
        return R.layout.cell_work_experience;
    }

    @Override
    public boolean getItemClickable() {
        return true;
    }
}
