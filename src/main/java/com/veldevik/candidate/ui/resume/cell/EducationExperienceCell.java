/*
 * Binds one EducationExperience into a list row: the school name as title, the degree and
 * specialty as subtitle, and the model's own year-month range as the time line. SimpleCell hands
 * onBindData the view inflated from getItemLayoutRes, and the item given to the constructor is
 * kept unchanged and returned by getItem.
 */
package com.veldevik.candidate.ui.resume.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EducationExperienceCell extends SimpleCell {
    @NotNull
    private final EducationExperience item;

    public EducationExperienceCell(@NotNull EducationExperience item) {
        this.item = item;
    }

    @Override
    protected void onBindData(@NotNull View iv) {
        // Fails with an exception on a null view before any child lookup runs.
        Intrinsics.checkParameterIsNotNull(iv, "iv");
        // Each following not-null check throws if the layout lacks the id, so cell_edu_experience
        // must contain tvTitle, tvSubTitle and tvTimeRange.
        TextView tvTitle = (TextView)iv.findViewById(R.id.tvTitle);
        Intrinsics.checkExpressionValueIsNotNull(tvTitle, "iv.tvTitle");
        // The school name is shown as-is, with no fallback text when it is missing.
        tvTitle.setText((CharSequence)this.item.getSchoolName());
        TextView tvSubTitle = (TextView)iv.findViewById(R.id.tvSubTitle);
        Intrinsics.checkExpressionValueIsNotNull(tvSubTitle, "iv.tvSubTitle");
        // 学历与专业,空值不显示
        CharSequence subTitle = (CharSequence)CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{this.item.getEduBg() != null ? this.item.getEduBg().getName() : null, this.item.getSpecialty()}), (CharSequence)" · ", (CharSequence)"", (CharSequence)"", -1, (CharSequence)"...", (Function1)null);
        // listOfNotNull drops a missing degree or specialty, so one value shows alone with no
        // separator and two missing values leave the subtitle empty. Example: "Bachelor" and
        // "Math" give "Bachelor · Math". Every argument but the separator is Kotlin's default.
        tvSubTitle.setText(subTitle);
        TextView tvTimeRange = (TextView)iv.findViewById(R.id.tvTimeRange);
        Intrinsics.checkExpressionValueIsNotNull(tvTimeRange, "iv.tvTimeRange");
        // The range text comes entirely from the model, so any change to its format belongs there,
        // not here.
        tvTimeRange.setText((CharSequence)this.item.formatYearMonthRange());
    }

    @NotNull
    public final EducationExperience getItem() {
        return this.item;
    }

    @Override
    public int getItemLayoutRes() {
        // The layout must keep the three ids that onBindData looks up.
        return R.layout.cell_edu_experience;
    }

    @Override
    public boolean getItemClickable() {
        return true;
    }
}
