/*
 * Loads the user's blocked companies in a single request, wraps each one in a ShieldCompanyCell,
 * and feeds the cells to ShieldCompanyDelegate. Tapping a row's child view opens a confirmation
 * dialog. On confirm, a removal request carries the company id and row position, and its success
 * result tells the delegate which row to drop. The add button starts the block-company page for a
 * result, and a RESULT_OK return triggers a refresh of the list.
 */
package com.veldevik.candidate.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.RemoveShieldedCompanyReq;
import com.veldevik.candidate.data.model2.ShieldCompanyItem;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.company.cell.ShieldCompanyCell;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 屏蔽公司: 已屏蔽的公司, 解除屏蔽, 添加屏蔽公司(BlockCompanyFragment)
 */
public final class ShieldCompanyFragment extends ItemListFragmentPresenter<ShieldCompanyDelegate, ShieldCompanyDelegate.Callback, Object, ShieldCompanyCell, List<ShieldCompanyItem>> {

    /**
     * Ties the startActivityForResult call in the view callback to the check in onActivityResult.
     */
    private static final int REQUEST_BLOCK_COMPANY = 1;

    /**
     * Computed once per fragment instance, so every call to getInitialRequestId returns the same
     * object.
     */
    @NotNull
    private final Object initialRequestId = CommonFragmentPresenter.Companion.getDefaultRequestId();

    private ShieldCompanyDelegate.Callback viewCallback;

    @NotNull
    @Override
    public Object getInitialRequestId() {
        return initialRequestId;
    }

    @NotNull
    @Override
    public ShieldCompanyDelegate.Callback getViewCallback() {
        // Created lazily on first use, then the same callback instance is returned for the
        // fragment's lifetime.
        if (viewCallback == null) {
            viewCallback = new ShieldCompanyDelegateCallback();
        }
        return viewCallback;
    }

    @Override
    protected boolean isEnablePage() {
        // Paging is off, so the list is loaded in one go.
        return false;
    }

    @NotNull
    @Override
    protected Observable<List<ShieldCompanyItem>> getApiObservable(@NotNull Object id, int page, int size) {
        // The id, page and size arguments are ignored, and the whole list comes from one call.
        return Api.INSTANCE.getLogic().getShieldCompanies();
    }

    @Override
    protected void transformUIData(int page, @NotNull List<ShieldCompanyCell> itemList, @NotNull List<ShieldCompanyItem> data) {
        // Each item becomes one cell, in server order.
        for (ShieldCompanyItem item : data) {
            itemList.add(new ShieldCompanyCell(item));
        }
    }

    /**
     * 点击"解除屏蔽": 确认后解除
     */
    @Override
    protected boolean onInterceptListItemChildClick(int position, @NotNull View view, @NotNull ShieldCompanyCell item) {
        // The method only opens the dialog and returns true; the actual removal waits for the
        // user's answer.
        DialogHelper.INSTANCE.showCenterConfirmAgainDialog(requireActivity(), "确定解除对" + item.getCompany().getCompanyName() + "的屏蔽？",
                "确定", "取消", sure -> {
                    if (sure) {
                        // Nothing is sent when the dialog is cancelled.
                        ProxyFactory.INSTANCE.createIdProxy((RemoveShieldedCompanyReq req) -> Api.INSTANCE.getLogic().removeShieldCompany(req))
                                .onSuccess((req, removed) -> {
                                    ShieldCompanyDelegate delegate = getViewDelegate();
                                    // The view may already be gone when the response arrives, so
                                    // the delegate is checked for null first.
                                    if (delegate != null) {
                                        delegate.removeItem(removed);
                                    }
                                    return Unit.INSTANCE;
                                })
                                .onFailed((req, e) -> {
                                    // On failure the error message is shown and the list is left
                                    // unchanged.
                                    FeedbackUtil.showSystem(e.getErrorMessage());
                                    return Unit.INSTANCE;
                                })
                                .bind(ShieldCompanyFragment.this)
                                .request(new RemoveShieldedCompanyReq(item.getCompany().getCompanyId(), position));
                    }
                    return Unit.INSTANCE;
                });
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or otherwise unsuccessful return from the block page leaves the current list
        // as it is.
        if (requestCode == REQUEST_BLOCK_COMPANY && resultCode == Activity.RESULT_OK) {
            refresh(false);
        }
    }

    private final class ShieldCompanyDelegateCallback extends ItemListCallback implements ShieldCompanyDelegate.Callback {
        @Override
        public void onAddShieldCompanyClick() {
            // The block-company page opens with an empty Bundle as its arguments.
            startActivityForResult(CommonActivity.newIntent(requireContext(), CommonActivity.PAGE_BLOCK_COMPANY, new android.os.Bundle()),
                    REQUEST_BLOCK_COMPANY);
        }
    }
}
