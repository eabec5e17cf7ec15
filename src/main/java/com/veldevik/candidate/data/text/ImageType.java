/*
 * Image formats that can be recognised from file headers, each paired with its lowercase
 * extension. UNKNOWN has an empty extension.
 */
package com.veldevik.candidate.data.text;

import org.jetbrains.annotations.NotNull;

/**
 * 图片格式, type 为文件扩展名
 */
public enum ImageType {
    JPG("jpg"),
    PNG("png"),
    GIF("gif"),
    WEBP("webp"),
    BMP("bmp"),
    UNKNOWN("");

    @NotNull
    private final String type;

    ImageType(@NotNull String type) {
        this.type = type;
    }

    @NotNull
    public String getType() {
        return type;
    }
}
