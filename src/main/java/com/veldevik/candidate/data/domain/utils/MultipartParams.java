/*
 * Prepares the parts of a multipart file upload as RequestBody objects keyed by part name. Each
 * constructor wraps its source, whether a path, a File or a byte array, in a ProgressRequestBody
 * with the given callback. It then adds four plain-text parts: the file name plus fixed index,
 * type and extend values.
 */
package com.veldevik.candidate.data.domain.utils;

import com.veldevik.candidate.data.model2.UploadTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultipartParams {

    public RequestBody fileBody;
    public RequestBody indexBody;
    public RequestBody typeBody;

    public RequestBody nameBody;
    private final RequestBody extendBody;

    /**
     * Set only by the path constructor; the other two leave it null.
     */
    public File file;

    /**
     * A HashMap, so the parts have no set order.
     */
    public Map<String, RequestBody> parts = new HashMap<>();

    public MultipartParams(String path, UploadTask.Callback callback) {
        file = new File(path);
        fileBody = new ProgressRequestBody(file, callback);

        String name = file.getName();
        indexBody = RequestBody.create(MediaType.parse("text/plain"), "0");
        typeBody = RequestBody.create(MediaType.parse("text/plain"), "file");
        nameBody = RequestBody.create(MediaType.parse("text/plain"), name);
        extendBody = RequestBody.create(MediaType.parse("text/plain"), "{email: base64_str, phone: base64_str,source:0}");

        // The key embeds a closing quote and a filename parameter, so when it is written as the
        // quoted part name in a Content-Disposition header, the header also carries the file name.
        parts.put("file" + "\"; filename=\"" + name, fileBody);
        parts.put("index", indexBody);
        parts.put("name", nameBody);
        parts.put("type", typeBody);
        parts.put("extend", extendBody);
    }

    public MultipartParams(File file, UploadTask.Callback callback) {
        fileBody = new ProgressRequestBody(file, callback);

        indexBody = RequestBody.create(MediaType.parse("text/plain"), "0");
        typeBody = RequestBody.create(MediaType.parse("text/plain"), "file");
        nameBody = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        extendBody = RequestBody.create(MediaType.parse("text/plain"), "{email: base64_str, phone: base64_str,source:0}");

        parts.put("file" + "\"; filename=\"" + file.getName(), fileBody);
        parts.put("index", indexBody);
        parts.put("name", nameBody);
        parts.put("type", typeBody);
        parts.put("extend", extendBody);
    }

    /**
     * The byte-array form has no file, so the caller supplies the name used for both the name part
     * and the filename.
     */
    public MultipartParams(String fileName, byte[] data, UploadTask.Callback callback) {
        fileBody = new ProgressRequestBody(data, callback);

        indexBody = RequestBody.create(MediaType.parse("text/plain"), "0");
        typeBody = RequestBody.create(MediaType.parse("text/plain"), "file");
        nameBody = RequestBody.create(MediaType.parse("text/plain"), fileName);
        extendBody = RequestBody.create(MediaType.parse("text/plain"), "{email: base64_str, phone: base64_str,source:0}");

        parts.put("file" + "\"; filename=\"" + fileName, fileBody);
        parts.put("index", indexBody);
        parts.put("name", nameBody);
        parts.put("type", typeBody);
        parts.put("extend", extendBody);
    }

}
