/*
 * A tappable list row that shows a company's website text and, on tap, passes that website and the
 * company name to the app router's open call.
 */
package com.veldevik.candidate.ui.company.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import org.jetbrains.annotations.NotNull;

public final class CompanyWebsiteCell extends SimpleCell
{
    private final String companyName;
    private final String website;
    
    public CompanyWebsiteCell(@NotNull final String companyName, @NotNull final String website) {
        this.companyName = companyName;
        this.website = website;
    }
    
    @Override
    public int getItemLayoutRes() {
        return com.veldevik.candidate.R.layout.cell_company_detail_website;
    }
    
    /**
     * Casts the row's root view straight to TextView, so the layout's root must be a TextView or
     * binding throws ClassCastException.
     */
    @Override
    protected void onBindData(@NotNull final View view) {
        ((TextView)view).setText(this.website);
    }
    
    @Override
    protected void onItemClick(@NotNull final View view, @NotNull final Context context, final int position) {
        ActivityRouter.open$default(ActivityRouter.navigator, context, this.website, this.companyName, null, 8, null);
    }
    
    /**
     * Always true, so taps on this row always reach onItemClick.
     */
    @Override
    public boolean getItemClickable() {
        return true;
    }
}
