/*
 * Adapts Android's checked-change callback to a two-argument Kotlin function, so a plain lambda
 * can serve as a CompoundButton's listener.
 */
package com.veldevik.candidate.ui.me;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    private final Function2<? super CompoundButton, ? super Boolean, Unit> listener;

    CheckedChangeAdapter(Function2<? super CompoundButton, ? super Boolean, Unit> listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Boxes the primitive flag because the generic function only takes objects; the returned
        // Unit is ignored.
        listener.invoke(button, Boolean.valueOf(isChecked));
    }
}
