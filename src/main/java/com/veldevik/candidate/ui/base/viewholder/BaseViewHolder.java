/*
 * Base RecyclerView holder that can give its row a clickable background during construction. It
 * finds child views through a lazily built map from view id to view. Three overridable hooks
 * decide whether a background is applied, which child view gets it and which drawable is used. The
 * Kotlin layout container is itemView itself.
 */
package com.veldevik.candidate.ui.base.viewholder;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevik.candidate.R;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ViewHolder基类
 */

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

  private HashMap viewCache;

  /**
   * The hooks run from this constructor before any subclass field is assigned, so overrides must
   * not depend on subclass state.
   */
  protected BaseViewHolder(@NotNull View view, boolean applyBackground) {
    super(view);
    if (applyBackground) {
      applyClickableBackground();
    }
  }

  @Override
  @Nullable
  public View getContainerView() {
    return itemView;
  }

  protected final void applyClickableBackground() {
    if (isBackgroundClickable()) {
      View clickableView = itemView;
      // If the id is 0 or is not found in the layout, the background goes on itemView.
      if (getClickableViewId() != 0 && itemView.findViewById(getClickableViewId()) != null) {
        clickableView = itemView.findViewById(getClickableViewId());
      }
      int backgroundResId = getBackgroundResId();
      // A zero resource id leaves the existing background unchanged.
      if (backgroundResId != 0) {
        clickableView.setBackgroundResource(backgroundResId);
      }
    }
  }

  protected BaseViewHolder(@NotNull ViewGroup parent, int layoutRes, boolean applyBackground) {
    this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false), applyBackground);
  }

  public View findViewById(int viewId) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    // A stored null reads back as null, so an id that is absent from the layout is searched again
    // on every call.
    View view = (View) viewCache.get(viewId);
    if (view == null) {
      View root = getContainerView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(viewId);
      viewCache.put(viewId, view);
    }
    return view;
  }

  @IdRes
  protected int getClickableViewId() {
    return 0;
  }

  protected boolean isBackgroundClickable() {
    return true;
  }

  @DrawableRes
  protected int getBackgroundResId() {
    return R.drawable.selector_recycler_item_bg;
  }

  /**
   * Cached views are kept until this method runs, even if the views under itemView change.
   */
  public void clearFindViewByIdCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

}
