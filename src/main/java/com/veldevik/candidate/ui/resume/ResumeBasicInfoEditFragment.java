/*
 * Edits the resume's basic info, taken from the argument Bundle and kept in one cached object.
 * Text fields go through the common text edit page. onActivityResult copies the result into the
 * object and the view. The avatar takes its own path: a picked image is copied to the cache dir,
 * uploaded, verified, then its absolute URL is set on the info. Saving sends the whole object, and
 * on success the page finishes with RESULT_OK.
 */
package com.veldevik.candidate.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.domain.utils.CandidateMapper;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;
import com.veldevik.candidate.data.model2.UploadTask;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.common.CommonTextEditFragment;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑简历基本信息: 头像(选图上传)、姓名、邮箱、微信号经文字编辑页修改, 性别、生日、开始工作时间、求职状态由选择器修改;
 * 保存后回到上一页
 */
public final class ResumeBasicInfoEditFragment extends CommonFragmentPresenter<ResumeBasicInfoEditDelegate, ResumeBasicInfoEditDelegate.Callback, ResumeBasicInfo, Boolean, ResumeBasicInfo> {
    private static final String KEY_BASIC_INFO = "key_resume_basic_info";
    /**
     * Text request codes and the avatar code share one onActivityResult, so all four must differ.
     */
    private static final int REQUEST_NAME = 1;
    private static final int REQUEST_EMAIL = 2;
    private static final int REQUEST_WECHAT = 3;
    private static final int REQUEST_AVATAR = 4;

    private final ResumeBasicInfoEditDelegate.Callback viewCallback = new BasicInfoCallback();
    private ResumeBasicInfo info;

    @NotNull
    public static Bundle createArguments(@NotNull ResumeBasicInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BASIC_INFO, info);
        return bundle;
    }

    /**
     * 页面编辑的基本信息, 取自参数; 所有修改都写进这一个对象
     */
    @NotNull
    private ResumeBasicInfo getInfo() {
        // There is no fallback object, so the page must be opened with createArguments and
        // non-null info.
        if (info == null) {
            info = (ResumeBasicInfo) getArgumentBundle().getSerializable(KEY_BASIC_INFO);
        }
        return info;
    }

    @NotNull
    @Override
    public ResumeBasicInfoEditDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    public ResumeBasicInfo getInitialRequestId() {
        return getInfo();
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
        getViewDelegate().setInitialData(getInfo());
    }

    @NotNull
    @Override
    protected Observable<Boolean> getApiObservable(ResumeBasicInfo id) {
        return Api.INSTANCE.getLogic().saveResumeBasicInfo(id);
    }

    @Override
    protected ResumeBasicInfo transformData(ResumeBasicInfo id, Boolean data) {
        // The save response is only a flag, so the info object itself serves as the loaded data.
        return id;
    }

    @Override
    protected void onLoadSuccess(ResumeBasicInfo id, @NotNull ActionParameter act, Boolean w) {
        super.onLoadSuccess(id, act, w);
        FeedbackUtil.showSuccess("保存成功！");
        requireActivity().setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected boolean onInterceptLoadFailed(ResumeBasicInfo id, @NotNull ActionParameter act, @NotNull ApiException e) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showAlert(e.getErrorMessage());
        return true;
    }

    private void editText(int requestCode, String title, String hint, String content, int maxLength, int inputType) {
        startActivityForResult(SubscribeActivity.Companion.textEditIntent(getContext(), title, hint, content, maxLength, inputType), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The avatar result carries an image Uri, not edited text, so it is handled before the
        // text is read.
        if (requestCode == REQUEST_AVATAR) {
            uploadAvatar(data.getData());
            return;
        }
        String text = CommonTextEditFragment.Companion.getResultText(data);
        switch (requestCode) {
            case REQUEST_NAME:
                getInfo().setName(text);
                getViewDelegate().updateName(text);
                break;
            case REQUEST_EMAIL:
                getInfo().setEmail(text);
                getViewDelegate().updateEmail(text);
                break;
            case REQUEST_WECHAT:
                getInfo().setWeiChat(text);
                getViewDelegate().updateWeiChat(text);
                break;
            default:
                break;
        }
    }

    /**
     * 选中的图片复制到缓存目录后上传, 上传得到的地址经 verify 保存为头像
     */
    private void uploadAvatar(@Nullable Uri uri) {
        if (uri == null) {
            return;
        }
        // The current time in the file name gives each pick its own cache file.
        final File file = new File(requireContext().getCacheDir(), "avatar_" + System.currentTimeMillis());
        // try-with-resources closes both streams even when the copy throws.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // A null stream copies nothing and leaves an empty file; read returning -1 at end of
            // input stops the loop.
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure to open, read or write the image ends here without uploading.
            FeedbackUtil.showAlert("图片出错！");
            return;
        }
        UploadTask task = new UploadTask(false);
        task.filePath = file.getPath();
        task.fileName = file.getName();
        DialogHelper.INSTANCE.showProgress(getContext(), true, "请稍候...");
        // Upload yields the server path. verify is then called on it and its boolean is mapped
        // back to that path, so onSuccess gets the path only after verify succeeds.
        ProxyFactory.INSTANCE.createIdProxy((UploadTask upload) -> Api.INSTANCE.getCommon().upload(upload)
                .flatMap((String avatar) -> Api.INSTANCE.getLogic().verify(avatar).map((Boolean ok) -> avatar)))
                .bind(this)
                .onSuccess((UploadTask upload, String avatar) -> {
                    DialogHelper.INSTANCE.hideProgress(getContext());
                    // The server returns a relative path; the absolute URL is stored and shown.
                    String url = CandidateMapper.instance.toAbsoluteUrl(avatar);
                    getInfo().setAvatar(url);
                    getViewDelegate().updateAvatar(url);
                    return Unit.INSTANCE;
                })
                .onFailed((UploadTask upload, ApiException e) -> {
                    DialogHelper.INSTANCE.hideProgress(getContext());
                    FeedbackUtil.showAlert(e.getErrorMessage());
                    return Unit.INSTANCE;
                })
                .request(task);
    }

    private final class BasicInfoCallback extends BasePresenterCallback implements ResumeBasicInfoEditDelegate.Callback {
        @Override
        public void onAvatarClick() {
            // Opens the system content picker limited to images; the chosen Uri returns in
            // onActivityResult under REQUEST_AVATAR.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_AVATAR);
        }

        @NotNull
        @Override
        public ResumeBasicInfo getResumeBasicInfo() {
            return getInfo();
        }

        @Override
        public void onWeiChatClick() {
            // Each field has its own length limit: WeChat 30, email 50, name 20.
            editText(REQUEST_WECHAT, "微信号", "请输入微信号", getInfo().getWeiChat(), 30, InputType.TYPE_CLASS_TEXT);
        }

        @Override
        public void onEmailClick() {
            editText(REQUEST_EMAIL, "邮箱", "请输入邮箱", getInfo().getEmail(), 50,
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        /**
         * 只有各必填项都已填写(delegate 的 checkNextStep)才会调用
         */
        @Override
        public void onNextClick() {
            // Sends the whole info object, including any uploaded avatar URL.
            request(getInfo(), true);
        }

        @Override
        public void onNameClick() {
            editText(REQUEST_NAME, "姓名", "请输入姓名", getInfo().getName(), 20, InputType.TYPE_CLASS_TEXT);
        }
    }
}
