/*
 * Shows the heading of a position detail screen, meaning the position name, the salary text and
 * the tag list. The layout is dark or light, as picked by DarkAbleCell. The class overrides no
 * click methods, and its values are fixed at construction.
 */
package com.veldevik.candidate.ui.position.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.widget.flowlayout.FlowLayout;

import java.util.List;

public final class PositionDetailHeaderCell extends DarkAbleCell {
    private final String positionName;

    private final String salary;

    private final List<String> tags;

    public PositionDetailHeaderCell(String positionName, String salary, List<String> tags, boolean dark) {
        super(dark);
        this.positionName = positionName;
        this.salary = salary;
        this.tags = tags;
    }

    @Override
    protected void onBindData(View view) {
        TextView tvPositionName = (TextView) view.findViewById(R.id.tvPositionName);
        tvPositionName.setText(positionName);

        TextView tvSalaryRange = (TextView) view.findViewById(R.id.tvSalaryRange);
        tvSalaryRange.setText(salary);

        FlowLayout tgPositionTags = (FlowLayout) view.findViewById(R.id.tgPositionTags);
        // The caller's list reference is kept from construction and handed to the FlowLayout again
        // on each bind.
        tgPositionTags.setTags(tags);
    }

    @Override
    public int getDarkItemLayoutRes() {
        return R.layout.cell_position_detail_header_dark;
    }

    @Override
    public int getLightItemLayoutRes() {
        return R.layout.cell_position_detail_header_light;
    }
}
