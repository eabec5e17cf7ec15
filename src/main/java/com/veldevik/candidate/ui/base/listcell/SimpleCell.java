/*
 * Gives list cells a base that stores the ViewHolder from each lifecycle call and forwards the
 * call to an overridable hook that receives the item view, so a subclass must implement only
 * onBindData. Click callbacks read the item view from that stored holder. Helpers find child
 * views, with a per-id cache tied to the current container view, and load colors, strings,
 * dimensions and drawables through the item view's Resources, so they need a holder to have been
 * set first.
 */
package com.veldevik.candidate.ui.base.listcell;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SimpleCell implements Cell {
    // Context is resolved lazily from the item view on first access.
    @NotNull
    private final Lazy contextLazy$delegate = LazyKt.lazy(new SimpleCell.ContextLoader());
    /**
     * Maps view id to the view found for it; viewCacheContainer records the container the entries
     * came from.
     */
    private HashMap viewCache;
    private View viewCacheContainer;
    /**
     * Replaced by onCreate, bindData and both attach and detach calls; getContainerView and
     * getItemView dereference it directly, so they throw NullPointerException before any of these
     * has run.
     */
    private RecyclerView.ViewHolder viewHolder;
    /**
     * True from onViewAttachedToWindow until onViewDetachedFromWindow.
     */
    private boolean inWindow;

    /**
     * The first call fixes the context from the holder current at that time; later holder changes
     * do not update it.
     */
    @NotNull
    protected final Context getContext() {
        Lazy lazy = this.contextLazy$delegate;
        return (Context) lazy.getValue();
    }

    @Override
    @Nullable
    public View getContainerView() {
        return this.viewHolder.itemView;
    }

    @Override
    public boolean getItemClickable() {
        return false;
    }

    @Override
    @Nullable
    public int[] getClickableIds() {
        return null;
    }

    @Override
    public int getItemClickableViewId() {
        return 0;
    }

    @Override
    public boolean getHaveItemClickBg() {
        return false;
    }

    /**
     * Defaults to getItemClickable, so overriding only that one enables or disables both kinds of
     * click.
     */
    @Override
    public boolean getItemLongClickable() {
        return this.getItemClickable();
    }

    @Override
    @DrawableRes
    public int getItemBackgroundResource() {
        return R.drawable.selector_recycler_item_bg;
    }

    @Override
    public void setIsRecyclable(boolean recyclable) {
        // Before the first lifecycle call there is no holder, and the request is dropped.
        RecyclerView.ViewHolder holder = this.viewHolder;
        if (holder != null) {
            holder.setIsRecyclable(recyclable);
        }

    }

    @Override
    @CallSuper
    public final void onCreate(@NotNull RecyclerView.ViewHolder parent) {
        this.viewHolder = parent;
        View itemView = parent.itemView;
        this.onCreateView(itemView);
    }

    @Override
    @CallSuper
    public final void onViewAttachedToWindow(@NotNull RecyclerView.ViewHolder parent, int position) {
        this.viewHolder = parent;
        this.inWindow = true;
        View itemView = parent.itemView;
        this.onAttached(itemView, position);
    }

    @Override
    public final void bindData(int position, @NotNull RecyclerView.ViewHolder parent) {
        // The holder is replaced on every bind because a recycled cell can be bound to a different
        // holder; the position is not passed on, so hooks use getLayoutPosition.
        this.viewHolder = parent;
        View itemView = parent.itemView;
        this.onBindData(itemView);
    }

    @Override
    public final void onItemClick(@NotNull Context context, int position) {
        // Uses the item view of the stored holder, not one from the caller.
        this.onItemClick(this.getItemView(), context, position);
    }

    @Override
    public final void onItemChildClick(@NotNull Context context, int position, @NotNull View v) {
        this.onItemChildClick(this.getItemView(), context, position, v);
    }

    @Override
    @CallSuper
    public final void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder parent, int position) {
        this.viewHolder = parent;
        this.inWindow = false;
        View itemView = parent.itemView;
        this.onViewDetachedFromWindow(itemView, position);
    }

    @Override
    public final void onItemLongClick(@NotNull Context context, int position) {
        this.onItemLongClick(this.getItemView(), context, position);
    }

    public void onCreateView(@NotNull View itemView) {
    }

    protected abstract void onBindData(@NotNull View iv);

    protected void onAttached(@NotNull View iv, int position) {
    }

    protected void onItemClick(@NotNull View iv, @NotNull Context context, int position) {
    }

    protected void onItemLongClick(@NotNull View iv, @NotNull Context context, int position) {
    }

    protected void onItemChildClick(@NotNull View iv, @NotNull Context context, int position, @NotNull View v) {
    }

    @Override
    public boolean needFilterDoubleClick(@NotNull View v) {
        // By default every clicked view asks for repeat clicks to be filtered.
        return true;
    }

    protected void onViewDetachedFromWindow(@NotNull View iv, int position) {
    }

    public void clearCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @NotNull
    public final <V extends View> V findView(@IdRes int viewId) {
        View view = this.getItemView().findViewById(viewId);
        return (V) view;
    }

    @NotNull
    public final <V extends View> V getItemView() {
        View itemView = this.viewHolder.itemView;
        // Any non-null item view passes this test, so it is returned cast to V without a check.
        View view = itemView instanceof View ? itemView : null;
        if (view == null) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.viewHolder.itemView.getClass().getSimpleName()).append(" can't case be V!");
            throw new ClassCastException(builder.toString());
        } else {
            return (V) view;
        }
    }

    @Nullable
    public final <V extends View> V getItemViewOrNull() {
        // Unlike getItemView, returns null instead of throwing while no holder is stored.
        RecyclerView.ViewHolder holder = this.viewHolder;
        View itemView;
        if (holder != null) {
            itemView = holder.itemView;
        } else {
            itemView = null;
        }

        return (V) (!(itemView instanceof View) ? null : itemView);
    }

    protected final int getLayoutPosition() {
        // Gives 0 when no holder is stored, which cannot be told apart from the first row.
        return this.viewHolder != null ? this.viewHolder.getLayoutPosition() : 0;
    }

    @NotNull
    protected final Resources getResources() {
        View containerView = this.getContainerView();
        return containerView.getResources();
    }

    // Finds a child of the container view, caching the result per id.
    public View getView(int viewId) {
        // The cache is cleared when the container view changes. A null lookup result is stored,
        // but it reads as a miss, so it is searched again on every call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View containerView = this.getContainerView();
        // Compared by reference: after a rebind to another holder, the first lookup discards all
        // entries from the old item view.
        if (containerView != this.viewCacheContainer) {
            this.viewCache.clear();
            this.viewCacheContainer = containerView;
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            if (containerView == null) {
                return null;
            }

            view = containerView.findViewById(viewId);
            // The int id is boxed to an Integer key.
            this.viewCache.put(viewId, view);
            return view;
        } else {
            return view;
        }
    }

    @ColorInt
    public final int getColor(@ColorRes int colorRes) {
        return this.getResources().getColor(colorRes);
    }

    @Nullable
    public final Drawable getDrawable(@DrawableRes int drawableRes) {
        Drawable drawable;
        try {
            // Any failure, such as a resource id that does not exist, makes the result null
            // instead of an exception.
            drawable = this.getResources().getDrawable(drawableRes);
        } catch (Exception e) {
            drawable = null;
        }

        return drawable;
    }

    @NotNull
    public final CharSequence getString(@StringRes int stringRes) {
        String string = this.getResources().getString(stringRes);
        return string;
    }

    public final int getDimension(@DimenRes int dimen) {
        // The pixel value is truncated toward zero, so 12.7 becomes 12.
        return (int) this.getResources().getDimension(dimen);
    }

    public final void setDrawableStart(@NotNull TextView tv, @DrawableRes int drawableRes) {
        Drawable drawable = this.getDrawable(drawableRes);
        if (drawable != null) {
            // setCompoundDrawables draws only within a drawable's bounds, so they are set to its
            // minimum size, for example 0, 0, 24, 24 for a 24 by 24 icon.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        // All four slots are set, so this also clears any top, end and bottom drawables; a failed
        // load clears the start slot too.
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    public final void setDrawableEnd(@NotNull TextView tv, @DrawableRes int drawableRes) {
        Drawable drawable = this.getDrawable(drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        // Clears the start, top and bottom slots, as setDrawableStart does for the others.
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    public final void setDrawableStartAndEnd(@NotNull TextView tv, @DrawableRes int drawableStart, @DrawableRes int drawableEnd) {
        Drawable start = this.getDrawable(drawableStart);
        if (start != null) {
            start.setBounds(0, 0, start.getMinimumWidth(), start.getMinimumHeight());
        }

        Drawable end = this.getDrawable(drawableEnd);
        if (end != null) {
            end.setBounds(0, 0, end.getMinimumWidth(), end.getMinimumHeight());
        }

        // Each side is sized on its own, and a side whose load failed is left empty.
        tv.setCompoundDrawables(start, null, end, null);
    }

    public final boolean isInWindow() {
        return this.inWindow;
    }

    /**
     * Run once by the lazy delegate on the first getContext call, so a holder must already be
     * stored.
     */
    final class ContextLoader implements Function0<Context> {
        @Override
        public final Context invoke() {
            View view = SimpleCell.this.getContainerView();
            return view.getContext();
        }
    }
}
