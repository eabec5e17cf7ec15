/*
 * Binds one JobObjective into a list row with an optional divider, a title of position and
 * location, and a subtitle of industry names followed by a salary label. Each industry Dict is
 * turned into text by the shared SummaryMapper instance, and a SalaryRange built from the
 * objective's lower and upper salary supplies the label. The showPartingLine flag is fixed at
 * construction, so whoever builds the list decides which rows show the divider.
 */
package com.veldevik.candidate.ui.resume.cell;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.SalaryRange;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 求职意向的Cell
 */
public final class JobObjectiveCell extends SimpleCell {
    /**
     * Chosen once per cell by the caller; onBindData reads it on every bind.
     */
    private final boolean showPartingLine;
    @NotNull
    private final JobObjective item;

    public JobObjectiveCell(@NotNull JobObjective item, boolean showPartingLine) {
        this.item = item;
        this.showPartingLine = showPartingLine;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindData(@NotNull View iv) {
        Intrinsics.checkParameterIsNotNull(iv, "iv");
        TextView textView = (TextView) iv.findViewById(R.id.commonPartingLine);
        Intrinsics.checkExpressionValueIsNotNull(textView, "iv.commonPartingLine");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden divider also gives up its space and
        // the row collapses.
        textView.setVisibility(this.showPartingLine ? 0 : 8);
        textView = (TextView) iv.findViewById(R.id.tvJobObjectiveTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "iv.tvJobObjectiveTitle");
        // Position and location are dereferenced without checks, so either being null throws here;
        // "Engineer" and "Oslo" give "Engineer · Oslo".
        textView.setText(this.item.getPosition().getName() + " · " + this.item.getLocation().getName());

        // Built only to produce the salary text, so the range's label rules decide how missing or
        // equal bounds read.
        SalaryRange salaryRange = new SalaryRange(this.item.getSalaryLow(), this.item.getSalaryUp());
        TextView tvSubTitle = (TextView) iv.findViewById(R.id.tvJobObjectiveSubTitle);
        Intrinsics.checkExpressionValueIsNotNull(tvSubTitle, "iv.tvJobObjectiveSubTitle");
        // Industry display names are joined with "、", then one space, then the salary text.
        // Example: industries A and B with "10k-20k" give "A、B 10k-20k". An empty industry list
        // leaves a leading space. The other arguments are Kotlin's defaults.
        CharSequence subTitle = ArraysKt.joinToString(new String[]{CollectionsKt.joinToString(this.item.getIndustry(), "、", "", "", -1, "...", SummaryMapper.INSTANCE), salaryRange.getLabel()}, " ", "", "", -1, "...", null);
        tvSubTitle.setText(subTitle);
    }

    @Override
    public int getItemLayoutRes() {
        return LAYOUT_RES;
    }

    @Override
    public boolean getItemClickable() {
        return true;
    }

    @NotNull
    public final JobObjective getItem() {
        return this.item;
    }

    /**
     * Public so the layout can be referenced without an instance; getItemLayoutRes returns this
     * same value.
     */
    public static final int LAYOUT_RES = R.layout.cell_job_objective;

    public static final Companion Companion = new Companion();

    /**
     * Has no members and a private constructor, so the static Companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

    }
}
