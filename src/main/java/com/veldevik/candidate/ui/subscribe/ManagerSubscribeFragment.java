/*
 * Lists the user's job objectives from getJobObjectives and checks the default one. It opens
 * SubscribeActivity's objective edit page for an existing objective or a new one, both with
 * REQUEST_EDIT, and a RESULT_OK return reloads the list. Tapping the checker of an unchecked row
 * first moves the check in the view, then asks the server to make that objective the default. On
 * failure it shows an alert and reloads to match the server. count is set on each load and drives
 * the edit page's delete and default flags.
 */
package com.veldevik.candidate.ui.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.subscribe.item.ManagerSubscribeCell;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 管理求职意向: 最多 3 个, 勾选的一个为默认; 点击一个进入编辑(可删除), "添加求职意向"新增
 */
public final class ManagerSubscribeFragment extends ItemListFragmentPresenter<ManagerSubscribeDelegate, ManagerSubscribeDelegate.Callback, Object, ManagerSubscribeCell, List<JobObjective>> {
    private static final int REQUEST_EDIT = 1;

    private final ManagerSubscribeDelegate.Callback viewCallback = new ManagerCallback();
    /**
     * Number of objectives from the last load; it stays 0 until a load completes.
     */
    private int count;

    @NotNull
    @Override
    public ManagerSubscribeDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    public Object getInitialRequestId() {
        return CommonFragmentPresenter.getDefaultRequestId();
    }

    @Override
    protected boolean isEnablePage() {
        // All objectives come in one request without paging.
        return false;
    }

    @NotNull
    @Override
    protected Observable<List<JobObjective>> getApiObservable(Object id, int page, int size) {
        return Api.INSTANCE.getLogic().getJobObjectives();
    }

    @Override
    protected void transformUIData(int page, @NotNull List<ManagerSubscribeCell> itemList, List<JobObjective> data) {
        for (JobObjective objective : data) {
            // 勾选的即默认(selected)的求职意向
            objective.setChecked(objective.isDefault());
            itemList.add(new ManagerSubscribeCell(objective));
        }
        count = data.size();
        // The delegate may already be gone when data arrives, so the sum is set only if it is
        // still there.
        if (getViewDelegate() != null) {
            getViewDelegate().setSum(count);
        }
    }

    @Override
    protected boolean onInterceptListItemClick(int position, @NotNull ManagerSubscribeCell item) {
        JobObjective objective = item.getItem();
        // Delete is offered only when more than one objective exists; e.g. count 1 gives
        // showCancel false. isFirst is false, so saving returns here instead of opening the main
        // page.
        startActivityForResult(SubscribeActivity.Companion.objectiveIntent(getContext(), objective.getId(), false,
                count > 1, objective.isDefault()), REQUEST_EDIT);
        return true;
    }

    /**
     * 点击勾选框: 设为默认求职意向
     */
    @Override
    protected boolean onInterceptListItemChildClick(int position, @NotNull View view, @NotNull ManagerSubscribeCell item) {
        // Clicks on other child views and on the already checked row do nothing. The method
        // returns true either way, so the base class never handles child clicks.
        if (view.getId() == R.id.rlChecker && !item.getItem().isChecked()) {
            // The view changes before the request; the failure path reloads to undo it.
            getViewDelegate().updateSelected(position);
            ProxyFactory.INSTANCE.createIdProxy((Long id) -> Api.INSTANCE.getLogic().changeJobObjective(id))
                    .bind(this)
                    .onSuccess((Long id, Boolean ok) -> Unit.INSTANCE)
                    .onFailed((Long id, ApiException e) -> {
                        FeedbackUtil.showAlert(e.getErrorMessage());
                        refresh(false);
                        return Unit.INSTANCE;
                    })
                    .request(item.getItem().getId());
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves the list as it is.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            refresh(false);
        }
    }

    private final class ManagerCallback extends ItemListCallback implements ManagerSubscribeDelegate.Callback {
        @Override
        public void onNextClick() {
            // id 0 means a new objective. isDefault is true only when the list was empty, so the
            // first objective created becomes the default.
            startActivityForResult(SubscribeActivity.Companion.objectiveIntent(getContext(), 0L, false, false, count == 0),
                    REQUEST_EDIT);
        }
    }
}
