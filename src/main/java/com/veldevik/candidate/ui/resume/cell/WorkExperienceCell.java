/*
 * Fills four text views from a WorkExperience, in the same order and with the same ids as
 * ProjectExperienceCell, because both use one layout.
 */
package com.veldevik.candidate.ui.resume.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Row for a WorkExperience: company as title, position name as subtitle, the period, and work
 * content as the description. It uses the work-experience layout and is always clickable.
 */
public final class WorkExperienceCell extends SimpleCell {
   @NotNull
   private final WorkExperience item;

   public WorkExperienceCell(@NotNull WorkExperience item) {
      this.item = item;
   }

   @Override
   protected void onBindData(@NotNull View iv) {
      // Throws on a null view before any lookup.
      Intrinsics.checkParameterIsNotNull(iv, "iv");
      // Each not-null check throws if the shared layout lacks that id, so this cell and
      // ProjectExperienceCell depend on the same four ids.
      TextView tvTitle = (TextView)iv.findViewById(R.id.tvTitle);
      Intrinsics.checkExpressionValueIsNotNull(tvTitle, "iv.tvTitle");
      tvTitle.setText((CharSequence)this.item.getCompanyName());
      TextView tvSubTitle = (TextView)iv.findViewById(R.id.tvSubTitle);
      Intrinsics.checkExpressionValueIsNotNull(tvSubTitle, "iv.tvSubTitle");
      tvSubTitle.setText((CharSequence)this.item.getPositionName());
      TextView tvTimeRange = (TextView)iv.findViewById(R.id.tvTimeRange);
      Intrinsics.checkExpressionValueIsNotNull(tvTimeRange, "iv.tvTimeRange");
      // Range formatting is done by the model, not by this cell.
      tvTimeRange.setText((CharSequence)this.item.formatYearMonthRange());
      TextView tvDesc = (TextView)iv.findViewById(R.id.tvDesc);
      Intrinsics.checkExpressionValueIsNotNull(tvDesc, "iv.tvDesc");
      // The work content fills the description slot that ProjectExperienceCell uses for its
      // project description.
      tvDesc.setText((CharSequence)this.item.getWorkContent());
   }

   @NotNull
   public final WorkExperience getItem() {
      return this.item;
   }

   @Override
   public int getItemLayoutRes() {
      // Shared with ProjectExperienceCell, so any change to the layout affects both.
      return R.layout.cell_work_experience;
   }

   @Override
   public boolean getItemClickable() {
      return true;
   }
}
