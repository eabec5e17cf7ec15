/*
 * Defines what a row object supplies to a RecyclerView adapter. That covers its layout and
 * background resources, which parts react to clicks and long clicks, and the create, bind, attach,
 * detach and click callbacks, each given the ViewHolder or position involved. As a LayoutContainer
 * it also exposes the row's root view, and the Companion compares two cells.
 */
package com.veldevik.candidate.ui.base.listcell;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.extensions.LayoutContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface Cell extends LayoutContainer {
    public static final Cell.Companion Companion = Cell.Companion.INSTANCE;

    @LayoutRes
    public abstract int getItemLayoutRes();

    public abstract boolean getItemClickable();

    @IdRes
    @Nullable
    public abstract int[] getClickableIds();

    @IdRes
    public abstract int getItemClickableViewId();

    public abstract boolean getHaveItemClickBg();

    public abstract boolean getItemLongClickable();

    @DrawableRes
    public abstract int getItemBackgroundResource();

    public abstract void setIsRecyclable(boolean recyclable);

    public abstract void onCreate(@NotNull RecyclerView.ViewHolder parent);

    public abstract void onViewAttachedToWindow(@NotNull RecyclerView.ViewHolder parent, int position);

    public abstract boolean needFilterDoubleClick(@NotNull View v);

    public abstract void bindData(int position, @NotNull RecyclerView.ViewHolder parent);

    public abstract void onItemClick(@NotNull Context context, int position);

    public abstract void onItemLongClick(@NotNull Context context, int position);

    public abstract void onItemChildClick(@NotNull Context context, int position, @NotNull View v);

    public abstract void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder parent, int position);

    public static final class Companion {
        static final Cell.Companion INSTANCE = new Cell.Companion();

        /**
         * Returns true only when cell equals b under Intrinsics.areEqual, which calls
         * cell.equals(b) for a non-null cell; a null cell gives false because b is declared
         * non-null.
         */
        public final boolean isSameCell(@Nullable Cell cell, @NotNull Cell b) {
            return Intrinsics.areEqual(cell, b) ? true : ((cell == null) ? false : Intrinsics.areEqual(cell,
                    b));
        }

        private Companion() {
        }
    }
}
