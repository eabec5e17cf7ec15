/*
 * Displays a company's working-time string in a single-text row.
 */
package com.veldevik.candidate.ui.company.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import org.jetbrains.annotations.NotNull;

public final class WorkingTimeCell extends SimpleCell
{
    private final String workTime;
    
    @Override
    public int getItemLayoutRes() {
        return com.veldevik.candidate.R.layout.cell_company_detail_working_time;
    }
    
    /**
     * The row's root view itself is cast to TextView, so this layout must have a TextView root.
     */
    @Override
    protected void onBindData(@NotNull final View view) {
        ((TextView)view).setText(this.workTime);
    }
    
    public WorkingTimeCell(@NotNull final String workTime) {
        this.workTime = workTime;
    }
}
