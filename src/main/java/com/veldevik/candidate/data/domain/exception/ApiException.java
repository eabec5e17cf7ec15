/*
 * Gives the UI one unchecked exception type whose errorMessage is display text, and from() turns
 * any throwable into that type without nesting it twice.
 */
package com.veldevik.candidate.data.domain.exception;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 接口请求失败时交给界面的异常，errorMessage 为可直接显示给用户的文字
 */
public class ApiException extends RuntimeException {
    @NotNull
    private final String errorMessage;

    public ApiException(@NotNull String errorMessage) {
        this(errorMessage, null);
    }

    public ApiException(@NotNull String errorMessage, @Nullable Throwable cause) {
        super(errorMessage, cause);
        this.errorMessage = errorMessage;
    }

    /**
     * Any other throwable is wrapped, keeping it as the cause; its own message is the text shown.
     */
    @NotNull
    public static ApiException from(@NotNull Throwable e) {
        // An ApiException comes back as the same instance, so calling from() again on its result
        // never wraps it a second time.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        String message = e.getMessage();
        // A null or empty message falls back to toString(): e.g. new IOException() has a null
        // message, so the text shown becomes "java.io.IOException".
        return new ApiException(message == null || message.length() == 0 ? e.toString() : message, e);
    }

    @NotNull
    public final String getErrorMessage() {
        return errorMessage;
    }
}
