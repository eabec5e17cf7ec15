/*
 * A list cell for picking companies to block: it shows one CheckableItem's checkbox, full name and
 * quoted short name, and flips the item's checked flag on each tap. The flag lives in the item,
 * not the view, so a rebind redraws the same state, and callers read the selection back through
 * getCompany.
 */
package com.veldevik.candidate.ui.company.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.CheckableItem;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import org.jetbrains.annotations.NotNull;

public final class BlockCompanyCell extends SimpleCell
{
    private final int layoutRes;
    /**
     * Always true, so every row of this cell takes taps and reaches onItemClick.
     */
    private final boolean selectable = true;
    @NotNull
    private final CheckableItem company;
    
    @Override
    public int getItemLayoutRes() {
        return this.layoutRes;
    }
    
    public BlockCompanyCell(@NotNull final CheckableItem company) {
        this.company = company;
        this.layoutRes = R.layout.cell_select_companies_to_block;
    }
    
    @Override
    public boolean getItemClickable() {
        return this.selectable;
    }
    
    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindData(@NotNull final View view) {
        final CheckBox cbCheck = (CheckBox)view.findViewById(R.id.cbCheck);
        cbCheck.setChecked(this.company.isChecked());
        final TextView tvCompanyName = (TextView)view.findViewById(R.id.tvCompanyName);
        tvCompanyName.setText(this.company.getName());
        final TextView tvCompanyShortName = (TextView)view.findViewById(R.id.tvCompanyShortName);
        // Wraps the short name in double quotes, so a short name ABC shows as "ABC"; the string
        // concatenation is why the text lint warning is suppressed.
        tvCompanyShortName.setText('\"' + this.company.getShortName() + '\"');
    }
    
    @NotNull
    public final CheckableItem getCompany() {
        return this.company;
    }
    
    @Override
    protected void onItemClick(@NotNull final View view, @NotNull final Context context, final int position) {
        final CheckableItem company = this.company;
        // The item is updated first and the checkbox is then set from it, so the view only mirrors
        // the model and no full rebind is needed.
        company.setChecked(!company.isChecked());
        final CheckBox cbCheck = (CheckBox)view.findViewById(R.id.cbCheck);
        cbCheck.setChecked(this.company.isChecked());
    }
}
