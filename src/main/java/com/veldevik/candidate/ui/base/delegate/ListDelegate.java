package com.veldevik.candidate.ui.base.delegate;

/**
 * Holder of the callback type that a {@link com.veldevik.candidate.ui.base.presenter.ViewPresenter}
 * hands to its view delegate; every delegate callback (BaseViewDelegate.BaseViewDelegateCallback
 * and its sub-interfaces) is one.
 */
public interface ListDelegate {

    interface ListDelegateCallback {
    }
}
