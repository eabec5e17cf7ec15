/*
 * Fills one function tag from a Dict: the tag shows the Dict's name, and its selected state
 * follows the Dict's flag. CompanyPositionsDelegate passes the single INSTANCE to FriendlyAdapter.
 */
package com.veldevik.candidate.ui.position;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.data.domain.model.dict.Dict;

import kotlin.Unit;

final class DictTextBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<android.view.View, com.veldevik.candidate.data.domain.model.dict.Dict, kotlin.Unit> {
    public static final DictTextBinder INSTANCE = new DictTextBinder();
    
    @java.lang.Override()
    public Unit invoke(View iv, Dict item) {
        bind(iv, item);
        return Unit.INSTANCE;
    }
    
    public final void bind(@org.jetbrains.annotations.NotNull()
    android.view.View iv, @org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.domain.model.dict.Dict item) {
        // The item layout's root must be a TextView, or this cast throws ClassCastException.
        TextView view = (TextView) iv;
        view.setText(item.getName());
        view.setSelected(item.isSelected());
    }
    
    DictTextBinder() {
        // Arity 2 matches the two parameters of Function2.
        super(2);
    }
}
