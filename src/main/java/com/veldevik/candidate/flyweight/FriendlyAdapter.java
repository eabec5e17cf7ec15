/*
 * Adapts a list so each row is inflated from one layout and filled by a caller-supplied binder,
 * and remembers which row was clicked last. onCreateViewHolder gives each FriendlyViewHolder the
 * layout, the binder and the listener as it stands at that moment. A click goes through
 * onItemClick, which reports the previous and new positions to the adapter's current listener and
 * then asks the adapter to redraw both rows. The setters return the adapter so they can be chained
 * after construction.
 */
package com.veldevik.candidate.flyweight;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides a good / friendly user interface of the list.
 * <p>
 *     single-selection function.
 * </p>
 * <p>
 *     event callback.
 * </p>
 */
public final class FriendlyAdapter<ITEM> extends SimpleListAdapter<ITEM> {

    private final int layoutRes;

    /**
     * Called on every bind with the row's root view and its item to fill in the row.
     */
    private final Function2<View, ITEM, Unit> viewBinder;

    public FriendlyAdapter(@LayoutRes int layoutRes,
                           @NotNull Function2<? super View, ? super ITEM, Unit> viewBinder) {
        // items fall back to the superclass default
        super(null);
        this.layoutRes = layoutRes;
        // Unchecked cast that narrows the wildcard parameters so the binder can be invoked with
        // exactly View and ITEM.
        this.viewBinder = (Function2<View, ITEM, Unit>) viewBinder;
    }

    /**
     * The holder copies this listener when it is created, but clicks read the adapter's current
     * listener, so it may be set before or after holders exist.
     */
    private Function3<? super Integer, ? super Integer, ? super ITEM, Unit> onItemClickListener;

    /**
     * Position of the last clicked row; -1 means no row has been clicked yet, and onItemClick then
     * skips redrawing a previous row.
     */
    private int lastSelectedPosition = -1;

    private boolean isSingleSelected = false;

    @NotNull
    @Override
    public SimpleListAdapter.SimpleViewHolder<ITEM> onCreateViewHolder(@NotNull ViewGroup p0, int p1) {
        // The listener is passed in as it is at this moment; clicks read the adapter's current one.
        return new FriendlyViewHolder<ITEM>(p0, layoutRes, viewBinder, onItemClickListener);
    }

    private final class FriendlyViewHolder<ITEM> extends SimpleListAdapter.SimpleViewHolder<ITEM> {

        // views looked up by id, cached per holder
        private HashMap<Integer, View> findViewCache;

        private final Function2<View, ITEM, Unit> viewBinder;

        @Nullable
        private final Function3<Integer, Integer, ITEM, Unit> onItemClickListener;

        public FriendlyViewHolder(@NotNull ViewGroup parent,
                                  @LayoutRes int layoutRes,
                                  @NotNull Function2<? super View, ? super ITEM, Unit> viewBinder,
                                  @Nullable Function3<? super Integer, ? super Integer, ? super ITEM, Unit> onItemClickListener) {
            super(parent, layoutRes);
            this.viewBinder = (Function2<View, ITEM, Unit>) viewBinder;
            this.onItemClickListener = (Function3<Integer, Integer, ITEM, Unit>) onItemClickListener;
        }

        /**
         * Example: row 2 was clicked before and row 5 is clicked now. The listener gets (2, 5,
         * item), row 2 is redrawn, the field becomes 5 and row 5 is redrawn. On the first click
         * the listener gets -1 as the previous position and only the new row is redrawn.
         */
        @Override
        public void onItemClick(int position, ITEM item) {
            Function3<Integer, Integer, ITEM, Unit> listener =
                    (Function3<Integer, Integer, ITEM, Unit>) FriendlyAdapter.this.onItemClickListener;
            if (listener != null) {
                listener.invoke(FriendlyAdapter.this.lastSelectedPosition, position, item);
            }
            if (FriendlyAdapter.this.lastSelectedPosition != -1) {
                FriendlyAdapter.this.notifyItemChanged(FriendlyAdapter.this.lastSelectedPosition);
            }
            FriendlyAdapter.this.lastSelectedPosition = position;
            FriendlyAdapter.this.notifyItemChanged(position);
        }

        @Override
        protected void onBindView(ITEM item) {
            viewBinder.invoke(itemView, item);
        }

        // clickable once a listener has been set on the adapter
        @Override
        protected boolean isItemClickable() {
            return FriendlyAdapter.this.onItemClickListener != null;
        }

        /**
         * Returns the copy taken at creation, which differs from the adapter's listener if
         * setOnItemClickListener was called later.
         */
        @Nullable
        public final Function3<Integer, Integer, ITEM, Unit> getOnItemClickListener() {
            return onItemClickListener;
        }

        /**
         * Creates the cache on first use and looks a view up in the container only on a miss. A
         * lookup that finds nothing stores null, which reads back as a miss, so that lookup
         * repeats on every call. With no container view it returns null and stores nothing.
         */
        @Override
        public View findViewById(int id) {
            if (findViewCache == null) {
                findViewCache = new HashMap<>();
            }
            View view = findViewCache.get(id);
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                findViewCache.put(id, view);
            }
            return view;
        }

        @Override
        protected boolean isBackgroundClickable() {
            return false;
        }

        /**
         * Does nothing if findViewById has never run; after clearing, each id is looked up again.
         */
        @Override
        public void clearFindViewByIdCache() {
            HashMap<Integer, View> cache = findViewCache;
            if (cache != null) {
                cache.clear();
            }
        }
    }

    /**
     * Takes effect at once for clicks and isItemClickable, including on holders made before the
     * call.
     */
    @NotNull
    public final FriendlyAdapter<ITEM> setOnItemClickListener(
            @NotNull Function3<? super Integer, ? super Integer, ? super ITEM, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @NotNull
    public final FriendlyAdapter<ITEM> setSingleSelectMode(boolean singleSelect) {
        this.isSingleSelected = singleSelect;
        return this;
    }
}
