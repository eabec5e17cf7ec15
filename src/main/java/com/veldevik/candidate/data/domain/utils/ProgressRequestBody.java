/*
 * Streams an upload body to OkHttp in 8 KB chunks, from either a file or an in-memory byte array;
 * each constructor sets one of the two. Before each chunk is written to the sink, a
 * ProgressRunnable with the running byte count and the total is posted to the main looper. The
 * callback's onProgress therefore runs on the main thread and receives a whole percentage.
 */
package com.veldevik.candidate.data.domain.utils;

import android.os.Handler;
import android.os.Looper;

import com.veldevik.candidate.data.model2.UploadTask;
import com.veldevik.candidate.data.text.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 回调上传进度的body
 */
public class ProgressRequestBody extends RequestBody {
    private File file;
    private byte[] content;
    private static final int BUFFER_SIZE = 1024 * 8;
    private UploadTask.Callback listener;

    public ProgressRequestBody(byte[] content, UploadTask.Callback listener) {
        this.content = content;
        this.listener = listener;
    }

    public ProgressRequestBody(File file, UploadTask.Callback listener) {
        this.file = file;
        this.listener = listener;
    }


    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }


    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long fileLength = 0;
        InputStream is;
        if (file != null) {
            fileLength = FileUtils.getFileSize(file);
            // A size of 0 (no such file) is rejected before the stream is opened.
            if (fileLength == 0) {
                throw new IOException("无法获取文件大小");
            }
            is = new FileInputStream(file);
        } else {
            // For an empty array the first read returns -1, so no progress is posted and run never
            // divides by a zero total.
            fileLength = content.length;
            is = new ByteArrayInputStream(content);
        }

        int readLength = 0;
        long byteWrite = 0;
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            while ((readLength = is.read(buffer)) != -1) {
                byteWrite += readLength;
                // Progress is posted before the chunk is written: for 20000 bytes the reports are
                // 40, 81 and 100, since 8192*100/20000 truncates to 40.
                handler.post(new ProgressRunnable(byteWrite, fileLength));
                bufferedSink.write(buffer, 0, readLength);
            }
        } finally {
            is.close();
        }
    }

    /**
     * Holds the counts as they were at post time, so later chunks cannot change a report already
     * queued on the main thread.
     */
    private class ProgressRunnable implements Runnable {
        private long total;
        private long written;


        public ProgressRunnable(long written, long total) {
            this.written = written;
            this.total = total;
        }

        @Override
        public void run() {
            if (listener != null)
                listener.onProgress((int) (written * 100 / total));
        }
    }

}
