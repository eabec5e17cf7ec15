/*
 * Edits one job objective (position, industries, city and salary) or creates a new one, with every
 * parameter read from the bundle built by createArguments. With an id above 0, the base presenter
 * loads all objectives and transformData picks the one with that id. Otherwise the view starts
 * from createEmpty. Position and industries are picked on separate SubscribeActivity pages, and
 * onActivityResult writes their results into the view. Saving, deleting and the HR visibility
 * switch each send a request through ProxyFactory id proxies bound to this fragment.
 */
package com.veldevik.candidate.ui.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.SimpleDict;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑或新增一个求职意向: 期望职位、期望行业(最多 3 个)、工作城市、薪资要求。
 * id 为 0 时新增; 首次填写(isFirst, 登录或启动流程中)保存后进入首页, 否则回到上一页;
 * 有多个求职意向时(showCancel)可删除当前这个
 */
public final class SubscribeEditFragment extends CommonFragmentPresenter<SubscribeEditDelegate, SubscribeEditDelegate.Callback, Object, List<JobObjective>, JobObjective> {
    /**
     * Argument keys: createArguments writes them and the getters below read them through
     * getArgumentBundle.
     */
    private static final String KEY_ID = "key_objective_id";
    private static final String KEY_IS_FIRST = "key_objective_is_first";
    private static final String KEY_SHOW_CANCEL = "key_objective_show_cancel";
    private static final String KEY_IS_DEFAULT = "key_objective_is_default";
    /**
     * These request codes let onActivityResult tell the position picker's result from the industry
     * picker's.
     */
    private static final int REQUEST_POSITION = 1;
    private static final int REQUEST_INDUSTRY = 2;

    private final SubscribeEditDelegate.Callback viewCallback = new SubscribeEditCallback();

    @NotNull
    public static Bundle createArguments(long id, boolean isFirst, boolean showCancel, boolean isDefault) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_ID, id);
        bundle.putBoolean(KEY_IS_FIRST, isFirst);
        bundle.putBoolean(KEY_SHOW_CANCEL, showCancel);
        bundle.putBoolean(KEY_IS_DEFAULT, isDefault);
        return bundle;
    }

    private long getObjectiveId() {
        return getArgumentBundle().getLong(KEY_ID, 0L);
    }

    private boolean isFirst() {
        return getArgumentBundle().getBoolean(KEY_IS_FIRST, false);
    }

    /**
     * 新的求职意向: id 为 -1, 职位为空
     */
    @NotNull
    private JobObjective createEmpty() {
        // Starts with an empty position name, location Area.FACTORY.createAll(), no industries,
        // both salary values 0, and the default flag given by the caller.
        return new JobObjective(SimpleDict.FACTORY.create(""), Area.FACTORY.createAll(), -1L, new ArrayList<Dict>(), 0, 0,
                getArgumentBundle().getBoolean(KEY_IS_DEFAULT, false));
    }

    @NotNull
    @Override
    public SubscribeEditDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    public Object getInitialRequestId() {
        return CommonFragmentPresenter.getDefaultRequestId();
    }

    /**
     * 已有的求职意向从列表中加载, 新增时不加载
     */
    @Override
    protected int getSetupMode() {
        // Any id above 0 asks the base presenter to load; the id 0 passed for a new objective
        // gives mode 0 instead.
        return getObjectiveId() > 0 ? CommonFragmentPresenter.SETUP_LOAD : 0;
    }

    @Override
    protected void onSetup() {
        // The texts depend only on isFirst, so they are set before any data arrives in both
        // branches.
        getViewDelegate().initVewText(isFirst());
        if (getObjectiveId() > 0) {
            // Existing objectives go through the base load path; new ones get the empty objective
            // at once.
            super.onSetup();
        } else {
            getViewDelegate().setInitialData(createEmpty());
        }
    }

    @NotNull
    @Override
    protected Observable<List<JobObjective>> getApiObservable(Object id) {
        return Api.INSTANCE.getLogic().getJobObjectives();
    }

    @Override
    protected JobObjective transformData(Object id, List<JobObjective> data) {
        for (JobObjective objective : data) {
            // The objective is matched by id. The showCancel flag from the arguments replaces the
            // server's flag, which is only the fallback when the key is absent. When no entry
            // matches, an empty objective is shown, but saving still uses the id from the
            // arguments.
            if (objective.getId() == getObjectiveId()) {
                return new JobObjective(objective.getPosition(), objective.getLocation(), objective.getId(), objective.getIndustry(),
                        objective.getSalaryLow(), objective.getSalaryUp(), objective.isDefault(),
                        getArgumentBundle().getBoolean(KEY_SHOW_CANCEL, objective.getShowCancel()), objective.isChecked());
            }
        }
        return createEmpty();
    }

    /**
     * 保存: 各项都已选择时, 以当前 id(新增为 -1)保存页面上的选择
     */
    private void saveObjective() {
        SubscribeEditDelegate delegate = getViewDelegate();
        // Nothing is sent while checkEmpty reports a missing field or the delegate is already
        // gone.
        if (delegate == null || !delegate.checkEmpty(true)) {
            return;
        }
        JobObjective request = delegate.getRequestData();
        // The id comes from the arguments, not from the view data; e.g. id 0 becomes -1, the same
        // value createEmpty uses.
        JobObjective objective = new JobObjective(request.getPosition(), request.getLocation(),
                getObjectiveId() > 0 ? getObjectiveId() : -1L, request.getIndustry(), request.getSalaryLow(), request.getSalaryUp(),
                request.isDefault());
        // The progress dialog is hidden in both the success and the failure callback.
        DialogHelper.INSTANCE.showProgress(getContext(), true, "请稍候...");
        ProxyFactory.INSTANCE.createIdProxy((JobObjective o) -> Api.INSTANCE.getLogic().saveJobObjective(o))
                .bind(this)
                .onSuccess((JobObjective o, Long id) -> {
                    DialogHelper.INSTANCE.hideProgress(getContext());
                    // In the first-run flow the main page opens. Otherwise RESULT_OK makes
                    // ManagerSubscribeFragment reload its list. The page finishes in both cases.
                    if (isFirst()) {
                        ActivityRouter.INSTANCE.startMain(requireContext(), null, null);
                    } else {
                        FeedbackUtil.showSuccess("保存成功！");
                        requireActivity().setResult(Activity.RESULT_OK);
                    }
                    finish();
                    return Unit.INSTANCE;
                })
                .onFailed((JobObjective o, ApiException e) -> {
                    DialogHelper.INSTANCE.hideProgress(getContext());
                    FeedbackUtil.showAlert(e.getErrorMessage());
                    return Unit.INSTANCE;
                })
                .request(objective);
    }

    private void deleteObjective() {
        // The base confirmDelete receives the id from the arguments and the delete request to run
        // for it.
        confirmDelete("确定删除该求职意向？", getObjectiveId(), (Long id) -> Api.INSTANCE.getLogic().deleteJobObjective(id));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, missing data or a view that is already gone leaves the form
        // unchanged.
        if (resultCode != Activity.RESULT_OK || data == null || getViewDelegate() == null) {
            return;
        }
        if (requestCode == REQUEST_POSITION) {
            getViewDelegate().setPosition(ExpectPostionFragment.getSelectedPosition(data));
        } else if (requestCode == REQUEST_INDUSTRY) {
            getViewDelegate().setIndustry(ExpectIndustryFragment.getSelectedIndustries(data));
        }
    }

    private final class SubscribeEditCallback extends BasePresenterCallback implements SubscribeEditDelegate.Callback {
        @Override
        public void onNextClick() {
            saveObjective();
        }

        @Override
        public void onIndustrySelected(@NotNull ArrayList<Dict> data) {
            // The current industries are passed so the picker opens with them.
            startActivityForResult(SubscribeActivity.Companion.expectIndustryIntent(getContext(), data), REQUEST_INDUSTRY);
        }

        @Override
        public void onPositionSelected(@NotNull Dict data) {
            // The current position is passed so the picker can highlight its category.
            startActivityForResult(SubscribeActivity.Companion.expectPositionIntent(getContext(), data), REQUEST_POSITION);
        }

        /**
         * 简历是否对 HR 可见, 随开关保存
         */
        @Override
        public void onHrVisibleChanged(boolean visible) {
            // The setting is sent as soon as the switch changes, independent of the save button. A
            // failure only shows an alert; the switch is not reset here.
            ProxyFactory.INSTANCE.createIdProxy((Boolean shown) -> Api.INSTANCE.getAuth().updateResumeVisible(shown))
                    .bind(SubscribeEditFragment.this)
                    .onSuccess((Boolean shown, Boolean ok) -> Unit.INSTANCE)
                    .onFailed((Boolean shown, ApiException e) -> {
                        FeedbackUtil.showAlert(e.getErrorMessage());
                        return Unit.INSTANCE;
                    })
                    .request(visible);
        }

        @Override
        public void onCancelClick() {
            deleteObjective();
        }
    }
}
