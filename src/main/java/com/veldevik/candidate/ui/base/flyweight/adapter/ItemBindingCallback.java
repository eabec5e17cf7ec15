package com.veldevik.candidate.ui.base.flyweight.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.veldevik.candidate.ui.base.callback.ItemEventListener;
import com.veldevik.candidate.ui.base.callback.ViewHolderFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.List;

/**
 * The list adapter as the view delegates see it: the bound items and the changes made to them.
 * ItemBindingCallbackImpl is the RecyclerView adapter that implements it.
 */
public interface ItemBindingCallback<T, VH extends RecyclerView.ViewHolder> {

    /**
     * A view holder that the adapter binds items to.
     */
    interface Bindable<T> {
        void bindView(T item);

        void bindPartView(int position, T item, @NotNull Bundle payload);

        void onViewAttachedToWindow();

        void onViewDetachedFromWindow();
    }

    /**
     * Supplies the view type of each item and creates the holder for a view type.
     */
    interface HolderProvider<T, VH> extends ViewHolderFactory<VH, T> {
        int getUiItemType(int position, T item);
    }

    @NotNull
    List<T> getItems();

    /**
     * Replaces all items and redraws the list.
     */
    void setItems(@NotNull Collection<? extends T> items);

    /**
     * Removes the item at position; refresh redraws the whole list instead of animating the
     * removal.
     */
    void removeItem(int position, boolean refresh);

    void notifyItemChanged(int position);

    void notifyDataSetChanged();

    /**
     * Default-argument form of removeItem: bit 2 of mask makes refresh false.
     */
    static void removeItem(ItemBindingCallback callback, int position, boolean refresh, int mask, @Nullable Object marker) {
        callback.removeItem(position, (mask & 2) != 0 ? false : refresh);
    }
}
