/*
 * Filter page with one SearchFilterCell per group of options. The reset button resets every cell.
 * The confirm button collects the selected options of all cells, sorts them into six lists by
 * their class (and, for Dict, by dictionary type), and hands the lists to the Callback. Both
 * buttons act on the cells the adapter holds at the time of the click.
 */
package com.veldevik.candidate.ui.search;

import android.os.Bundle;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.model.base.TagModel;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.model2.ExperienceRange;
import com.veldevik.candidate.data.model2.FinancingFilter;
import com.veldevik.candidate.data.model2.SalaryRange;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.ui.search.cell.SearchFilterCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件页: 每组一个 SearchFilterCell, "重置" 让每组回到 "不限", "确定" 交出各组选中的条件
 */
public final class SearchFilterDelegate extends ItemListDelegate<SearchFilterDelegate.Callback, SearchFilterCell> {

    /**
     * Each list may be empty when nothing of that kind is selected; the last three lists carry
     * dictionary codes.
     */
    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<SearchFilterCell> {
        void onFiltersConfirmed(@NotNull ArrayList<SalaryRange> salaryRanges, @NotNull ArrayList<ExperienceRange> workingYears,
                                @NotNull ArrayList<FinancingFilter> financingStatus, @NotNull ArrayList<Integer> lowerDegree,
                                @NotNull ArrayList<Integer> industryCodes, @NotNull ArrayList<Integer> employeeScale);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_search_filter;
    }

    @Override
    protected int getDataViewId() {
        return R.id.list_view;
    }

    @Override
    public void presentView(@NotNull ViewPresenter<Callback> viewPresenter, @Nullable Bundle savedInstanceState) {
        super.presentView(viewPresenter, savedInstanceState);
        registerClickViews(findViewById(R.id.btnReset), findViewById(R.id.btnConfirm));
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        // Both buttons read the current adapter items, so whatever cells are shown are the ones
        // reset or collected.
        List<SearchFilterCell> cells = getAdapter().getItems();
        if (v.getId() == R.id.btnReset) {
            // Puts each group back to its "不限" state.
            for (SearchFilterCell cell : cells) {
                cell.reset();
            }
        } else if (v.getId() == R.id.btnConfirm) {
            // New lists on every confirm, so earlier confirms never leak into this one.
            ArrayList<SalaryRange> salaryRanges = new ArrayList<>();
            ArrayList<ExperienceRange> workingYears = new ArrayList<>();
            ArrayList<FinancingFilter> financingStatus = new ArrayList<>();
            ArrayList<Integer> lowerDegree = new ArrayList<>();
            ArrayList<Integer> industryCodes = new ArrayList<>();
            ArrayList<Integer> employeeScale = new ArrayList<>();
            for (SearchFilterCell cell : cells) {
                List<TagModel> options = cell.getItem().getOptions();
                // 第一项是 "不限", 不算条件
                for (int i = 1; i < options.size(); i++) {
                    if (!options.get(i).isSelected()) {
                        continue;
                    }
                    Object option = options.get(i);
                    // The class of an option picks its list, so options from any cell land in the
                    // list for their type.
                    if (option instanceof ExperienceRange) {
                        workingYears.add((ExperienceRange) option);
                    } else if (option instanceof SalaryRange) {
                        salaryRanges.add((SalaryRange) option);
                    } else if (option instanceof FinancingFilter) {
                        financingStatus.add((FinancingFilter) option);
                    } else if (option instanceof Dict) {
                        Dict dict = (Dict) option;
                        switch (dict.getType()) {
                            case USER_EDU_DEGREE:
                                lowerDegree.add(dict.getCode());
                                break;
                            case ORG_INDUSTRY:
                                industryCodes.add(dict.getCode());
                                break;
                            case ORGANIZATION_ENTITY_EMP_SCALE:
                                employeeScale.add(dict.getCode());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // The callback runs once per confirm, even when all six lists are empty.
            getCallback().onFiltersConfirmed(salaryRanges, workingYears, financingStatus, lowerDegree, industryCodes, employeeScale);
        }
    }
}
