package com.veldevik.candidate.dialog;

import android.graphics.Bitmap;

import com.veldevik.candidate.data.model2.UploadTask;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.data.text.ImageType;
import com.veldevik.candidate.data.text.ImageUtils;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        k = 1,
        mv = {1, 1, 15},
        d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0002\n\u000bB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t\u00a8\u0006\f",
        d2 = {"Lcom/veldevik/candidate/utils/UploadUtil;", "", "()V", "uploadImage", "", "filePath", "", "fileName", "callback", "Lcom/veldevik/candidate/utils/UploadUtil$UploadCallBack;", "UploadCallBack", "UploadCallBackImpl", "app_llb-xm-com.veldevik.candidateRelease"}
)
public final class ImageUploader {
    public static final ImageUploader INSTANCE = new ImageUploader();

    public final void upload(@NotNull String filePath, @NotNull String fileName, @NotNull final UploadCallback callback) {
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        ImageType imageType = ImageUtils.BitmapUtils.getImageType(filePath);
        if (imageType == ImageType.UNKNOWN) {
            callback.onError("图片出错！");
        } else {
            UploadTask task = new UploadTask(false);
            Bitmap bitmap;
            if (imageType != ImageType.GIF) {
                bitmap = ImageUtils.BitmapUtils.decodeSampled(filePath, (float)700);
                if (bitmap == null) {
                    callback.onError("图片出错！");
                    return;
                }

                task.fileData = ImageUtils.BitmapUtils.toByteArray(bitmap);
            } else {
                task.filePath = filePath;
            }

            task.fileName = fileName;
            task.callback = (UploadTask.Callback)(new UploadProgressAdapter(callback));
            ProxyFactory.INSTANCE.createIdProxy((UploadRequestFunction)UploadRequestFunction.INSTANCE).onSuccess((Function2)(new UploadSuccessAction(callback))).onFailed((Function2)(new UploadErrorAction(callback))).request(task);
        }

    }

    private ImageUploader() {
    }

    public abstract static class UploadCallbackAdapter implements ImageUploader.UploadCallback {
        @Override
        public void onProgress(double progress) {
        }

        @Override
        public void onSuccess(@NotNull String key) {
            Intrinsics.checkParameterIsNotNull(key, "key");
        }

        @Override
        public void onError(@NotNull String errorMsg) {
            Intrinsics.checkParameterIsNotNull(errorMsg, "errorMsg");
        }
    }

    public interface UploadCallback {
        void onProgress(double progress);

        void onSuccess(@NotNull String key);

        void onError(@NotNull String errorMsg);
    }
}
