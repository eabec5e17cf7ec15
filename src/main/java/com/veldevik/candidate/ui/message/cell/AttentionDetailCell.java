/*
 * Shows a job summary using the parent CompanyPositionCell binding, then hides three of its views.
 * It also keeps a per-cell map of child views, found by id in the cell's container view.
 */
package com.veldevik.candidate.ui.message.cell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.ui.position.cell.CompanyPositionCell;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class AttentionDetailCell extends CompanyPositionCell {
    private HashMap viewCache;

    public AttentionDetailCell(@NotNull JobSummary item) {
        super(item);
    }

    /*
    * 重写父类 CompanyPositionCell.onBindData() 方法
    * 隐藏公司顾问头像、姓名等控件
    * */
    @Override
    protected void onBindData(@NotNull View v) {
        // The parent binding runs first, so these GONE settings come after anything it does to the
        // same views, and they are the ones that stay.
        super.onBindData(v);
        FrameLayout ivCwAvatar = v.findViewById(R.id.ivCwAvatar);
        ivCwAvatar.setVisibility(View.GONE);
        TextView tvCwName = v.findViewById(R.id.tvCwName);
        tvCwName.setVisibility(View.GONE);
        ImageView ivOneForOne = v.findViewById(R.id.ivOneForOne);
        ivOneForOne.setVisibility(View.GONE);
    }

    @Override
    public View getView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Views are cached by id. On a miss the container is searched and the result stored; a
        // null container returns null without caching anything.
        View childView = (View) viewCache.get(viewId);
        if (childView == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            childView = containerView.findViewById(viewId);
            viewCache.put(viewId, childView);
        }
        return childView;
    }

    @Override
    public void clearCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}
