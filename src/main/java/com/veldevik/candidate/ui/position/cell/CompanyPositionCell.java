/*
 * Shows one job from a company's position list in a list cell. The constructor stores a JobSummary
 * and fixes the layout. onBindData copies the job's name, salary, tags, contact avatar and contact
 * name into the views, and a click opens the position detail. The contact-online flag is read
 * twice: once to show or hide the one-for-one icon, and once as an argument to the detail screen.
 * Both therefore follow the same value. The company name view in the shared layout is hidden when
 * the view is created.
 */
package com.veldevik.candidate.ui.position.cell;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;
import com.veldevik.candidate.widget.PictureView;
import com.veldevik.candidate.widget.flowlayout.FlowLayout;

public class CompanyPositionCell extends SimpleCell {

    /**
     * This JobSummary is the source of every bound value and of the id passed on click, and it
     * stays the same for the cell's whole life.
     */
    private final JobSummary item;
    private final int layoutRes;
    /**
     * getItemClickable returns this value, and it is always true here, so every cell of this type
     * reacts to clicks.
     */
    private final boolean haveItemClickBg;

    public CompanyPositionCell(JobSummary item) {
        this.item = item;
        layoutRes = R.layout.cell_company_positions;
        haveItemClickBg = true;
    }

    @Override
    protected void onItemClick(View view, Context context, int position) {
        ActivityRouter.CellNavigator.openPositionDetail(context, item.getId(), item.isContactOnline());
    }

    @Override
    protected void onBindData(View view) {
        TextView tvPositionName = (TextView) view.findViewById(R.id.tvPositionName);
        tvPositionName.setText(item.getName());

        TextView tvSalaryRange = (TextView) view.findViewById(R.id.tvSalaryRange);
        tvSalaryRange.setText(item.getSalary());

        FlowLayout tgPositionTags = (FlowLayout) view.findViewById(R.id.tgPositionTags);
        tgPositionTags.setTags(item.getTags());

        PictureView ivCwAvatar = (PictureView) view.findViewById(R.id.ivCwAvatar);
        ivCwAvatar.setPicture(item.getContactAvatar());

        TextView tvCwName = (TextView) view.findViewById(R.id.tvCwName);
        tvCwName.setText(item.getContactName());

        ImageView ivOneForOne = (AppCompatImageView) view.findViewById(R.id.ivOneForOne);
        // GONE rather than INVISIBLE, so an offline contact leaves no blank gap where the icon
        // would be.
        ivOneForOne.setVisibility(item.isContactOnline() ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemLayoutRes() {
        return layoutRes;
    }

    @Override
    public boolean getItemClickable() {
        return haveItemClickBg;
    }

    public final JobSummary getItem() {
        return item;
    }

    @Override
    public void onCreateView(View itemView) {
        super.onCreateView(itemView);
        // The company name is redundant inside a company's position list
        TextView tvCompanyName = (TextView) itemView.findViewById(R.id.tvCompanyName);
        tvCompanyName.setVisibility(View.GONE);
    }
}
