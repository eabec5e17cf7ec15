package com.veldevik.candidate.data.domain.modeltype;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 求职状态, in the order the resume page's picker shows them. The code is the resume's job_status.
 */
public enum JobStatus {
    LEAVE_NOW(1, "离职-随时到岗"),
    IN_MONTH(2, "在职-月内到岗"),
    CONSIDER(3, "在职-考虑机会"),
    NOT_CONSIDER(4, "在职-暂不考虑");

    public static final Companion Companion = new Companion();

    private final int code;
    @NotNull
    private final String value;

    JobStatus(int code, @NotNull String value) {
        this.code = code;
        this.value = value;
    }

    public final int getCode() {
        return code;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    /**
     * The text the job-status picker shows.
     */
    @NotNull
    public final String getPickerViewText() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * null for 0 (not set) and unknown codes.
         */
        @Nullable
        public final JobStatus fromCode(int code) {
            for (JobStatus status : JobStatus.values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return null;
        }
    }
}
