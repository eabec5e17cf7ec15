/*
 * A single shared function that turns a Dict into its name, for use wherever a Function1 from Dict
 * to String is expected.
 */
package com.veldevik.candidate.ui.resume;

import com.veldevik.candidate.data.domain.model.dict.Dict;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NameExtractor extends Lambda<String> implements Function1<Dict, String> {
    public static final NameExtractor INSTANCE = new NameExtractor();

    @Override
    @NotNull
    public final String invoke(@NotNull Dict dict) {
        // A null argument is rejected before the name is read.
        Intrinsics.checkParameterIsNotNull(dict, "it");
        return dict.getName();
    }

    NameExtractor() {
        super(1);
    }
}
