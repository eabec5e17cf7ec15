/*
 * Drives the location picker's list view. It supplies the layout and decoration rules to
 * ItemListDelegate and wires the QuickIndexBar to the list. Picking an index shows the chosen text
 * in a toast-like TextView for one second and scrolls the list to the matching GroupTitleCell. The
 * cells searched come from the ItemBindingCallback, so they are whatever the presenter last bound.
 * View lookups go through a per-id cache, which must be cleared when the container view is
 * replaced.
 */
package com.veldevik.candidate.ui.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.flyweight.adapter.ItemBindingCallback;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.ui.search.cell.GroupTitleCell;
import com.veldevik.candidate.widget.QuickIndexBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LocationSelectorDelegate extends ItemListDelegate<LocationSelectorDelegate.Callback, Cell> {
    /**
     * Declares no members of its own, so implementers are held only to the base list callback
     * contract.
     */
    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<Cell> {

    }

    /**
     * Maps a view id to the view found in the container. It is created on the first lookup and can
     * hold null for ids the container lacks.
     */
    private HashMap viewCache;

    // Hides the index toast again after it has been shown
    private final Lazy<Runnable> actionLazy = LazyKt.lazy(new Function0<Runnable>() {
        @NotNull
        @Override
        public Runnable invoke() {
            // The Runnable is built once and reused. This lets removeCallbacks in the index
            // listener cancel the exact instance posted earlier; a fresh Runnable per call would
            // never match, and an old hide could fire early.
            return new Runnable() {
                @Override
                public final void run() {
                    TextView tvToast = (TextView) findViewById(R.id.tvToast);
                    tvToast.setVisibility(View.GONE);
                }
            };
        }
    });

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_location_selector;
    }

    @Nullable
    @Override
    protected DecorationStyles.Options getDecorationOption() {
        // Decorations are skipped for special location rows, the positioning row and group titles,
        // so only the other row layouts get them.
        return DecorationStyles.Options.Companion.create(getContext()).setIgnoreTypes(
                R.layout.cell_special_location,
                R.layout.cell_positioning,
                R.layout.cell_location_group_title
        );
    }

    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);

        ((QuickIndexBar) findViewById(R.id.quickIndex))
                .setOnIndexSelectedListener(new QuickIndexBar.OnIndexSelectedListener() {
                    @Override
                    public final void onIndexSelected(int index, String text) {
                        TextView tvToast = (TextView) findViewById(R.id.tvToast);
                        // Cancels any pending hide before showing the new text. With rapid
                        // selections the toast stays up until 1000 ms after the last selection
                        // rather than vanishing partway.
                        tvToast.removeCallbacks(actionOf(LocationSelectorDelegate.this));

                        tvToast = (TextView) findViewById(R.id.tvToast);
                        tvToast.setVisibility(View.VISIBLE);

                        tvToast = (TextView) findViewById(R.id.tvToast);
                        tvToast.setText(text);

                        ((TextView) findViewById(R.id.tvToast)).postDelayed(actionOf(LocationSelectorDelegate.this), 1000);

                        // Index 0 scrolls to the very top of the list instead of searching for a
                        // group title.
                        if (index == 0) {
                            recyclerScrollTo(0, 0);
                            return;
                        }

                        // Scroll to the group title matching the selected index letter
                        List<Cell> items = subgroupOptionOf(LocationSelectorDelegate.this).getItems();
                        // Scans every cell, and only a GroupTitleCell whose title equals the index
                        // text (TextUtils.equals, which is null-safe) triggers a scroll with
                        // offset 0. That puts the title at the top edge. Example: for
                        // [positioning, title A, a1, a2, title B] and text "B", the list scrolls
                        // to position 4. If no title matches, the list stays where it is.
                        int N = items.size();
                        for (int i = 0; i < N; ++i) {
                            Cell cell = items.get(i);
                            if (cell instanceof GroupTitleCell) {
                                if (TextUtils.equals(((GroupTitleCell) cell).getTitle(), text)) {
                                    recyclerScrollTo(i, 0);
                                }
                            }
                        }
                    }
                });
    }

    private final void recyclerScrollTo(int position, int offset) {
        // Only linear and staggered-grid managers are handled here. Any other manager, or none,
        // leaves the scroll position unchanged.
        RecyclerView.LayoutManager layout = getRecyclerView().getLayoutManager();
        if (layout instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layout).scrollToPositionWithOffset(position, offset);
        } else if (layout instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layout).scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * Returns the single lazily created hide Runnable, so posting and removing always refer to the
     * same object.
     */
    private final Runnable getAction() {
        return actionLazy.getValue();
    }

    private static final Runnable actionOf(LocationSelectorDelegate locationSelectorDelegate) {
        return locationSelectorDelegate.getAction();
    }

    /**
     * Returns the binding callback whose getItems() is the cell list indexed by adapter position,
     * which is what the scroll search relies on.
     */
    private static final ItemBindingCallback subgroupOptionOf(LocationSelectorDelegate locationSelectorDelegate) {
        return locationSelectorDelegate.getItemBindingCallback();
    }

    // Views looked up by id are cached until the cache is cleared
    @Override
    public View findViewById(int id) {
        // Returns null without caching when there is no container yet, so a later call retries
        // once the container exists. A null found in the container is stored, but get then returns
        // null and the next call searches again.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        // Clearing keeps the map instance, so later lookups refill it from the current container.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

}
