/*
 * Creates a holder of type VH for a parent and view type, optionally passing it an item event
 * listener.
 */
package com.veldevik.candidate.ui.base.callback;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewHolderFactory<VH,T> {
  VH createViewHolder(@NotNull ViewGroup parent, int viewType, @Nullable ItemEventListener<T> itemEventListener);
}
