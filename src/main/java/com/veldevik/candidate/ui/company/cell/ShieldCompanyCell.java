/*
 * Shows one shielded company's name in a row whose one registered clickable child is the delete
 * icon. getCompany exposes the bound ShieldCompanyItem to code that handles those clicks, and the
 * layout is fixed at construction.
 */
package com.veldevik.candidate.ui.company.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.ShieldCompanyItem;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShieldCompanyCell extends SimpleCell
{
    private final int layoutRes;
    @NotNull
    private final ShieldCompanyItem company;
    
    @Override
    public int getItemLayoutRes() {
        return this.layoutRes;
    }
    
    @Override
    protected void onBindData(@NotNull final View view) {
        final TextView tvCompanyName = (TextView)view.findViewById(R.id.tvCompanyName);
        tvCompanyName.setText(this.company.getCompanyName());
    }
    
    @NotNull
    public final ShieldCompanyItem getCompany() {
        return this.company;
    }
    
    /**
     * Builds a new one-element array on each call, naming only the delete icon.
     */
    @Nullable
    @Override
    public int[] getClickableIds() {
        return new int[] { R.id.ivDeleteShieldedCompany };
    }
    
    public ShieldCompanyCell(@NotNull final ShieldCompanyItem company) {
        this.company = company;
        this.layoutRes = R.layout.cell_shield_companies;
    }
}
