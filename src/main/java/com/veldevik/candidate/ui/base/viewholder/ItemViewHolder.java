package com.veldevik.candidate.ui.base.viewholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevik.candidate.ui.base.flyweight.adapter.ItemBindingCallback;
import com.veldevik.candidate.ui.base.callback.ItemEventListener;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Recycler Item ViewHolder基类
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0H\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0015\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\r\b&\u0018\0 )*\u0004\b\0\u0010\u00012\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003:\u0001)B=\b\u0014\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u000e\u0010\b\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\t\u0012\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u000b\u0012\b\b\u0002\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eB3\u0012\u0006\u0010\u000f\u001a\u00020\u0010\u0012\u000e\u0010\b\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\t\u0012\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u000b\u0012\b\b\u0002\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u0011J\u0012\u0010\u0017\u001a\u00020\u00182\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0002J%\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u001a\u001a\u00020\u00072\u0006\u0010\u001b\u001a\u00028\u00002\u0006\u0010\u001c\u001a\u00020\u001dH\u0016\u00a2\u0006\u0002\u0010\u001eJ\u0013\u0010\u001f\u001a\u00020\u00182\u0006\u0010\u001b\u001a\u00028\0\u00a2\u0006\u0002\u0010 J\u0012\u0010!\u001a\u00020\u00182\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0004J%\u0010\"\u001a\u00020\u00182\u0006\u0010\u001a\u001a\u00020\u00072\u0006\u0010\u001b\u001a\u00028\u00002\u0006\u0010\u001c\u001a\u00020\u001dH\u0014\u00a2\u0006\u0002\u0010\u001eJ\u0015\u0010#\u001a\u00020\u00182\u0006\u0010\u001b\u001a\u00028\0H$\u00a2\u0006\u0002\u0010 J\b\u0010$\u001a\u00020\u0018H\u0014J\b\u0010%\u001a\u00020\u0018H\u0016J\b\u0010&\u001a\u00020\u0018H\u0016J\u0016\u0010'\u001a\u00020\u00182\f\u0010(\u001a\b\u0012\u0004\u0012\u00028\u00000\tH\u0004R\u0014\u0010\u0012\u001a\u00020\r8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0014R\u0016\u0010\b\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0015\u001a\u00020\r8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0014\u00a8\u0006*", d2 = {"Lcom/veldevik/candidate/ui/base/flyweight/viewholder/AbsItemViewHolder;", "T", "Lcom/veldevik/candidate/ui/base/flyweight/viewholder/BaseViewHolder;", "Lcom/veldevik/candidate/ui/base/flyweight/adapter/SuperRecyclerViewAdapter$ItemViewHolderInterface;", "parent", "Landroid/view/ViewGroup;", "layoutRes", "", "itemEventListener", "Lcom/veldevik/candidate/ui/base/flyweight/callback/OnItemEventListener;", "clickableIds", "", "initEnable", "", "(Landroid/view/ViewGroup;ILcom/veldevik/candidate/ui/base/flyweight/callback/OnItemEventListener;[IZ)V", "view", "Landroid/view/View;", "(Landroid/view/View;Lcom/veldevik/candidate/ui/base/flyweight/callback/OnItemEventListener;[IZ)V", "itemClickable", "getItemClickable", "()Z", "itemLongClickable", "getItemLongClickable", "bindEvent", "", "bindPartView", "position", "item", "payload", "Landroid/os/Bundle;", "(ILjava/lang/Object;Landroid/os/Bundle;)V", "bindView", "(Ljava/lang/Object;)V", "initViewHolder", "onBindPartView", "onBindView", "onCreateView", "onViewAttachedToWindow", "onViewDetachedFromWindow", "setItemEventListener", "l", "Companion", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public abstract class ItemViewHolder<T> extends BaseViewHolder implements ItemBindingCallback.Bindable<T> {
    // Tag key under which the bound item is stored on itemView.
    private static final int VIEW_TAG_KEY = 251662337;
    public static final Companion companion = new Companion(null);
    private HashMap viewCache;
    private ItemEventListener<T> itemEventListener;

    public ItemViewHolder(@NotNull View view, @Nullable ItemEventListener<T> listener,
            @Nullable int[] clickableIds, boolean initEnable) {
        super(view, false);
        itemEventListener = listener;
        if (initEnable) {
            initEvents(clickableIds);
        }
    }

    public static final ItemEventListener getItemEventListener(ItemViewHolder holder) {
        return holder.itemEventListener;
    }

    protected void onBindPartView(int position, T item, @NotNull Bundle payload) {
        onBindView(item);
    }

    public static final void setItemEventListener(ItemViewHolder holder, ItemEventListener listener) {
        holder.itemEventListener = listener;
    }

    private final void bindClickableViews(int[] clickableIds) {
        if (clickableIds != null) {
            for (int viewId : clickableIds) {
                View view = itemView.findViewById(viewId);
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            if (ItemViewHolder.this.getAdapterPosition() >= 0) {
                                Object tag = ItemViewHolder.this.itemView.getTag(VIEW_TAG_KEY);
                                if (view != ItemViewHolder.this.itemView) {
                                    if (view.getId() != ItemViewHolder.this.getClickableViewId()) {
                                        ItemEventListener listener = getItemEventListener(ItemViewHolder.this);
                                        if (listener != null) {
                                            listener.onItemChildClick(view, ItemViewHolder.this.getAdapterPosition(), tag);
                                        }
                                        return;
                                    }
                                }
                                ItemEventListener listener = getItemEventListener(ItemViewHolder.this);
                                if (listener != null) {
                                    listener.onItemClick(ItemViewHolder.this.getAdapterPosition(), tag);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    // Default-argument constructor: set bits in defaultsMask select the default values.
    public ItemViewHolder(View view, ItemEventListener<T> listener, int[] clickableIds, boolean initEnable,
            int defaultsMask, DefaultConstructorMarker marker) {
        this(view, listener, (defaultsMask & 4) != 0 ? null : clickableIds, (defaultsMask & 8) != 0 ? true : initEnable);
    }

    protected final void setItemEventListener(@NotNull ItemEventListener<T> listener) {
        itemEventListener = listener;
    }

    protected ItemViewHolder(@NotNull ViewGroup parent, int layoutRes,
            @Nullable ItemEventListener<T> listener, @Nullable int[] clickableIds, boolean initEnable) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false), listener, clickableIds,
                initEnable);
    }

    protected final void initEvents(@Nullable int[] clickableIds) {
        onInitView();
        super.applyClickableBackground();
        if (isItemClickable()) {
            View view = itemView.findViewById(getClickableViewId());
            if (view == null) {
                view = itemView;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (ItemViewHolder.this.getAdapterPosition() >= 0) {
                        Object tag = ItemViewHolder.this.itemView.getTag(VIEW_TAG_KEY);
                        if (view != ItemViewHolder.this.itemView) {
                            if (view.getId() != ItemViewHolder.this.getClickableViewId()) {
                                ItemEventListener listener = getItemEventListener(ItemViewHolder.this);
                                if (listener != null) {
                                    listener.onItemChildClick(view, ItemViewHolder.this.getAdapterPosition(), tag);
                                }
                                return;
                            }
                        }
                        ItemEventListener listener = getItemEventListener(ItemViewHolder.this);
                        if (listener != null) {
                            listener.onItemClick(ItemViewHolder.this.getAdapterPosition(), tag);
                        }
                    }
                }
            });
            if (isItemLongClickable()) {
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View view) {
                        Object tag = ItemViewHolder.this.itemView.getTag(VIEW_TAG_KEY);
                        ItemEventListener listener = getItemEventListener(ItemViewHolder.this);
                        if (listener != null && ItemViewHolder.this.getAdapterPosition() >= 0) {
                            listener.onItemLongClick(ItemViewHolder.this.getAdapterPosition(), tag);
                        }
                        return true;
                    }
                });
            }
        }
        bindClickableViews(clickableIds);
    }

    // Default-argument constructor: set bits in defaultsMask select the default values.
    public ItemViewHolder(ViewGroup parent, int layoutRes, ItemEventListener listener, int[] clickableIds,
            boolean initEnable, int defaultsMask, DefaultConstructorMarker marker) {
        this(parent, layoutRes, listener, (defaultsMask & 8) != 0 ? null : clickableIds,
                (defaultsMask & 0x10) != 0 ? true : initEnable);
    }

    @Override
    public final void bindView(T item) {
        itemView.setTag(VIEW_TAG_KEY, item);
        onBindView(item);
    }

    @Override
    public void bindPartView(int position, T item, @NotNull Bundle payload) {
        View itemView = this.itemView;
        itemView.setTag(VIEW_TAG_KEY, item);
        onBindPartView(position, item, payload);
    }

    @Override
    public View findViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view  = (View) viewCache.get(viewId);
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

    protected abstract void onBindView(T item);

    protected boolean isItemClickable() {
        return true;
    }

    protected boolean isItemLongClickable() {
        return false;
    }

    @Override
    public void onViewAttachedToWindow() {}

    @Override
    public void onViewDetachedFromWindow() {}

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    protected void onInitView() {}

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
