/*
 * Adapts TextWatcher callbacks into hooks that also receive the watched TextView. The view is held
 * weakly and looked up again on each callback. Once the view is gone, the callbacks stop calling
 * the hooks. afterTextChanged goes to the abstract onEditableChanged, beforeTextChanged goes to
 * the optional onTextWillChange, and onTextChanged keeps the empty parent version.
 */
package com.veldevik.candidate.data.model2;

public abstract class TextViewWatcher extends com.veldevik.candidate.data.model2.SimpleTextWatcher {
    private final java.lang.ref.WeakReference<android.widget.TextView> viewRef;
    
    protected TextViewWatcher(@android.support.annotation.NonNull()
    android.widget.TextView view) {
        super();
        // A weak reference means the watcher alone does not keep the view from being garbage
        // collected.
        viewRef = new java.lang.ref.WeakReference<>(view);
    }
    
    @java.lang.Override()
    public final void afterTextChanged(@org.jetbrains.annotations.NotNull()
    android.text.Editable s) {
        // Looked up on each call because the view may have been collected since the last one; if
        // so, the hook is skipped and the change is ignored.
        android.widget.TextView view = viewRef.get();
        if (view != null) {
            onEditableChanged(view, s);
        }
    }
    
    @java.lang.Override()
    public final void beforeTextChanged(@org.jetbrains.annotations.NotNull()
    java.lang.CharSequence s, int start, int count, int after) {
        android.widget.TextView view = viewRef.get();
        if (view != null) {
            onTextWillChange(view, s, start, count, after);
        }
    }
    
    /**
     * Required hook, called after each change only while the view is still reachable.
     */
    protected abstract void onEditableChanged(@android.support.annotation.NonNull()
    android.widget.TextView view, @android.support.annotation.NonNull()
    android.text.Editable s);
    
    /**
     * Empty by default; override it to see text before it changes.
     */
    protected void onTextWillChange(@android.support.annotation.NonNull()
    android.widget.TextView view, @org.jetbrains.annotations.NotNull()
    java.lang.CharSequence s, int start, int count, int after) {
    }
}
