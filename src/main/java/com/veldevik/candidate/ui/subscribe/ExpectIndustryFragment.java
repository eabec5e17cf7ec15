/*
 * Picker for expected industries. It shows the AI_INDUSTRY dictionary as groups of tags, with up
 * to MAX_COUNT selected at once. The selection starts as a copy of the list passed in the
 * arguments. Tapping a list tag toggles it and tapping a head tag removes it. Either way the head
 * row is refreshed from the selection, and a refresh re-marks the list tags from it. The save menu
 * item returns the selection under the same key used for the arguments, and only when it is not
 * empty.
 */
package com.veldevik.candidate.ui.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.base.TagModel;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.model2.FilterItem;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.subscribe.item.IndustryCell;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选择期望行业: 按分类列出行业标签, 最多选 3 个; 已选的显示在顶部(点击移除), 菜单"保存"交回上一页
 */
public final class ExpectIndustryFragment extends ItemListFragmentPresenter<ExpectIndustryDelegate, ExpectIndustryDelegate.Callback, Object, IndustryCell, List<FilterItem>> {
    /**
     * One key serves both the arguments bundle and the result Intent extra.
     */
    private static final String KEY_INDUSTRIES = "key_expect_industries";
    private static final int MAX_COUNT = 3;

    private final ExpectIndustryDelegate.Callback viewCallback = new ExpectIndustryCallback();
    /**
     * Created lazily from the arguments by getSelected.
     */
    private ArrayList<Dict> selected;

    @NotNull
    public static Bundle createArguments(@NotNull ArrayList<Dict> industries) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_INDUSTRIES, industries);
        return bundle;
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public static ArrayList<Dict> getSelectedIndustries(@NotNull Intent data) {
        // Reads the list that the save menu item put under KEY_INDUSTRIES.
        return (ArrayList<Dict>) data.getSerializableExtra(KEY_INDUSTRIES);
    }

    /**
     * 已选的行业, 初始为上一页传入的
     */
    @NotNull
    @SuppressWarnings("unchecked")
    private ArrayList<Dict> getSelected() {
        // The arguments list is copied once, so toggling changes this fragment's list and not the
        // one in the Bundle; missing arguments give an empty list.
        if (selected == null) {
            ArrayList<Dict> given = (ArrayList<Dict>) getArgumentBundle().getSerializable(KEY_INDUSTRIES);
            selected = given != null ? new ArrayList<>(given) : new ArrayList<Dict>();
        }
        return selected;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Saving with nothing selected shows an alert and stays on the page.
            if (getSelected().isEmpty()) {
                FeedbackUtil.showAlert("请至少选择一个行业");
            } else {
                Intent result = new Intent();
                result.putExtra(KEY_INDUSTRIES, getSelected());
                requireActivity().setResult(Activity.RESULT_OK, result);
                // The result is set on the activity before finishing, so the previous page
                // receives it.
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NotNull
    @Override
    public ExpectIndustryDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    public Object getInitialRequestId() {
        return CommonFragmentPresenter.getDefaultRequestId();
    }

    /**
     * Paging is off, so the whole dictionary is loaded in one request.
     */
    @Override
    protected boolean isEnablePage() {
        return false;
    }

    /**
     * 有下级的行业各成一组(下级为选项), 其余的合为一组"行业"
     */
    @NotNull
    @Override
    protected Observable<List<FilterItem>> getApiObservable(Object id, int page, int size) {
        // The dictionary is read when the Observable is subscribed, not when this method returns.
        return Observable.fromCallable(() -> {
            List<FilterItem> groups = new ArrayList<>();
            List<TagModel> others = new ArrayList<>();
            for (Dict dict : Cache.Companion.getDictCache().queryDictList(DictType.AI_INDUSTRY)) {
                // Only top-level entries start a group; entries with a parent code above 0 are
                // reached only as children.
                if (dict.getParentCode() > 0) {
                    continue;
                }
                List<Dict> children = Cache.Companion.getDictCache().queryDictList(DictType.AI_INDUSTRY, dict.getCode());
                // A top-level entry with children becomes its own group of those children; one
                // without children joins the shared "行业" group.
                if (children.isEmpty()) {
                    others.add(dict);
                } else {
                    groups.add(new FilterItem(dict.getName(), new ArrayList<TagModel>(children), true));
                }
            }
            // The shared group is added last, and only when it has entries.
            if (!others.isEmpty()) {
                groups.add(new FilterItem("行业", others, true));
            }
            return groups;
        });
    }

    @Override
    protected void transformUIData(int page, @NotNull List<IndustryCell> itemList, List<FilterItem> data) {
        for (FilterItem item : data) {
            for (TagModel option : item.getOptions()) {
                // Each tag's flag is rebuilt from the selection, matched with contains and so with
                // Dict.equals, which is how a removal from the head clears the tag after a
                // refresh.
                option.setSelected(getSelected().contains(option));
            }
            itemList.add(new IndustryCell(item, (Dict dict) -> toggle(dict)));
        }
        if (getViewDelegate() != null) {
            getViewDelegate().initHead(getSelected());
        }
    }

    /**
     * 点击一个行业标签: 已选则移除, 未选且不足 3 个则加入
     *
     * @return 标签的选中状态是否改变
     */
    private boolean toggle(@NotNull Dict dict) {
        // If the tag was selected, remove takes it out and the flag is cleared.
        if (getSelected().remove(dict)) {
            dict.setSelected(false);
        } else if (getSelected().size() >= MAX_COUNT) {
            FeedbackUtil.showAlert("最多选择" + MAX_COUNT + "个行业");
            return false;
        } else {
            dict.setSelected(true);
            getSelected().add(dict);
        }
        // The head row is rebuilt after each change so it matches the selection.
        getViewDelegate().initHead(getSelected());
        return true;
    }

    private final class ExpectIndustryCallback extends ItemListCallback implements ExpectIndustryDelegate.Callback {
        /**
         * 点击顶部已选的行业: 移除它, 并取消列表中对应标签的选中
         */
        @Override
        public void onTagSelected(@NotNull Dict tag) {
            // Removes the tag and then reloads, so transformUIData clears the matching list tag.
            getSelected().remove(tag);
            refresh(false);
        }
    }
}
