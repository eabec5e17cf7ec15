package com.veldevik.candidate.ui.base.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;

/**
 * Search input surface; text and hint are non-null, while filters may be null.
 */
public interface SearchablePage {
    void onCancel();

    void setCallback(@NonNull Searcher callback);

    void setText(@NonNull final String text);

    int getMaxLength();

    @NonNull
    String getText();

    @Nullable
    InputFilter[] getFilters();

    void setHint(@NonNull final String text);
}
