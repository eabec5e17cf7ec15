/*
 * Implements all three TextWatcher callbacks as empty methods, so a subclass overrides only the
 * ones it needs.
 */
package com.veldevik.candidate.data.model2;

public abstract class SimpleTextWatcher implements android.text.TextWatcher {
    
    @java.lang.Override()
    public void afterTextChanged(@org.jetbrains.annotations.NotNull()
    android.text.Editable s) {
    }
    
    @java.lang.Override()
    public void beforeTextChanged(@org.jetbrains.annotations.NotNull()
    java.lang.CharSequence s, int start, int count, int after) {
    }
    
    @java.lang.Override()
    public void onTextChanged(@org.jetbrains.annotations.NotNull()
    java.lang.CharSequence s, int start, int before, int count) {
    }
}
