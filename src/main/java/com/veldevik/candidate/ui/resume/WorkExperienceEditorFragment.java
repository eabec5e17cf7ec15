package com.veldevik.candidate.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.common.CommonTextEditFragment;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import io.reactivex.Observable;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑或新增一段工作经历: 公司、职位、工作内容与业绩经文字编辑页修改, 在职时间由选择器修改。
 * 参数中没有经历时为新增页面(没有删除按钮); 保存前检查必填项(isMeetCondition), 保存或删除成功后回到上一页
 */
public final class WorkExperienceEditorFragment extends CommonFragmentPresenter<WorkExperienceEditorDelegate, WorkExperienceEditorDelegate.Callback, WorkExperience, Boolean, WorkExperience> {
    private static final String KEY_EXPERIENCE = "key_experience";
    private static final int REQUEST_COMPANY = 1;
    private static final int REQUEST_POSITION = 2;
    private static final int REQUEST_CONTENT = 3;
    private static final int REQUEST_PERFORMANCE = 4;

    private final WorkExperienceEditorDelegate.Callback viewCallback = new EditorCallback();
    private WorkExperience experience;

    @NotNull
    public static Bundle createArguments(@Nullable WorkExperience experience) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_EXPERIENCE, experience);
        return bundle;
    }

    /**
     * 页面编辑的经历, 取自参数(没有时新建); 所有修改都写进这一个对象
     */
    @NotNull
    private WorkExperience getExperience() {
        if (experience == null) {
            experience = (WorkExperience) getArgumentBundle().getSerializable(KEY_EXPERIENCE);
            if (experience == null) {
                experience = WorkExperience.Companion.createEmpty();
            }
        }
        return experience;
    }

    private boolean isCreatePage() {
        return getArgumentBundle().getSerializable(KEY_EXPERIENCE) == null;
    }

    @NotNull
    @Override
    public WorkExperienceEditorDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    public WorkExperience getInitialRequestId() {
        return getExperience();
    }

    /**
     * 数据来自参数, 不加载
     */
    @Override
    protected int getSetupMode() {
        return 0;
    }

    @Override
    protected void onSetup() {
        getViewDelegate().setInitialData(getExperience());
    }

    @NotNull
    @Override
    protected Observable<Boolean> getApiObservable(WorkExperience id) {
        return Api.INSTANCE.getLogic().saveWorkExperience(id);
    }

    @Override
    protected boolean onInterceptLoadSuccess(WorkExperience id, @NotNull ActionParameter act, Boolean d) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showSuccess("保存成功！");
        requireActivity().setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    protected boolean onInterceptLoadFailed(WorkExperience id, @NotNull ActionParameter act, @NotNull ApiException e) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showAlert(e.getErrorMessage());
        return true;
    }

    private void editText(int requestCode, String title, String content, int maxLength, int inputType) {
        startActivityForResult(SubscribeActivity.Companion.textEditIntent(getContext(), title, "请输入" + title, content, maxLength, inputType), requestCode);
    }

    private void deleteExperience() {
        DialogHelper.INSTANCE.showConfirmDialog(requireActivity(), "确定删除该工作经历？", "删除", "取消", (Boolean sure) -> {
            if (sure) {
                DialogHelper.INSTANCE.showProgress(getContext(), true, "请稍候...");
                ProxyFactory.INSTANCE.createIdProxy((Long id) -> Api.INSTANCE.getLogic().deleteWorkExperience(id))
                        .bind(WorkExperienceEditorFragment.this)
                        .onSuccess((Long id, Boolean ok) -> {
                            DialogHelper.INSTANCE.hideProgress(getContext());
                            FeedbackUtil.showSuccess("删除成功！");
                            requireActivity().setResult(Activity.RESULT_OK);
                            finish();
                            return Unit.INSTANCE;
                        })
                        .onFailed((Long id, ApiException e) -> {
                            DialogHelper.INSTANCE.hideProgress(getContext());
                            FeedbackUtil.showAlert(e.getErrorMessage());
                            return Unit.INSTANCE;
                        })
                        .request(getExperience().getSortKey());
            }
            return Unit.INSTANCE;
        });
    }

    private void saveExperience() {
        String message = getExperience().isMeetCondition();
        if (message.length() > 0) {
            FeedbackUtil.showAlert(message);
        } else {
            request(getExperience(), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String text = CommonTextEditFragment.Companion.getResultText(data);
        switch (requestCode) {
            case REQUEST_COMPANY:
                getExperience().setCompanyName(text);
                getViewDelegate().updateCompanyName(text);
                break;
            case REQUEST_POSITION:
                getExperience().setPositionName(text);
                getViewDelegate().updatePositionName(text);
                break;
            case REQUEST_CONTENT:
                getExperience().setWorkContent(text);
                getViewDelegate().updateWorkContent(text);
                break;
            case REQUEST_PERFORMANCE:
                getExperience().setWorkPerformance(text);
                getViewDelegate().updateWorkPerformance(text);
                break;
            default:
                break;
        }
    }

    private final class EditorCallback extends BasePresenterCallback implements WorkExperienceEditorDelegate.Callback {
        @Override
        public void onCompanyNameClick() {
            editText(REQUEST_COMPANY, "公司名称", getExperience().getCompanyName(), 50, InputType.TYPE_CLASS_TEXT);
        }

        @Override
        public void onPositionNameClick() {
            editText(REQUEST_POSITION, "职位名称", getExperience().getPositionName(), 30, InputType.TYPE_CLASS_TEXT);
        }

        @Override
        public void onWorkContentClick() {
            editText(REQUEST_CONTENT, "工作内容", getExperience().getWorkContent(), 1000, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }

        @Override
        public void onWorkPerformanceClick() {
            editText(REQUEST_PERFORMANCE, "工作业绩", getExperience().getWorkPerformance(), 1000, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }


        @Override
        public void setPresentState(boolean presentState) {
            if (presentState) {
                deleteExperience();
            } else {
                saveExperience();
            }
        }

        @Override
        public boolean isPresentState() {
            return isCreatePage();
        }

        @NotNull
        @Override
        public WorkExperience getRequestId() {
            return getExperience();
        }
    }
}
