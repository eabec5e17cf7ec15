/*
 * Base presenter for the work, project and education editors. The edited entity comes from the
 * argument Bundle or from createEmpty. It is cached in one field, and every edit and the save
 * request use that object. Subclasses supply the delete call, the confirm question and the save
 * observable. saveOrDelete routes the view's choice to a required-field check and request, or to a
 * confirmed delete. On success the page finishes with RESULT_OK; on failure it shows the server
 * message and stays.
 */
package com.veldevik.candidate.ui.resume;

import android.app.Activity;
import android.os.Bundle;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.model.base.CheckableRangeEntity;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑或新增一段经历(工作、项目、教育)的页面。
 * 参数中没有经历时为新增页面(没有删除按钮); 保存前检查必填项(isMeetCondition), 保存或删除成功后回到上一页
 */
public abstract class ExperienceEditorFragment<VD extends CommonViewDelegate<VC, E>, VC extends CommonViewDelegate.CommonViewDelegateCallback, E extends CheckableRangeEntity>
        extends CommonFragmentPresenter<VD, VC, E, Boolean, E> {
    private static final String KEY_EXPERIENCE = "key_experience";

    private E experience;

    @NotNull
    public static Bundle createArguments(@Nullable CheckableRangeEntity experience) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_EXPERIENCE, experience);
        return bundle;
    }

    /**
     * 新增页面编辑的空经历
     */
    @NotNull
    protected abstract E createEmpty();

    /**
     * 删除 sortKey 的经历
     */
    @NotNull
    protected abstract Observable<Boolean> deleteObservable(long sortKey);

    /**
     * 删除前确认时的提问
     */
    @NotNull
    protected abstract String getDeleteQuestion();

    /**
     * 页面编辑的经历, 取自参数(没有时新建); 所有修改都写进这一个对象
     */
    @NotNull
    @SuppressWarnings("unchecked")
    protected final E getExperience() {
        if (experience == null) {
            // The cast is unchecked, so the argument must hold the entity type E that the subclass
            // edits.
            experience = (E) getArgumentBundle().getSerializable(KEY_EXPERIENCE);
            if (experience == null) {
                experience = createEmpty();
            }
        }
        return experience;
    }

    protected final boolean isCreatePage() {
        // Reads the argument rather than the cached field, so it stays true after createEmpty has
        // filled the field.
        return getArgumentBundle().getSerializable(KEY_EXPERIENCE) == null;
    }

    @Override
    public E getInitialRequestId() {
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

    @Override
    protected boolean onInterceptLoadSuccess(E id, @NotNull ActionParameter act, Boolean d) {
        // Hides the progress dialog, then sets RESULT_OK so the page that started this one knows
        // to reload before it finishes.
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showSuccess("保存成功！");
        requireActivity().setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    protected boolean onInterceptLoadFailed(E id, @NotNull ActionParameter act, @NotNull ApiException e) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showAlert(e.getErrorMessage());
        return true;
    }

    /**
     * 在文字编辑页修改 title 一项, 结果由 onActivityResult 按 requestCode 取回
     */
    protected final void editText(int requestCode, String title, String content, int maxLength, int inputType) {
        // The hint is built from the title. Example: title "项目名称" gives the hint "请输入项目名称".
        startActivityForResult(SubscribeActivity.Companion.textEditIntent(getContext(), title, "请输入" + title, content, maxLength, inputType), requestCode);
    }

    /**
     * delete 为 true 时确认后删除这段经历, 否则检查必填项后保存
     */
    protected final void saveOrDelete(boolean delete) {
        if (delete) {
            deleteExperience();
        } else {
            saveExperience();
        }
    }

    private void deleteExperience() {
        // The sort key of the stored experience names the record to delete; deleteObservable is
        // passed in to run after the user confirms.
        confirmDelete(getDeleteQuestion(), getExperience().getSortKey(), this::deleteObservable);
    }

    private void saveExperience() {
        String message = getExperience().isMeetCondition();
        // isMeetCondition returns an empty string when every required field is filled; otherwise
        // its text is shown and nothing is sent.
        if (message.length() > 0) {
            FeedbackUtil.showAlert(message);
        } else {
            // The request id is the experience itself, which getApiObservable hands to the
            // subclass's save call.
            request(getExperience(), true);
        }
    }
}
