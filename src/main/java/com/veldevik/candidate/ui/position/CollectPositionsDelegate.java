/*
 * Delegate for a list of position cells that adds the common padding decoration, removes an item
 * by position through the binding callback, and caches views found by id under its root view until
 * the cache is cleared.
 */
package com.veldevik.candidate.ui.position;

import android.view.View;

import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.flyweight.adapter.ItemBindingCallback;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.cells.PositionsCell;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class CollectPositionsDelegate
        extends ItemListDelegate<CollectPositionsDelegate.Callback, PositionsCell> {

    public interface Callback
            extends ItemListDelegate.ItemListDelegateCallback<PositionsCell> {
    }

    /**
     * The position is passed on unchanged to the item removal of the current binding callback.
     */
    public final void removeItem(int position) {
        ItemBindingCallback.removeItem(getBindingCallback(), position, false, 2, null);
    }

    @Nullable
    @Override
    protected DecorationStyles.Options getDecorationOption() {
        return DecorationStyles.INSTANCE.createCommonPaddingDecoration(getContext());
    }

    private HashMap cachedViews;
    @Override
    public View findViewById(int i) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(Integer.valueOf(i));
        // A miss searches the root view and stores the result, even a null one; a missing root
        // view returns null without storing anything.
        if (view == null) {
            view = this.getRootView(); if (view == null) {
                return null;
            }
            view = view.findViewById(i);
            cachedViews.put(i, view);
        }
        return view;

    }

    @Override
    public void clearViewCache() {
        if(cachedViews!= null) {
            cachedViews.clear();
        }
    }

}
