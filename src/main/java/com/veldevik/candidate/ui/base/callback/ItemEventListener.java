/*
 * Receives three kinds of events from a list row: item clicks, child-view clicks and long clicks.
 * Each event carries the row's position and its data.
 */
package com.veldevik.candidate.ui.base.callback;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ItemEventListener<T> {

  void onItemClick(int position, T data);

  void onItemChildClick(@NotNull View view, int position, T data);

  void onItemLongClick(int position, T data);
}
