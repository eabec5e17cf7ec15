package com.veldevik.candidate.data.proxy;

import org.jetbrains.annotations.NotNull;

/**
 * Carries the load action of a request. updateAction changes it in place and returns the same
 * parameter.
 */
public class ActionParameter {
    @NotNull
    private LoadAction action;

    public ActionParameter(@NotNull LoadAction action) {
        this.action = action;
    }

    @NotNull
    public final LoadAction getAction() {
        return action;
    }

    @NotNull
    public ActionParameter updateAction(@NotNull LoadAction action) {
        this.action = action;
        return this;
    }

    @NotNull
    public static ActionParameter create() {
        return new ActionParameter(LoadAction.LOAD);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * A new parameter on every call, so one caller's updateAction is never seen by another.
         */
        @NotNull
        public final ActionParameter getDefault() {
            return create();
        }
    }
}
