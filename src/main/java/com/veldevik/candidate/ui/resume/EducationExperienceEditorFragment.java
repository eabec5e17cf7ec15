package com.veldevik.candidate.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import io.reactivex.Observable;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑或新增一段教育经历: 学校、专业从后台的候选项中选择(也可直接输入), 学历与在校时间由选择器修改。
 * 参数中没有经历时为新增页面(没有删除按钮); 保存前检查必填项(isMeetCondition), 保存或删除成功后回到上一页
 */
public final class EducationExperienceEditorFragment extends CommonFragmentPresenter<EducationExperienceEditorDelegate, EducationExperienceEditorDelegate.Callback, EducationExperience, Boolean, EducationExperience> {
    private static final String KEY_EXPERIENCE = "key_experience";
    private static final int REQUEST_SCHOOL = 1;
    private static final int REQUEST_SPECIALTY = 2;

    private final EducationExperienceEditorDelegate.Callback viewCallback = new EditorCallback();
    private EducationExperience experience;

    @NotNull
    public static Bundle createArguments(@Nullable EducationExperience experience) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_EXPERIENCE, experience);
        return bundle;
    }

    /**
     * 页面编辑的经历, 取自参数(没有时新建); 所有修改都写进这一个对象
     */
    @NotNull
    private EducationExperience getExperience() {
        if (experience == null) {
            experience = (EducationExperience) getArgumentBundle().getSerializable(KEY_EXPERIENCE);
            if (experience == null) {
                experience = EducationExperience.Companion.createEmpty();
            }
        }
        return experience;
    }

    private boolean isCreatePage() {
        return getArgumentBundle().getSerializable(KEY_EXPERIENCE) == null;
    }

    @NotNull
    @Override
    public EducationExperienceEditorDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    public EducationExperience getInitialRequestId() {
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
    protected Observable<Boolean> getApiObservable(EducationExperience id) {
        return Api.INSTANCE.getLogic().saveEducationExperience(id);
    }

    @Override
    protected boolean onInterceptLoadSuccess(EducationExperience id, @NotNull ActionParameter act, Boolean d) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showSuccess("保存成功！");
        requireActivity().setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    protected boolean onInterceptLoadFailed(EducationExperience id, @NotNull ActionParameter act, @NotNull ApiException e) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showAlert(e.getErrorMessage());
        return true;
    }

    private void deleteExperience() {
        DialogHelper.INSTANCE.showConfirmDialog(requireActivity(), "确定删除该教育经历？", "删除", "取消", (Boolean sure) -> {
            if (sure) {
                DialogHelper.INSTANCE.showProgress(getContext(), true, "请稍候...");
                ProxyFactory.INSTANCE.createIdProxy((Long id) -> Api.INSTANCE.getLogic().deleteEducationExperience(id))
                        .bind(EducationExperienceEditorFragment.this)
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
        Dict selected = ResumeEditSelectorFragment.Companion.getSelectedDict(data);
        if (requestCode == REQUEST_SCHOOL) {
            getExperience().setSchoolName(selected.getName());
            getViewDelegate().updateSchoolName(selected.getName());
        } else if (requestCode == REQUEST_SPECIALTY) {
            getExperience().setSpecialty(selected.getName());
            getViewDelegate().updateSpecialty(selected.getName());
        }
    }

    private final class EditorCallback extends BasePresenterCallback implements EducationExperienceEditorDelegate.Callback {
        @Override
        public void onSchoolClick() {
            startActivityForResult(SubscribeActivity.Companion.selectorIntent(getContext(), SelectType.SCHOOL), REQUEST_SCHOOL);
        }

        @Override
        public void onSpecialtyClick() {
            startActivityForResult(SubscribeActivity.Companion.selectorIntent(getContext(), SelectType.SPECIALTY), REQUEST_SPECIALTY);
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
        public EducationExperience getRequestId() {
            return getExperience();
        }
    }
}
