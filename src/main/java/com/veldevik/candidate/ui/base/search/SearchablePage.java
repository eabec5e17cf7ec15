package com.veldevik.candidate.ui.base.search;

import android.support.annotation.NonNull;
import android.text.InputFilter;

/**
 * A page shown under a search box: the host hands it the typed text (onSearch), the text confirmed
 * with the keyboard's action key (onActionDown) and the cancel; the page gives the box its hint,
 * input filters and IME options.
 */
public interface SearchablePage {
    void onActionDown(@NonNull String key);

    void onInitSearchPage(@NonNull Searcher searcher);

    void onSearch(@NonNull String searchKey);

    void onCancel();

    @NonNull
    String getSearchHint();

    @NonNull
    InputFilter[] getInputFilter();

    int IME_OPTIONS();
}
