/*
 * Specializes the list-wrapper presenter for lists of Cell items. Each click, child click or long
 * click is first offered to an overridable intercept hook, and only when that hook returns false
 * does the item handle it itself, given the hosting activity and its position. Subclasses fill a
 * fresh list per page in the three-argument transformUIData, which the final two-argument version
 * wraps. A lazily built map caches views found by id under the fragment's root view, and it is
 * emptied when the view is destroyed.
 */
package com.veldevik.candidate.ui.base.presenter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.listcell.Cell;

import org.jetbrains.annotations.NotNull;

/**
 * 【自定义Listcell的基类】
 */
abstract public class ItemListFragmentPresenter<V extends ItemListDelegate<VC, I>, VC extends ItemListDelegate.ItemListDelegateCallback<I>, ID, I extends Cell, W>
        extends CommonListWrapperFragmentPresenter<V,VC,ID,I,W,List<? extends I>> {

    /**
     * Callback type that joins the list-wrapper callback to the item-list delegate's callback
     * interface; it adds no members of its own.
     */
    public class ItemListCallback extends CommonListWrapperFragmentPresenter<V,VC,ID,I,W,List<? extends I>>.ListWrapperCallback
            implements ItemListDelegate.ItemListDelegateCallback<I> {
    }

    @Override
    final protected void onListItemLongClick(int position, @NotNull I item) {
        // The method is final, so subclasses change long-click behaviour only through
        // onInterceptListItemLongClick, and returning true there skips the item's own handler.
        if (!onInterceptListItemLongClick(position, item)) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            final I item1 = item;
            final int i = position;
            item1.onItemLongClick(activity, i);
        }
    }

    @Override
    final protected void onListItemChildClick(int position, @NotNull View view, @NotNull I item) {
        // Uses the same intercept-then-item order as the long click; the tapped child view is
        // passed on so the item can tell which child was hit.
        if (!onInterceptListItemChildClick(position, view, item)) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            final I item1 = item;
            final int i = position;
            final View view1 = view;
            item1.onItemChildClick(activity, i, view1);
        }
    }

    @Override
    final protected void onListItemClick(int position, @NotNull I item) {
        if (!onInterceptListItemClick(position, item)) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            final I item1 = item;
            final int i = position;
            item1.onItemClick(activity, i);
        }
    }

    /**
     * 收集UI Items , 提供ListCell的实例, 或者ListCell的继承类实例
     */
    abstract protected void transformUIData(int page, @NotNull List<I> itemList, W data);

    @Override
    @NotNull
    protected final List<I> transformUIData(int page, W data) {
        // A new list on every call, so transformUIData always starts from an empty list.
        List<I> itemList = new ArrayList<I>();
        transformUIData(page, itemList, data);
        return itemList;
    }

    /**
     * The default false lets every child click reach the item; override and return true to consume
     * it.
     */
    protected boolean onInterceptListItemChildClick(int position, @NotNull View view, @NotNull I item) {
        return false;
    }

    protected boolean onInterceptListItemClick(int position, @NotNull I item) {
        return false;
    }

    protected boolean onInterceptListItemLongClick(int position, @NotNull I item) {
        return false;
    }

    private HashMap cachedViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops lookups after the view is recreated from returning views
        // of the old layout.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = cachedViews;
        if (map != null) {
            map.clear();
        }
    }
    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created on the first lookup; its keys are the view ids boxed as Integer.
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(i);
        if (view == null) {
            View findViewById = getView();
            // Before the fragment has a view, or after it is gone, the lookup returns null and
            // nothing is cached.
            if (findViewById == null) {
                return null;
            }
            view = findViewById.findViewById(i);
            // A null result from findViewById is stored too, so the next lookup with that id
            // searches the view tree again.
            cachedViews.put(i, view);
        }
        return view;
    }
}
