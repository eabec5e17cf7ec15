/*
 * A searchable page that can also be told to clear its search.
 */
package com.veldevik.candidate.ui.base.search;

public interface SearchBarListener extends SearchablePage {
    void clearSearch();
}
