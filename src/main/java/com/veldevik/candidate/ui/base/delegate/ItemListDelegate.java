package com.veldevik.candidate.ui.base.delegate;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.veldevik.candidate.ui.base.callback.ItemEventListener;
import com.veldevik.candidate.ui.base.viewholder.ItemViewHolder;
import com.veldevik.candidate.ui.base.listcell.Cell;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0J\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001e\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0006\b&\u0018\0*\u000e\b\0\u0010\u0001*\b\u0012\u0004\u0012\u0002H\u00030\u0002*\b\b\u0001\u0010\u0003*\u00020\u00042\u001a\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u0003\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00030\u00060\u0005:\u0002\u001e\u001fB\u0005\u00a2\u0006\u0002\u0010\u0007J.\u0010\n\u001a\b\u0012\u0004\u0012\u00028\u00010\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u000e\u0010\u0010\u001a\n\u0012\u0004\u0012\u00028\u0001\u0018\u00010\u0011H\u0016J\u001c\u0010\u0012\u001a\b\u0012\u0004\u0012\u00028\u00010\u00132\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00028\u00010\u0006H\u0014J\u001b\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\u0016\u001a\u00020\u000f2\u0006\u0010\u0017\u001a\u00028\u0001\u00a2\u0006\u0002\u0010\u0018J\u001d\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00028\u00012\u0006\u0010\u001c\u001a\u00020\u000fH\u0014\u00a2\u0006\u0002\u0010\u001dR\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00028\u00010\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lcom/veldevik/candidate/ui/base/delegate/ItemListDelegate;",
        "VC", "Lcom/veldevik/candidate/ui/base/delegate/ItemListDelegate$ItemListDelegateCallback;", "I",
        "Lcom/veldevik/candidate/ui/base/listcell/Cell;",
        "Lcom/veldevik/candidate/ui/base/delegate/CommonListWrapperDelegate;", "", "()V", "itemPool",
        "Landroid/util/SparseArray;", "createHolder",
        "Lcom/veldevik/candidate/ui/base/flyweight/viewholder/AbsItemViewHolder;", "parent", "Landroid/view/ViewGroup;",
        "viewType", "", "l", "Lcom/veldevik/candidate/ui/base/flyweight/callback/OnItemEventListener;",
        "extractInitialDataList", "", "initialData", "getUiItemType", "position", "item",
        "(ILcom/veldevik/candidate/ui/base/listcell/Cell;)I", "onItemModelCreated", "", "itemModel", "layoutRes",
        "(Lcom/veldevik/candidate/ui/base/listcell/Cell;I)V", "CommonItemViewHolder", "ItemListDelegateCallback",
        "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public abstract class ItemListDelegate<VC extends ItemListDelegate.ItemListDelegateCallback<I>, I extends Cell> extends CommonListWrapperDelegate<VC, I, List<? extends I>> {
    private final SparseArray<I> itemPool = new SparseArray<>();
    private HashMap viewCache;

    public final class CommonItemViewHolder extends ItemViewHolder<I> {
        private HashMap viewCache;
        private I model;

        public CommonItemViewHolder(@NotNull ViewGroup parent, int viewType, @Nullable int[] clickableIds, @Nullable ItemEventListener<I> listener, @NotNull I itemModel) {
            super(parent, viewType, listener, clickableIds, false);
            this.model = itemModel;
            initEvents(clickableIds);
            itemModel.onCreate(this);
            ItemListDelegate.this.onItemModelCreated(this.model, viewType);
        }

        @Override
        protected void onBindView(@NotNull I item) {
            this.model = item;
            item.bindData(getLayoutPosition(), this);
        }

        @Override
        protected boolean isItemClickable() {
            return this.model.getItemClickable();
        }

        @Override
        @IdRes
        protected int getClickableViewId() {
            return this.model.getItemClickableViewId();
        }

        @Override
        protected boolean isItemLongClickable() {
            return this.model.getItemLongClickable();
        }

        @Override
        protected boolean isBackgroundClickable() {
            return this.model.getHaveItemClickBg();
        }

        @Override
        @DrawableRes
        protected int getBackgroundResId() {
            return this.model.getItemBackgroundResource();
        }

        @Override
        public void onViewDetachedFromWindow() {
            List<I> list = ItemListDelegate.this.getAdapter().getItems();
            if (getLayoutPosition() >= 0 && getLayoutPosition() <= CollectionsKt.getLastIndex(list)) {
                list.get(getLayoutPosition()).onViewDetachedFromWindow(this, getLayoutPosition());
            }
        }

        @Override
        public void onViewAttachedToWindow() {
            List<I> list = ItemListDelegate.this.getAdapter().getItems();
            if (getLayoutPosition() >= 0 && getLayoutPosition() <= CollectionsKt.getLastIndex(list)) {
                list.get(getLayoutPosition()).onViewAttachedToWindow(this, getLayoutPosition());
            }
        }

        // Looks up a view of the item by id once and keeps it for later calls
        @Override
        public View findViewById(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view != null) {
                return view;
            }
            View itemView = this.itemView;
            if (itemView == null) {
                return null;
            }
            View findViewById = itemView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }

        @Override
        public void clearFindViewByIdCache() {
            HashMap hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }

    public interface ItemListDelegateCallback<I extends Cell> extends CommonListWrapperDelegate.CommonListWrapperDelegateCallback<I> {
    }

    // The item's layout resource serves as view type; the item is kept to build its holder later
    @Override
    public final int getUiItemType(int position, @NotNull I item) {
        int itemLayoutRes = item.getItemLayoutRes();
        this.itemPool.put(itemLayoutRes, item);
        return itemLayoutRes;
    }

    @Override
    @NotNull
    public ItemViewHolder<I> createHolder(@NotNull ViewGroup parent, int viewType, @Nullable ItemEventListener<I> listener) {
        I itemModel = this.itemPool.get(viewType);
        CommonItemViewHolder commonItemViewHolder = new CommonItemViewHolder(parent, viewType, itemModel.getClickableIds(), listener, itemModel);
        return commonItemViewHolder;
    }

    // Called once a holder has been created for the item model
    protected void onItemModelCreated(@NotNull I itemModel, int layoutRes) {
    }

    // Looks up a view by id once and keeps it for later calls
    @Override
    public <T extends View> T findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return (T) view;
        }
        View contentView = getContentView();
        if (contentView == null) {
            return null;
        }
        View findViewById = contentView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return (T) findViewById;
    }

    @Override
    @NotNull
    protected Collection<I> extractInitialDataList(@NotNull List<? extends I> initialData) {
        return (Collection<I>) ((List) initialData);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
