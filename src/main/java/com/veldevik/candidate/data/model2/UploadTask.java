/*
 * Carries one upload's data and progress callback in public fields. The transfer Visibility is
 * fixed once from the constructor flag through Visibility.transFer, and the private no-argument
 * constructor leaves that as the only way to create an instance.
 */
package com.veldevik.candidate.data.model2;

public class UploadTask {
    public interface Callback {
        void onStart();

        void onProgress(int progress);

        void onFinish();
    }

    public Callback callback;
    public byte[] fileData;
    public String mimeType;
    private Visibility transfer;

    public String fileName;
    public String filePath;

    private UploadTask() {
    }

    public Visibility getTransfer() {
        return transfer;
    }

    public UploadTask(boolean transferTag) {
        transfer = Visibility.transFer(transferTag);
    }
}
