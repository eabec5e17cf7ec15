package com.veldevik.candidate.ui.base.presenter;

/**
 * A presenter of an edit page; EditViewDelegate hands it the data it was given, with whether that
 * data came from the local draft cache.
 */
public interface EditPresenter<D> {
    void onDataLoaded(D data, boolean isCache);
}
