/*
 * Submits the feedback form. The callback's submitFeedback calls request with the text as the
 * request id. getApiObservable pairs that text with the delegate's current image URLs and calls
 * sendFeedback. The intercept hooks then hide the progress dialog and show the outcome. Success
 * closes the page; failure leaves it open with the error message, so the user can try again.
 */
package com.veldevik.candidate.ui.me.feedback;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

/**
 * 帮助与反馈: 请求 id 为反馈内容, 与已上传图片的地址一起提交; 提交成功后关闭
 */
public final class FeedbackFragment extends CommonFragmentPresenter<FeedbackDelegate, FeedbackDelegate.Callback, String, Boolean, Boolean> {

    private final FeedbackDelegate.Callback viewCallback = new FeedbackCallback();

    @NotNull
    @Override
    public FeedbackDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    protected int getSetupMode() {
        return 19;
    }

    @NotNull
    @Override
    public String getInitialRequestId() {
        // The real id is the text that submitFeedback passes to request, so the initial id is just
        // an empty string.
        return "";
    }

    @NotNull
    @Override
    protected Observable<Boolean> getApiObservable(@NotNull String text) {
        FeedbackDelegate vd = getViewDelegate();
        // If the view is already gone, the feedback is still sent, with an empty image list
        // instead of failing.
        List<String> imageUrls = vd != null ? vd.getImageUrls() : Collections.<String>emptyList();
        return Api.INSTANCE.getLogic().sendFeedback(text, imageUrls);
    }

    @Override
    protected boolean onInterceptLoadSuccess(@NotNull String text, @NotNull ActionParameter act, Boolean sent) {
        // Both intercept hooks hide the progress dialog first, so it never outlives the request,
        // whatever the outcome.
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showSuccess("反馈已提交");
        finish();
        return true;
    }

    @Override
    protected boolean onInterceptLoadFailed(@NotNull String text, @NotNull ActionParameter act, @NotNull ApiException e) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showError(e.getErrorMessage());
        return true;
    }

    private final class FeedbackCallback extends CommonFragmentPresenter<FeedbackDelegate, FeedbackDelegate.Callback, String, Boolean, Boolean>.BasePresenterCallback implements FeedbackDelegate.Callback {

        @Override
        public void submitFeedback(@NotNull String text) {
            // The text becomes the request id, which getApiObservable and both intercept hooks
            // receive as their first argument.
            request(text, true);
        }

        @Override
        public void openFeedbackHistory() {
            ActivityRouter.INSTANCE.openFeedbackHistory(requireActivity());
        }
    }
}
