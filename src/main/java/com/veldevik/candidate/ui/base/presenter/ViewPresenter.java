/*
 * Gives a presenter its Context and its typed list-delegate callback, both declared non-null.
 */
package com.veldevik.candidate.ui.base.presenter;

import android.content.Context;

import com.veldevik.candidate.ui.base.delegate.ListDelegate;

import org.jetbrains.annotations.NotNull;

public interface ViewPresenter<VC extends ListDelegate.ListDelegateCallback> {
    @NotNull
    Context getContext();

    @NotNull
    VC getDelegate();
}
