package com.veldevik.candidate.data.text;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * 文件工具
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The size in bytes, 0 when the file does not exist.
     */
    public static long getFileSize(@NotNull File file) {
        return file.isFile() ? file.length() : 0L;
    }
}
