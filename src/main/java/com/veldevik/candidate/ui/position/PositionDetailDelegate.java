/*
 * List-based view for the position detail page. Its cells come from the presenter, while the view
 * owns the collect, complain and share buttons and forwards each click to the matching callback
 * method. The presenter calls setCollected to reflect the favorite state on the collect button,
 * which sits outside the list.
 */
package com.veldevik.candidate.ui.position;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 职位详情页: 职位的各部分依次显示在列表中, 底部为举报, 分享与收藏
 */
public final class PositionDetailDelegate extends ItemListDelegate<PositionDetailDelegate.Callback, Cell> {

    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<Cell> {
        /**
         * 收藏或取消收藏
         */
        void onCollectClick();

        /**
         * 举报该职位
         */
        void onComplainClick();

        /**
         * 分享该职位
         */
        void onShareClick();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_position_detail;
    }

    @Override
    protected int getDataViewId() {
        return R.id.swipe_refresh_layout;
    }

    @Nullable
    @Override
    protected DecorationStyles.Options getDecorationOption() {
        return null;
    }

    @Override
    public void presentView(@NotNull ViewPresenter<Callback> viewPresenter, @Nullable Bundle savedInstanceState) {
        super.presentView(viewPresenter, savedInstanceState);
        // The three buttons are registered after the base presentView has run, and their clicks
        // are routed through onViewClick below.
        registerClickViews(findViewById(R.id.tvCollect), findViewById(R.id.tvComplain), findViewById(R.id.tvShare));
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        // Clicks on any other registered view reach only the base handler.
        if (v.getId() == R.id.tvCollect) {
            getCallback().onCollectClick();
        } else if (v.getId() == R.id.tvComplain) {
            getCallback().onComplainClick();
        } else if (v.getId() == R.id.tvShare) {
            getCallback().onShareClick();
        }
    }

    /**
     * 收藏按钮显示是否已收藏
     */
    public final void setCollected(boolean collected) {
        // Requires tvCollect in the layout, since there is no null check here. The label and the
        // selected state both follow collected: for example, true gives "已收藏" and the selected
        // state, false gives "收藏" and unselected.
        TextView tvCollect = findViewById(R.id.tvCollect);
        tvCollect.setText(collected ? "已收藏" : "收藏");
        tvCollect.setSelected(collected);
    }
}
