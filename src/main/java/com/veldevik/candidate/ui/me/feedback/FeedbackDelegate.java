/*
 * Feedback form view. On submit it validates the description and the image uploads before handing
 * the trimmed text to the callback, and the history link goes straight to the callback. Image URLs
 * are not passed with the text; the presenter pulls them through getImageUrls when it builds the
 * request.
 */
package com.veldevik.candidate.ui.me.feedback;

import android.view.View;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.UploadImgView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 帮助与反馈: 问题描述与图片, 提交; 查看反馈记录
 */
public final class FeedbackDelegate extends CommonViewDelegate<FeedbackDelegate.Callback, Boolean> {

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        setOnViewClickListeners(findViewById(R.id.btnSubmit), findViewById(R.id.tvHistory));
    }

    @Override
    public void setInitialData(Boolean sent) {
    }

    /**
     * 已上传图片的地址
     */
    @NotNull
    public List<String> getImageUrls() {
        // The list is read from the upload widget at call time, so it reflects the widget's images
        // at the moment of submission.
        return ((UploadImgView) findViewById(R.id.uiImg)).getImagesUrl();
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.btnSubmit:
                // The checks run in order. An empty trimmed description warns first. Otherwise,
                // hasEmptyItem on the upload widget, which the warning reports as an upload still
                // in progress, blocks submission. So submitFeedback only ever receives non-empty
                // text.
                String text = ((EditText) findViewById(R.id.etFeedback)).getText().toString().trim();
                if (text.isEmpty()) {
                    FeedbackUtil.showWarning("请描述您遇到的问题");
                } else if (((UploadImgView) findViewById(R.id.uiImg)).hasEmptyItem()) {
                    FeedbackUtil.showWarning("图片上传中，请稍候");
                } else {
                    getCallback().submitFeedback(text);
                }
                break;
            case R.id.tvHistory:
                getCallback().openFeedbackHistory();
                break;
            default:
                break;
        }
    }

    public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback {

        void submitFeedback(@NotNull String text);

        void openFeedbackHistory();
    }
}
