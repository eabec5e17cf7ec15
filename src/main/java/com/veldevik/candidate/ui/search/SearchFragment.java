/*
 * Runs a position or company search and lists the results, paging through
 * ItemListFragmentPresenter with the keyword as the request id. Typing shows suggestions, or the
 * search history when the box is empty. A stale suggestion reply is dropped by comparing it with
 * the latest typed text. Submitting, picking a suggestion, or coming back from the city or filter
 * page all go through search, which updates the keyword, records history, hides the word list and
 * refreshes. City and filter results are stored in locationCode and filter, which every later
 * request uses.
 */
package com.veldevik.candidate.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.data.model.DataModelHolder;
import com.veldevik.candidate.data.model2.CompanySummary;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.data.model2.SearchResp;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.PopupActivity;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.cells.CompanyCell;
import com.veldevik.candidate.ui.cells.PositionsCell;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 搜索职位或公司: 输入时显示联想词, 输入框为空时显示本地保存的搜索历史; 提交的关键字存入搜索历史.
 * 城市(LocationSelectorFragment)与筛选条件(SearchFilterFragment)缩小结果. 关键字为空时不按关键字缩小结果,
 * 也不存入历史.
 * 参数: CommonActivity.KEY_TYPE 搜索职位或公司, KEY_KEYWORD 初始关键字.
 */
public final class SearchFragment extends ItemListFragmentPresenter<SearchDelegate, SearchDelegate.Callback, String, Cell, SearchResp> {

    /**
     * Request codes telling apart the city picker result and the filter page result in
     * onActivityResult.
     */
    private static final int REQUEST_CITY = 1;
    private static final int REQUEST_FILTER = 2;
    /**
     * 显示的搜索历史条数
     */
    private static final int HISTORY_LIMIT = 10;

    /**
     * Created on first use and then reused.
     */
    private SearchDelegate.Callback viewCallback;

    /**
     * The keyword currently searched; null until getInitialRequestId first reads the arguments,
     * and then replaced by each search.
     */
    private String keyword;

    /**
     * 正在输入的文字, 提交后为 null: 只显示它的联想词
     */
    private String typing;

    /**
     * Created lazily by getFilter, with a kind that depends on the search type, and then changed
     * in place by filter results.
     */
    private DataModelHolder filter;

    /**
     * 0 为不限地区
     */
    private int locationCode;

    @NotNull
    private PositionCompanyType getSearchType() {
        // A missing or non-PositionCompanyType argument falls back to a position search.
        Object type = getArgumentBundle().getSerializable(CommonActivity.KEY_TYPE);
        return type instanceof PositionCompanyType ? (PositionCompanyType) type : PositionCompanyType.POSITION;
    }

    @NotNull
    private DataModelHolder getFilter() {
        // Company searches use AlternateModelSupplier and all others DefaultModelSupplier; the
        // holder is built once and then kept.
        if (filter == null) {
            filter = getSearchType() == PositionCompanyType.COMPANY ? AlternateModelSupplier.INSTANCE.invoke()
                    : DefaultModelSupplier.INSTANCE.invoke();
        }
        return filter;
    }

    @NotNull
    @Override
    public String getInitialRequestId() {
        // Read from the arguments only once; a missing keyword becomes "" and spaces are trimmed.
        // After that it returns whatever search last set.
        if (keyword == null) {
            String initial = getArgumentBundle().getString(CommonActivity.KEY_KEYWORD);
            keyword = initial == null ? "" : initial.trim();
        }
        return keyword;
    }

    @NotNull
    @Override
    public SearchDelegate.Callback getViewCallback() {
        if (viewCallback == null) {
            viewCallback = new SearchDelegateCallback();
        }
        return viewCallback;
    }

    @Override
    protected void onViewDelegateBound(@NotNull SearchDelegate vd) {
        // setKeyword suppresses the TextWatcher, so putting the initial keyword in the box does
        // not start a suggestion lookup.
        vd.setHint(getSearchType() == PositionCompanyType.COMPANY ? "搜索公司" : "搜索职位或公司");
        vd.setKeyword(getInitialRequestId());
        // With no initial keyword the history list is shown straight away, as typing an empty box
        // would do.
        if (getInitialRequestId().length() == 0) {
            vd.showWords(Cache.Companion.getSearchCache().querySearchHistory(HISTORY_LIMIT));
        }
        super.onViewDelegateBound(vd);
    }

    @NotNull
    @Override
    protected Observable<SearchResp> getApiObservable(@NotNull String id, int page, int size) {
        // The paged request combines the keyword, the current location code and the current filter
        // holder.
        return Api.INSTANCE.getLogic().search(id, locationCode, getFilter(), page, size);
    }

    @NotNull
    @Override
    protected SearchResp addMoreData(@NotNull SearchResp initialData, @NotNull SearchResp data) {
        // Appends the next page's positions and companies to the first response and returns that
        // same object.
        initialData.getPositions().addAll(data.getPositions());
        initialData.getCompanies().addAll(data.getCompanies());
        return initialData;
    }

    @Override
    protected boolean checkIfGotAllData(@NotNull SearchResp data) {
        // Only the list that matches the search type decides whether the last page was reached.
        return isLastPage(getSearchType() == PositionCompanyType.COMPANY ? data.getCompanies() : data.getPositions());
    }

    @Override
    protected void transformUIData(int page, @NotNull List<Cell> itemList, @NotNull SearchResp data) {
        // An optional single company goes first, then positions, then companies, in the order the
        // response gives them.
        if (data.getCompany() != null) {
            itemList.add(new CompanyCell(data.getCompany()));
        }
        for (JobSummary position : data.getPositions()) {
            itemList.add(new PositionsCell(position, false));
        }
        for (CompanySummary company : data.getCompanies()) {
            itemList.add(new CompanyCell(company));
        }
    }

    /**
     * Clearing typing makes any suggestion reply still on its way fail the equals check and be
     * ignored; an empty query is searched but not saved to history.
     */
    private void search(@NotNull String query) {
        keyword = query;
        typing = null;
        if (query.length() > 0) {
            Cache.Companion.getSearchCache().addSearchHistory(query);
        }
        SearchDelegate delegate = getViewDelegate();
        // The view may already be gone, so the UI steps are skipped, but the keyword still changes
        // and the refresh still runs.
        if (delegate != null) {
            delegate.hideWords();
            delegate.showLoading();
        }
        refresh(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an Intent change the city or filter.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CITY) {
            Area area = LocationSelectorFragment.Companion.getSelectedLocation(data);
            // Codes of 0 or below become 0, meaning no area limit; for example, a code of -1
            // searches every area.
            locationCode = area.getCode() > 0 ? area.getCode() : 0;
            SearchDelegate delegate = getViewDelegate();
            if (delegate != null) {
                delegate.setCity(area.getName());
            }
            // getInitialRequestId now returns the last searched keyword, so the same query runs
            // again in the new city.
            search(getInitialRequestId());
        } else if (requestCode == REQUEST_FILTER) {
            // The three shared fields are always replaced, and the salary, years and degree fields
            // only when the holder is the position kind.
            Bundle extras = data.getExtras();
            DataModelHolder holder = getFilter();
            holder.setFinancingStatus(SearchFilterFragment.Companion.readFinancingStatus(extras));
            holder.setEmployeeScale(SearchFilterFragment.Companion.readEmployeeScale(extras));
            holder.setIndustryCodes(SearchFilterFragment.Companion.readIndustryCodes(extras));
            if (holder instanceof DataModelHolder.PositionFilterParams) {
                DataModelHolder.PositionFilterParams params = (DataModelHolder.PositionFilterParams) holder;
                params.setSalaryRanges(SearchFilterFragment.Companion.readSalaryRanges(extras));
                params.setWorkingYears(SearchFilterFragment.Companion.readWorkingYears(extras));
                params.setLowerDegree(SearchFilterFragment.Companion.readLowerDegree(extras));
            }
            search(getInitialRequestId());
        }
    }

    private final class SearchDelegateCallback extends ItemListCallback implements SearchDelegate.Callback {

        @Override
        public void onTextChanged(@NotNull String text) {
            SearchDelegate delegate = getViewDelegate();
            // With no view, the text is ignored and typing is left unchanged.
            if (delegate == null) {
                return;
            }
            // Records the latest text so replies can be matched against it.
            typing = text;
            // An empty box shows up to HISTORY_LIMIT history entries instead of asking for
            // suggestions.
            if (text.length() == 0) {
                delegate.showWords(Cache.Companion.getSearchCache().querySearchHistory(HISTORY_LIMIT));
                return;
            }
            ProxyFactory.INSTANCE.createIdProxy(SearchTextLoader.INSTANCE)
                    .onSuccess((String typed, List<String> suggestions) -> {
                        SearchDelegate current = getViewDelegate();
                        // Drops stale replies: after typing "ja" and then "jav", a late reply for
                        // "ja" fails the equals check because typing is "jav".
                        if (current != null && typed.equals(typing)) {
                            current.showWords(suggestions);
                        }
                        return Unit.INSTANCE;
                    })
                    .bind(SearchFragment.this)
                    .request(text);
        }

        @Override
        public void onQuerySubmitted(@NotNull String query) {
            search(query);
        }

        @Override
        public void onSuggestionSelected(@NotNull String suggestion) {
            SearchDelegate delegate = getViewDelegate();
            if (delegate != null) {
                // Fills the box with the suggestion without triggering onTextChanged, and then
                // runs the search.
                delegate.setKeyword(suggestion);
            }
            search(suggestion);
        }

        @Override
        public void onCityClick() {
            // The current location code goes to the picker.
            startActivityForResult(PopupActivity.Companion.createSelectCityIntent(requireContext(), locationCode), REQUEST_CITY);
        }

        @Override
        public void onFilterClick() {
            // The current filter holder goes to the filter page; its result is written back into
            // this same holder.
            startActivityForResult(PopupActivity.Companion.createFilterIntent(requireContext(), getFilter()), REQUEST_FILTER);
        }
    }
}
