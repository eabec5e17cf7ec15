/*
 * Shows the blocked-company list in a list view with padded item decoration, and sends taps on the
 * add button to Callback.onAddShieldCompanyClick. The presenter calls removeItem with a row
 * position once an unblock request succeeds. Removing the last row switches the page to its empty
 * state.
 */
package com.veldevik.candidate.ui.company;

import android.os.Bundle;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.flyweight.adapter.ItemBindingCallback;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.ui.company.cell.ShieldCompanyCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 已屏蔽的公司: 每行可解除屏蔽, 底部按钮添加屏蔽公司
 */
public final class ShieldCompanyDelegate extends ItemListDelegate<ShieldCompanyDelegate.Callback, ShieldCompanyCell> {

    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<ShieldCompanyCell> {
        void onAddShieldCompanyClick();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_shield_companies;
    }

    @Override
    protected int getDataViewId() {
        return R.id.list_view;
    }

    @Override
    protected int getPageStateFlags() {
        // 加载中、失败及没有屏蔽公司时的空状态
        return 7;
    }

    @Nullable
    @Override
    protected DecorationStyles.Options getDecorationOption() {
        return DecorationStyles.INSTANCE.createCommonPaddingDecoration(getContext());
    }

    @Override
    public void presentView(@NotNull ViewPresenter<Callback> viewPresenter, @Nullable Bundle savedInstanceState) {
        super.presentView(viewPresenter, savedInstanceState);
        // The add button must be registered here, or onViewClick is never called for it.
        registerClickViews(findViewById(R.id.btnAddShieldCompany));
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        // The base handling runs first, so this override only adds the add-button case.
        super.onViewClick(v);
        if (v.getId() == R.id.btnAddShieldCompany) {
            getCallback().onAddShieldCompanyClick();
        }
    }

    /**
     * 去掉已解除屏蔽的一行
     */
    public final void removeItem(int position) {
        // Only the row at the given position is dropped and the list is not fetched again, so the
        // other rows stay where they are.
        ItemBindingCallback.removeItem(getBindingCallback(), position, false, 2, null);
        // With no reload after a removal, the empty state has to be shown here. Otherwise
        // unblocking the last company would leave a bare list.
        if (getAdapter().getItems().isEmpty()) {
            showEmptyState();
        }
    }
}
