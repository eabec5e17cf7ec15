/*
 * A search bar listener that also receives each change of the typed text.
 */
package com.veldevik.candidate.ui.base.search;

import org.jetbrains.annotations.NotNull;

public interface SearchInputListener extends SearchBarListener {
    void onTextChanged(@NotNull String newText);
}
