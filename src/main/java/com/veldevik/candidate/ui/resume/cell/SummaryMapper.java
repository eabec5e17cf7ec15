/*
 * A Kotlin Function1 that maps a Dict to its display name; JobObjectiveCell passes the single
 * shared instance to joinToString for industry names.
 */
package com.veldevik.candidate.ui.resume.cell;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.veldevik.candidate.data.domain.model.dict.Dict;

final class SummaryMapper extends Lambda<String> implements Function1<Dict, String> {
    /**
     * Holds no state, so one instance serves every call.
     */
    public static final SummaryMapper INSTANCE = new SummaryMapper();

    @Override
    @NotNull
    public final String invoke(@NotNull Dict it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getDisplayName();
    }

    SummaryMapper() {
        // Arity 1 matches the single Dict parameter of invoke.
        super(1);
    }
}
