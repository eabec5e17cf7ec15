/*
 * Presenter for choosing companies to block. It loads one unpaged list of CheckableItem results
 * for a keyword and wraps each item in a BlockCompanyCell. The block action sends the ids of all
 * checked items in a single request. The keyword is kept in the mutable initialRequestId, which
 * onSearch changes before calling refresh so the next load uses it. On success it shows a message,
 * sets RESULT_OK and finishes; on failure it shows the error text and stays open.
 */
package com.veldevik.candidate.ui.company;

import android.app.Activity;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.KeywordReq;
import com.veldevik.candidate.data.model2.CheckableItem;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.company.cell.BlockCompanyCell;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加屏蔽公司: 搜索公司并勾选, 屏蔽后以 RESULT_OK 关闭
 */
public final class BlockCompanyFragment extends ItemListFragmentPresenter<BlockCompanyDelegate, BlockCompanyDelegate.Callback, KeywordReq, BlockCompanyCell, List<CheckableItem>> {

    @NotNull
    private final KeywordReq initialRequestId = new KeywordReq("");

    private BlockCompanyDelegate.Callback viewCallback;

    @NotNull
    @Override
    public KeywordReq getInitialRequestId() {
        return initialRequestId;
    }

    @NotNull
    @Override
    public BlockCompanyDelegate.Callback getViewCallback() {
        // Created on first use and cached, so every caller gets the same instance.
        if (viewCallback == null) {
            viewCallback = new BlockCompanyDelegateCallback();
        }
        return viewCallback;
    }

    @Override
    protected boolean isEnablePage() {
        // Paging is off, so getApiObservable ignores page and size.
        return false;
    }

    @NotNull
    @Override
    protected Observable<List<CheckableItem>> getApiObservable(@NotNull KeywordReq id, int page, int size) {
        return Api.INSTANCE.getLogic().searchCompaniesToShield(id);
    }

    @Override
    protected void transformUIData(int page, @NotNull List<BlockCompanyCell> itemList, @NotNull List<CheckableItem> data) {
        // One cell per result, in order; an empty result list adds no cells.
        for (CheckableItem item : data) {
            itemList.add(new BlockCompanyCell(item));
        }
    }

    private final class BlockCompanyDelegateCallback extends ItemListCallback implements BlockCompanyDelegate.Callback {
        @Override
        public void onSearch(@NotNull String keyword) {
            initialRequestId.setKeyWords(keyword);
            refresh(false);
        }

        @Override
        public void onBlockClick() {
            List<String> ids = new ArrayList<>();
            BlockCompanyDelegate delegate = getViewDelegate();
            if (delegate != null) {
                // Checked state is read from the cells currently in the adapter, so only the
                // latest search results count; with no delegate the list stays empty and the alert
                // is shown.
                for (BlockCompanyCell cell : delegate.getAdapter().getItems()) {
                    if (cell.getCompany().isChecked()) {
                        ids.add(cell.getCompany().getId());
                    }
                }
            }
            if (ids.isEmpty()) {
                FeedbackUtil.showAlert("请选择要屏蔽的公司");
                return;
            }
            // The checked ids are passed to request, and the two handlers receive them back with
            // either the outcome or the error.
            ProxyFactory.INSTANCE.createIdProxy((List<String> companyIds) -> Api.INSTANCE.getLogic().shieldCompanies(companyIds))
                    .onSuccess((companyIds, done) -> {
                        FeedbackUtil.showSuccess("屏蔽成功");
                        requireActivity().setResult(Activity.RESULT_OK);
                        finish();
                        return Unit.INSTANCE;
                    })
                    .onFailed((companyIds, e) -> {
                        FeedbackUtil.showSystem(e.getErrorMessage());
                        return Unit.INSTANCE;
                    })
                    .bind(BlockCompanyFragment.this)
                    .request(ids);
        }
    }
}
