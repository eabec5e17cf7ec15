/*
 * Shows the complaint form, a text field plus an image uploader. When submit is tapped it hands
 * the trimmed text and the uploaded image URLs to Callback.submitComplaint.
 */
package com.veldevik.candidate.ui.complain;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.UploadImgView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 投诉页: 投诉内容及图片, 提交时交给 Callback
 */
public final class ComplainDelegate extends CommonViewDelegate<ComplainDelegate.Callback, Boolean> {

    public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback {
        void submitComplaint(@NotNull String reasonContent, @NotNull List<String> imagesUrl);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_complain;
    }

    @Override
    public void presentView(@NotNull ViewPresenter<Callback> viewPresenter, @Nullable Bundle savedInstanceState) {
        super.presentView(viewPresenter, savedInstanceState);
        // Registering the submit button is what routes its taps to onViewClick.
        registerClickViews(findViewById(R.id.btnSubmit));
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        if (v.getId() == R.id.btnSubmit) {
            // The text is trimmed but not checked here, so empty or blank input still reaches
            // submitComplaint as an empty string.
            String content = ((EditText) findViewById(R.id.etComplain)).getText().toString().trim();
            // The image list is whatever UploadImgView reports at the moment of the tap.
            getCallback().submitComplaint(content, ((UploadImgView) findViewById(R.id.uiImg)).getImagesUrl());
        }
    }

    /**
     * 提交的结果由 ComplainFragment 处理, 不显示在页面上
     */
    @Override
    public void setInitialData(Boolean data) {
    }
}
