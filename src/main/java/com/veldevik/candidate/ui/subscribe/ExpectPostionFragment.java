/*
 * Lets the user pick one expected position from the FUNCTION dictionary cache and hands it back to
 * the calling page. The list has three modes, chosen by keyword and currentParent: a keyword
 * search through queryDictListChild, the children of one category, or the top-level entries.
 * Clicking a category does one of three things: it picks the category when it has no children,
 * lists its children in place when all of them are leaves, or else opens ExpectPositionChildDialog
 * anchored at the clicked row. Every pick ends in onPositionPicked. The hosting activity calls
 * backToCategories on a back press so the page leaves a category before closing.
 */
package com.veldevik.candidate.ui.subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.subscribe.item.ExpectPositionChildCell;
import com.veldevik.candidate.ui.subscribe.item.ExpectPositionParentCell;
import com.veldevik.candidate.widget.ExpectPositionChildDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选择期望职位: 列出职位大类, 点击大类在弹窗中逐级选择(下一级就是职位时直接列出它们);
 * 输入关键字时列出名称含关键字的职位(关键字高亮, 附所属分类)。选中即回到上一页
 */
public final class ExpectPostionFragment extends ItemListFragmentPresenter<ExpectPostionDelegate, ExpectPostionDelegate.Callback, String, Cell, List<Dict>> {
    /**
     * One key serves both directions. createArguments and getCurrentPosition use it for the
     * incoming position, and onPositionPicked and getSelectedPosition use it for the result extra.
     */
    private static final String KEY_POSITION = "key_expect_position";

    private final ExpectPostionDelegate.Callback viewCallback = new ExpectPositionCallback();
    /**
     * Starts empty, so the first load lists categories. onSearchTextChanged replaces it, and
     * getInitialRequestId returns it as the request id.
     */
    private String keyword = "";
    /**
     * 正在列出其下职位的大类; null 时列出大类
     */
    @Nullable
    private Dict currentParent;
    /**
     * Created on the first category that needs it and reused afterwards; its width is taken from
     * the fragment's root view at that moment.
     */
    private ExpectPositionChildDialog childDialog;

    @NotNull
    public static Bundle createArguments(@Nullable Dict position) {
        Bundle bundle = new Bundle();
        // position may be null; getCurrentPosition then returns null and no category is
        // highlighted.
        bundle.putSerializable(KEY_POSITION, position);
        return bundle;
    }

    @NotNull
    public static Dict getSelectedPosition(@NotNull Intent data) {
        // Only meaningful for a RESULT_OK result, which onPositionPicked always fills with the
        // picked Dict.
        return (Dict) data.getSerializableExtra(KEY_POSITION);
    }

    /**
     * 当前的期望职位(由上一页传入), 用于高亮其所属大类
     */
    @Nullable
    private Dict getCurrentPosition() {
        return (Dict) getArgumentBundle().getSerializable(KEY_POSITION);
    }

    @NotNull
    @Override
    public ExpectPostionDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    public String getInitialRequestId() {
        return keyword;
    }

    @Override
    protected boolean isEnablePage() {
        // The whole list comes in one load, so getApiObservable ignores page and size.
        return false;
    }

    @NotNull
    @Override
    protected Observable<List<Dict>> getApiObservable(final String id, int page, int size) {
        // Captured when the observable is built, so a later change to currentParent does not
        // affect a load that is already running.
        final Dict parent = currentParent;
        return Observable.fromCallable(() -> {
            // id is the keyword, and it takes priority: with text typed, search results are shown
            // even while a category is open.
            if (id.length() > 0) {
                return Cache.Companion.getDictCache().queryDictListChild(DictType.FUNCTION, id);
            } else if (parent != null) {
                return Cache.Companion.getDictCache().queryDictList(DictType.FUNCTION, parent.getCode());
            }
            List<Dict> tops = new ArrayList<>();
            for (Dict dict : Cache.Companion.getDictCache().queryDictList(DictType.FUNCTION)) {
                // Top level means parent code 0 or below; e.g. an entry with parentCode 0 is
                // listed and one with parentCode 12 is not.
                if (dict.getParentCode() <= 0) {
                    tops.add(dict);
                }
            }
            return tops;
        });
    }

    @Override
    protected void transformUIData(int page, @NotNull List<Cell> itemList, List<Dict> data) {
        // Uses the same conditions as getApiObservable, so search results and category contents
        // become child cells and the top level becomes parent cells.
        if (keyword.length() > 0 || currentParent != null) {
            for (Dict dict : data) {
                // Search rows show each dict's tag string as subtitle, while rows inside a
                // category all show the category name. currentParent cannot be null in the second
                // case because the outer condition needs it when keyword is empty.
                String desc = keyword.length() > 0 ? dict.getTagString() : currentParent.getName();
                itemList.add(new ExpectPositionChildCell(dict, desc, keyword, (Dict picked) -> {
                    onPositionPicked(picked);
                    return Unit.INSTANCE;
                }));
            }
        } else {
            for (Dict dict : data) {
                itemList.add(new ExpectPositionParentCell(dict, (Dict parent, Integer position) -> {
                    onParentClick(parent, position);
                    return Unit.INSTANCE;
                }, (Dict parent) -> {
                    // A category is highlighted when the incoming position's parent code equals
                    // its code; e.g. a position with parentCode 5 marks the category with code 5.
                    Dict current = getCurrentPosition();
                    return current != null && current.getParentCode() == parent.getCode();
                }));
            }
        }
    }

    /**
     * 大类的下一级还有下级时在弹窗中选择, 否则在列表中列出下一级
     */
    private void onParentClick(@NotNull Dict parent, int position) {
        List<Dict> children = Cache.Companion.getDictCache().queryDictList(DictType.FUNCTION, parent.getCode());
        // A category without children is returned as the pick itself.
        if (children.isEmpty()) {
            onPositionPicked(parent);
            return;
        }
        // Stays true only if every child reports no children; the list is known to be non-empty
        // here.
        boolean leaves = true;
        for (Dict child : children) {
            leaves = leaves && child.getHaveNoChildren();
        }
        if (leaves) {
            // Shows the children in the main list; backToCategories undoes this.
            currentParent = parent;
            refresh(false);
        } else {
            if (childDialog == null) {
                childDialog = new ExpectPositionChildDialog(requireContext(), getView().getWidth());
            }
            // The clicked row anchors the dialog; when findViewByPosition returns null, the
            // fragment's root view is used instead.
            View anchor = getViewDelegate().getRecyclerView().getLayoutManager().findViewByPosition(position);
            childDialog.show(anchor != null ? anchor : getView(), parent, (Dict picked) -> {
                onPositionPicked(picked);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * All three pick paths end here: the activity result is RESULT_OK with the Dict under
     * KEY_POSITION, then the page finishes.
     */
    private void onPositionPicked(@NotNull Dict position) {
        Intent result = new Intent();
        result.putExtra(KEY_POSITION, position);
        requireActivity().setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * 在某大类的职位列表中返回时回到大类列表
     *
     * @return 是否处理了返回
     */
    public boolean backToCategories() {
        // Only applies inside a category with an empty keyword. In every other case the back press
        // is left to the activity's normal handling.
        if (currentParent != null && keyword.length() == 0) {
            currentParent = null;
            refresh(false);
            return true;
        }
        return false;
    }

    private final class ExpectPositionCallback extends ItemListCallback implements ExpectPostionDelegate.Callback {
        /**
         * 列表刷新后收起输入法
         */
        @Override
        public void onViewClick(@NotNull View view) {
            // Uses the clicked view's window token; getSystemService may return null, so that case
            // is skipped.
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        @Override
        public void onSearchTextChanged(@NotNull String content) {
            // Every text change reloads the list. Clearing the text returns to the category list,
            // or to the open category's children.
            keyword = content;
            refresh(false);
        }
    }
}
