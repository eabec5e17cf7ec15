/*
 * Hosts the work-experience editor and keeps one WorkExperience in step with the
 * WorkExperienceEditorDelegate. A text field click opens a text-edit page for that field with its
 * own request code. onActivityResult writes the returned text into the model and then into the
 * view. Saving and deleting go through the inherited saveOrDelete, which uses getApiObservable and
 * deleteObservable for the server calls.
 */
package com.veldevik.candidate.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.ui.common.CommonTextEditFragment;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑或新增一段工作经历: 公司、职位、工作内容与业绩经文字编辑页修改, 在职时间由选择器修改。
 * 参数中没有经历时为新增页面(没有删除按钮); 保存前检查必填项(isMeetCondition), 保存或删除成功后回到上一页
 */
public final class WorkExperienceEditorFragment extends ExperienceEditorFragment<WorkExperienceEditorDelegate, WorkExperienceEditorDelegate.Callback, WorkExperience> {
    /**
     * Each request code marks which field a returned text belongs to, and onActivityResult
     * switches on it.
     */
    private static final int REQUEST_COMPANY = 1;
    private static final int REQUEST_POSITION = 2;
    private static final int REQUEST_CONTENT = 3;
    private static final int REQUEST_PERFORMANCE = 4;

    /**
     * One callback instance serves the delegate for the whole life of the fragment.
     */
    private final WorkExperienceEditorDelegate.Callback viewCallback = new EditorCallback();

    @NotNull
    @Override
    public WorkExperienceEditorDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @NotNull
    @Override
    protected WorkExperience createEmpty() {
        // Base-class hook returning a blank record; the class doc ties the create page to the case
        // where the arguments hold no experience.
        return WorkExperience.Companion.createEmpty();
    }

    @NotNull
    @Override
    protected Observable<Boolean> deleteObservable(long sortKey) {
        // Deletes the entry on the server using its sortKey.
        return Api.INSTANCE.getLogic().deleteWorkExperience(sortKey);
    }

    @NotNull
    @Override
    protected String getDeleteQuestion() {
        // Question the base class asks before it deletes.
        return "确定删除该工作经历？";
    }

    @NotNull
    @Override
    protected Observable<Boolean> getApiObservable(WorkExperience id) {
        // Sends the whole edited WorkExperience to be saved, even though the parameter is named
        // id.
        return Api.INSTANCE.getLogic().saveWorkExperience(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or a result without an Intent, leaves both the model and the view as
        // they were.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The result text is read once here, before the switch, so every request code gets the
        // same value.
        String text = CommonTextEditFragment.Companion.getResultText(data);
        switch (requestCode) {
            case REQUEST_COMPANY:
                // The model is changed together with the view, so the next save sends what the
                // user sees.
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
            // Company name is limited to 50 characters on a single line; the position name below
            // allows 30.
            editText(REQUEST_COMPANY, "公司名称", getExperience().getCompanyName(), 50, InputType.TYPE_CLASS_TEXT);
        }

        @Override
        public void onPositionNameClick() {
            editText(REQUEST_POSITION, "职位名称", getExperience().getPositionName(), 30, InputType.TYPE_CLASS_TEXT);
        }

        @Override
        public void onWorkContentClick() {
            // Work content and achievements allow up to 1000 characters, and the multi-line flag
            // lets them span several lines.
            editText(REQUEST_CONTENT, "工作内容", getExperience().getWorkContent(), 1000, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }

        @Override
        public void onWorkPerformanceClick() {
            editText(REQUEST_PERFORMANCE, "工作业绩", getExperience().getWorkPerformance(), 1000, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }

        @Override
        public void setPresentState(boolean presentState) {
            // true deletes and false saves, as the delegate's button handler maps it.
            saveOrDelete(presentState);
        }

        @Override
        public boolean isPresentState() {
            // true on the create page, which makes the delegate hide the delete button.
            return isCreatePage();
        }

        @NotNull
        @Override
        public WorkExperience getRequestId() {
            // Returns the fragment's live experience, so date edits made through the delegate
            // change the same object that is saved.
            return getExperience();
        }
    }
}
