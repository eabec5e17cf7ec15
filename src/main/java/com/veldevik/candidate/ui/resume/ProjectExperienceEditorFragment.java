/*
 * Fits the shared experience editor to the project endpoints. Four text fields are edited on the
 * common text edit page, each under its own request code and length limit. onActivityResult maps
 * the returned text back by request code onto the experience and the view. Save and delete pass
 * through the view callback to the base class.
 */
package com.veldevik.candidate.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.ProjectExperience;
import com.veldevik.candidate.ui.common.CommonTextEditFragment;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑或新增一段项目经历: 项目名称、所属公司、项目描述与业绩经文字编辑页修改, 项目时间由选择器修改。
 * 参数中没有经历时为新增页面(没有删除按钮); 保存前检查必填项(isMeetCondition), 保存或删除成功后回到上一页
 */
public final class ProjectExperienceEditorFragment extends ExperienceEditorFragment<ProjectExperienceEditorDelegate, ProjectExperienceEditorDelegate.Callback, ProjectExperience> {
    /**
     * These four codes let onActivityResult route the edited text back to the right field; each
     * must be unique here.
     */
    private static final int REQUEST_NAME = 1;
    private static final int REQUEST_COMPANY = 2;
    private static final int REQUEST_DESC = 3;
    private static final int REQUEST_PERFORMANCE = 4;

    private final ProjectExperienceEditorDelegate.Callback viewCallback = new EditorCallback();

    @NotNull
    @Override
    public ProjectExperienceEditorDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @NotNull
    @Override
    protected ProjectExperience createEmpty() {
        // Uses create, not createEmpty as the education editor does.
        return ProjectExperience.Companion.create();
    }

    @NotNull
    @Override
    protected Observable<Boolean> deleteObservable(long sortKey) {
        return Api.INSTANCE.getLogic().deleteProjectExperience(sortKey);
    }

    @NotNull
    @Override
    protected String getDeleteQuestion() {
        return "确定删除该项目经历？";
    }

    @NotNull
    @Override
    protected Observable<Boolean> getApiObservable(ProjectExperience id) {
        return Api.INSTANCE.getLogic().saveProjectExperience(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Every request here comes from the text edit page, so the result text is read once before
        // the switch.
        String text = CommonTextEditFragment.Companion.getResultText(data);
        // Each case writes the text to the model and pushes it to the view, which keeps the two in
        // step.
        switch (requestCode) {
            case REQUEST_NAME:
                getExperience().setProjectName(text);
                getViewDelegate().updateProjectName(text);
                break;
            case REQUEST_COMPANY:
                getExperience().setCompanyName(text);
                getViewDelegate().updateCompanyName(text);
                break;
            case REQUEST_DESC:
                getExperience().setDescription(text);
                getViewDelegate().updateProjectDesc(text);
                break;
            case REQUEST_PERFORMANCE:
                getExperience().setProjectPerformance(text);
                getViewDelegate().updateProjectPerformance(text);
                break;
            default:
                break;
        }
    }

    private final class EditorCallback extends BasePresenterCallback implements ProjectExperienceEditorDelegate.Callback {
        @Override
        public void onProjectNameClick() {
            // Name and company are limited to 50 characters on a single line.
            editText(REQUEST_NAME, "项目名称", getExperience().getProjectName(), 50, InputType.TYPE_CLASS_TEXT);
        }

        @Override
        public void onCompanyNameClick() {
            editText(REQUEST_COMPANY, "所属公司", getExperience().getCompanyName(), 50, InputType.TYPE_CLASS_TEXT);
        }

        @Override
        public void onProjectDescClick() {
            // Description and performance allow 1000 characters, and the multi-line flag lets the
            // input wrap.
            editText(REQUEST_DESC, "项目描述", getExperience().getDescription(), 1000, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }

        @Override
        public void onProjectPerformanceClick() {
            editText(REQUEST_PERFORMANCE, "项目业绩", getExperience().getProjectPerformance(), 1000, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }

        @Override
        public void setPresentState(boolean presentState) {
            // True deletes after confirmation; false checks required fields and saves.
            saveOrDelete(presentState);
        }

        @Override
        public boolean isPresentState() {
            // Tells the view whether this is a create page, which has no delete button.
            return isCreatePage();
        }

        @NotNull
        @Override
        public ProjectExperience getRequestId() {
            // Returns the shared edited instance, so the save request carries all edits.
            return getExperience();
        }
    }
}
