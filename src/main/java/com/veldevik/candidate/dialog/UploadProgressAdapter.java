/*
 * Adapts UploadTask.Callback to ImageUploader.UploadCallback. Only progress is forwarded; start
 * and finish are ignored.
 */
package com.veldevik.candidate.dialog;

import com.veldevik.candidate.data.model2.UploadTask;

public final class UploadProgressAdapter implements UploadTask.Callback {
    final ImageUploader.UploadCallback callback;

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    UploadProgressAdapter(ImageUploader.UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * The integer progress is widened unchanged, for example 42 becomes 42.0.
     */
    @Override
    public void onProgress(int progress) {
        this.callback.onProgress((double)progress);
    }
}
