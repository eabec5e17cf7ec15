/*
 * Makes the abstract positions delegate concrete by fixing its cell type to CompanyPositionCell,
 * and keeps a per-instance map from view id to View so each id is searched in the container only
 * once. The parent's bindView calls _$_findCachedViewById virtually, so it goes through this
 * override and its cache.
 */
package com.veldevik.candidate.ui.position;

import android.view.View;

import java.util.HashMap;

/**
 * Concrete delegate that fixes T to CompanyPositionCell; it adds only its own view-lookup cache.
 */
public final class CompanyPositionsDelegateImpl extends com.veldevik.candidate.ui.position.CompanyPositionsDelegate<com.veldevik.candidate.ui.position.cell.CompanyPositionCell> {
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(viewId);
        // A stored null also counts as a miss, so an id that the container lacks is searched again
        // on every call.
        if (view == null) {
            View containerView = getContainerView();
            // Before a container view exists, nothing is cached, so a later call can still find
            // the view.
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        // Clearing keeps the map itself; the map is null until the first lookup.
        if (cache != null) {
            cache.clear();
        }
    }
    
    public CompanyPositionsDelegateImpl() {
        super();
    }
}
