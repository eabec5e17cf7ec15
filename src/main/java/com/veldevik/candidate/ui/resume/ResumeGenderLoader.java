/*
 * Loads the resume gender options from the dictionary cache as a zero-argument Kotlin function, so
 * it can be handed to a lazy delegate.
 */
package com.veldevik.candidate.ui.resume;

import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.List;

// Supplies the gender options of the resume dictionary.
final class ResumeGenderLoader extends Lambda<List<? extends Dict>> implements Function0<List<? extends Dict>> {
    public static final ResumeGenderLoader INSTANCE = new ResumeGenderLoader();

    ResumeGenderLoader() {
        super(0);
    }

    @Override
    @NotNull
    public final List<Dict> invoke() {
        // Queries the cache on each call; a caller wrapping it in lazy reads it once.
        return Cache.Companion.getDictCache().queryDictList(DictType.RESUME_GENDER);
    }
}
