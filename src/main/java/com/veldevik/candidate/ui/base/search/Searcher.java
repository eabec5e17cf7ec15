/*
 * Search box operations: show clickable suggestions for a query, and take a selected suggestion or
 * a submitted query.
 */
package com.veldevik.candidate.ui.base.search;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Searcher {
    void showSuggestions(String query, List<String> clickableSuggestion);

    void onSuggestionSelected(@NotNull String suggestion);

    void onQuerySubmitted(String query);
}
