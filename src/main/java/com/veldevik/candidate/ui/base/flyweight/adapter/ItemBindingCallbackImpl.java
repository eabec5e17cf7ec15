package com.veldevik.candidate.ui.base.flyweight.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.veldevik.candidate.ui.base.callback.ItemEventListener;
import com.veldevik.candidate.ui.base.delegate.CommonListWrapperDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * RecyclerView adapter over the items held by an ItemWrapper. View types and holders come from the
 * HolderProvider; item clicks go to the ItemEventListener given to each new holder.
 */
public class ItemBindingCallbackImpl<T, VH extends RecyclerView.ViewHolder & ItemBindingCallback.Bindable<T>>
        extends RecyclerView.Adapter<VH> implements ItemBindingCallback<T, VH> {
    private final ItemBindingCallback.HolderProvider<T, VH> provider;
    private final ItemEventListener<T> listener;
    private final CommonListWrapperDelegate.ItemWrapper<T> wrapper;

    public ItemBindingCallbackImpl(@NotNull ItemBindingCallback.HolderProvider<T, VH> provider,
            @Nullable ItemEventListener<T> listener, @NotNull CommonListWrapperDelegate.ItemWrapper<T> wrapper) {
        this.provider = provider;
        this.listener = listener;
        this.wrapper = wrapper;
    }

    @Nullable
    private Function0<Unit> refreshListener;
    @Nullable
    private Function1<? super T, Unit> swipeListener;
    private int swipeOffset;

    /**
     * refreshListener runs whenever the first row is bound, i.e. the list is shown (again) from its
     * start. The three ints name row layouts for refreshing, failed and no-more states; this
     * adapter draws no such rows, and its callers pass 0 for each.
     */
    public void setRefreshListener(int refreshingLayout, int failedLayout, int noMoreLayout, @Nullable Function0<Unit> refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * swipeListener gets the item of each row bound within offset rows of the end of the list,
     * i.e. when the list has been swiped up to (nearly) its end. The first three ints name row
     * layouts as in setRefreshListener; this adapter draws no such rows, and its callers pass 0.
     */
    public void setSwipeEnabledListener(int refreshingLayout, int failedLayout, int noMoreLayout, int offset,
            @Nullable Function1<? super T, Unit> swipeListener) {
        this.swipeOffset = offset;
        this.swipeListener = swipeListener;
    }

    @NotNull
    @Override
    public List<T> getItems() {
        return wrapper.getItems();
    }

    @Override
    public void setItems(@NotNull Collection<? extends T> items) {
        List<T> list = wrapper.getItems();
        if (list != items) {
            list.clear();
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position, boolean refresh) {
        List<T> list = wrapper.getItems();
        if (position < 0 || position >= list.size()) {
            return;
        }
        list.remove(position);
        if (refresh) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, list.size() - position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return provider.getUiItemType(position, wrapper.getItems().get(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return provider.createViewHolder(parent, viewType, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindView(wrapper.getItems().get(position));
        if (position == 0 && refreshListener != null) {
            refreshListener.invoke();
        }
        if (swipeListener != null && position >= getItemCount() - 1 - swipeOffset) {
            swipeListener.invoke(wrapper.getItems().get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // A Bundle payload rebinds only the part it names; anything else rebinds the whole item.
        if (!payloads.isEmpty() && payloads.get(0) instanceof Bundle) {
            holder.bindPartView(position, wrapper.getItems().get(position), (Bundle) payloads.get(0));
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return wrapper.getItems().size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }
}
