/*
 * Wires the shared experience editor to the education endpoints and to two dictionary selector
 * pages. Tapping school or specialty opens a selector with its own request code. onActivityResult
 * reads the chosen Dict's name into the edited experience and into the view. Save and delete reach
 * the base class through the view callback.
 */
package com.veldevik.candidate.ui.resume;

import android.app.Activity;
import android.content.Intent;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑或新增一段教育经历: 学校、专业从后台的候选项中选择(也可直接输入), 学历与在校时间由选择器修改。
 * 参数中没有经历时为新增页面(没有删除按钮); 保存前检查必填项(isMeetCondition), 保存或删除成功后回到上一页
 */
public final class EducationExperienceEditorFragment extends ExperienceEditorFragment<EducationExperienceEditorDelegate, EducationExperienceEditorDelegate.Callback, EducationExperience> {
    /**
     * Request codes only need to differ from each other inside this fragment; onActivityResult
     * uses them to tell which selector returned.
     */
    private static final int REQUEST_SCHOOL = 1;
    private static final int REQUEST_SPECIALTY = 2;

    private final EducationExperienceEditorDelegate.Callback viewCallback = new EditorCallback();

    @NotNull
    @Override
    public EducationExperienceEditorDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @NotNull
    @Override
    protected EducationExperience createEmpty() {
        return EducationExperience.Companion.createEmpty();
    }

    @NotNull
    @Override
    protected Observable<Boolean> deleteObservable(long sortKey) {
        return Api.INSTANCE.getLogic().deleteEducationExperience(sortKey);
    }

    @NotNull
    @Override
    protected String getDeleteQuestion() {
        return "确定删除该教育经历？";
    }

    @NotNull
    @Override
    protected Observable<Boolean> getApiObservable(EducationExperience id) {
        return Api.INSTANCE.getLogic().saveEducationExperience(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selector or one that returns no Intent leaves the experience unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Both selectors return the same kind of result, so the Dict is read once and only its
        // name is stored, whether it was picked or typed.
        Dict selected = ResumeEditSelectorFragment.Companion.getSelectedDict(data);
        if (requestCode == REQUEST_SCHOOL) {
            // The model and the view are updated together, because the view is not re-read from
            // the experience after setup.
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

        /**
         * The view reports true to delete and false to save; saveOrDelete does the required-field
         * check or the delete confirmation.
         */
        @Override
        public void setPresentState(boolean presentState) {
            saveOrDelete(presentState);
        }

        @Override
        public boolean isPresentState() {
            // True only when the page was opened without an experience, even after createEmpty has
            // filled in a new one.
            return isCreatePage();
        }

        @NotNull
        @Override
        public EducationExperience getRequestId() {
            // Returns the same object that onActivityResult and the date pickers write into, so
            // saving sends every edit.
            return getExperience();
        }
    }
}
