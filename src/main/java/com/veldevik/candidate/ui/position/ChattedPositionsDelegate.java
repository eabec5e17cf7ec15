/*
 * Supplies the common padding decoration for a list of position cells and keeps a per-instance map
 * from view id to the view found under the root view, so repeated lookups skip the tree search.
 */
package com.veldevik.candidate.ui.position;

import android.view.View;

import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.cells.PositionsCell;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

/**
 * 已聊职位代理
 */
public final class ChattedPositionsDelegate
        extends ItemListDelegate<ChattedPositionsDelegate.Callback, PositionsCell> {

    public interface Callback
            extends ItemListDelegate.ItemListDelegateCallback<PositionsCell> {
    }

    @Nullable
    @Override
    protected DecorationStyles.Options getDecorationOption() {
        return DecorationStyles.INSTANCE.createCommonPaddingDecoration(getContext());
    }

    private HashMap cachedViews;
    @Override
    public View findViewById(int id) {
        if(cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(id);
        // A miss, including a cached null result, searches the root view again; with no root view
        // nothing is cached, so a later call retries.
        if (view == null) {
            view = this.getRootView(); if (view == null) {
                return null;
            }
            view = view.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;

    }

    @Override
    public void clearViewCache() {
        // Emptying the map makes later lookups search the current root view again.
        if(cachedViews!= null) {
            cachedViews.clear();
        }
    }

}
