package com.veldevik.candidate.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Filters your edit text input through a regex pattern.
 * e.g. You use it to allow your user to only type a limited set of characters like:
 * 0-9, a-z, A-Z or anything
 *
 * If no pattern is defined, the default filter pattern only keeps Chinese characters and letters (A-Z, a-z).
 * Leading and trailing whitespace is trimmed as well.
 *
 */

public class RegexFilterWatcher implements TextWatcher {

    private EditText editText = null;
    /**
     * Matches any single character outside the CJK range and ASCII letters; every match is
     * removed, so digits, spaces and punctuation go.
     */
    private String defaultPattern = "[^\u4e00-\u9fa5A-Za-z]";
    private String pattern;

    public RegexFilterWatcher(EditText editText){
        this.editText = editText;
        this.pattern = defaultPattern;
    }

    public RegexFilterWatcher(EditText editText, String pattern){
        this.editText = editText;
        this.pattern = pattern;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String chill = editable.toString();
        String question = removeMatches(pattern, chill);

        // replace fires afterTextChanged again, so the listener is detached around it to prevent
        // recursion. The replace runs even when nothing was removed.
        editText.removeTextChangedListener(this);
        // Trimming happens after removal; with the default pattern no spaces remain anyway.
        editable.replace(0, editable.length(), question.trim());
        editText.addTextChangedListener(this);
    }

    /**
     * @param regex the regex pattern to remove
     * @param text your text to filter
     * @return a new text without the removed parts
     */
    private String removeMatches(String regex, String text){
        // The regex is compiled again on every text change.
        return text.replaceAll(regex, "");
    }
}
