package com.veldevik.candidate.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.DataModelHolder;
import com.veldevik.candidate.data.model2.ExperienceRange;
import com.veldevik.candidate.data.model2.FilterItem;
import com.veldevik.candidate.data.model2.FinancingFilter;
import com.veldevik.candidate.data.model2.SalaryRange;
import com.veldevik.candidate.data.domain.model.base.TagModel;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.search.cell.SearchFilterCell;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010!\n\u0002\b\u0004\u0018\u0000 02&\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u0001:\u000201B\u0005\u00a2\u0006\u0002\u0010\bJ,\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060'2\u0006\u0010(\u001a\u00020\u00042\u0006\u0010)\u001a\u00020\u000b2\u0006\u0010*\u001a\u00020\u000bH\u0014J,\u0010+\u001a\u00020,2\u0006\u0010)\u001a\u00020\u000b2\f\u0010-\u001a\b\u0012\u0004\u0012\u00020\u00050.2\f\u0010/\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0014R+\u0010\t\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000eR+\u0010\u0011\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0010\u001a\u0004\b\u0012\u0010\u000eR\u001b\u0010\u0014\u001a\u00020\u00048VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0010\u001a\u0004\b\u0015\u0010\u0016R\u0014\u0010\u0018\u001a\u00020\u0019X\u0094D\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0018\u0010\u001aR+\u0010\u001b\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\u0010\u001a\u0004\b\u001c\u0010\u000eR+\u0010\u001e\u001a\u0012\u0012\u0004\u0012\u00020\u001f0\nj\b\u0012\u0004\u0012\u00020\u001f`\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b!\u0010\u0010\u001a\u0004\b \u0010\u000eR\u001b\u0010\"\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\u0010\u001a\u0004\b#\u0010$\u00a8\u00062"}, d2 = {"Lcom/veldevik/candidate/ui/search/SearchFilterFragment;", "Lcom/veldevik/candidate/ui/base/presenter/ItemListFragmentPresenter;", "Lcom/veldevik/candidate/ui/search/SearchFilterDelegate;", "Lcom/veldevik/candidate/ui/search/SearchFilterDelegate$Callback;", "Lcom/veldevik/candidate/data/domain/modeltype/SearchType;", "Lcom/veldevik/candidate/ui/search/cell/SearchFilterCell;", "", "Lcom/veldevik/candidate/data/domain/model/FilterItem;", "()V", "employeeScale", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "getEmployeeScale", "()Ljava/util/ArrayList;", "employeeScale$delegate", "Lkotlin/Lazy;", "industryCodes", "getIndustryCodes", "industryCodes$delegate", "initialRequestId", "getInitialRequestId", "()Lcom/veldevik/candidate/data/domain/modeltype/SearchType;", "initialRequestId$delegate", "isEnablePage", "", "()Z", "lowerDegree", "getLowerDegree", "lowerDegree$delegate", "tagModels", "Lcom/veldevik/candidate/data/domain/model/base/TagModel;", "getTagModels", "tagModels$delegate", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/search/SearchFilterDelegate$Callback;", "viewCallback$delegate", "getApiObservable", "Lio/reactivex/Observable;", "id", "page", "size", "transformUIData", "", "itemList", "", "data", "Companion", "SearchFilterDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class SearchFilterFragment extends ItemListFragmentPresenter<SearchFilterDelegate, SearchFilterDelegate.Callback, PositionCompanyType, SearchFilterCell, List<? extends FilterItem>> {
    private static final String employeeScaleKey = "key_employee_scale";
    private static final String financingStatusKey = "key_financing_status";
    private static final String industryCodesKey = "key_industry_codes";
    private static final String lowerDegreeKey = "key_lower_degree";
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFilterFragment.class), "tagModels", "getTagModels()Ljava/util/ArrayList;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFilterFragment.class), "industryCodes", "getIndustryCodes()Ljava/util/ArrayList;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFilterFragment.class), "lowerDegree", "getLowerDegree()Ljava/util/ArrayList;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFilterFragment.class), "employeeScale", "getEmployeeScale()Ljava/util/ArrayList;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFilterFragment.class), "initialRequestId", "getInitialRequestId()Lcom/veldevik/candidate/data/domain/modeltype/SearchType;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFilterFragment.class), "viewCallback", "getViewCallback()Lcom/veldevik/candidate/ui/search/SearchFilterDelegate$Callback;"))};
    public static final Companion Companion = new Companion(null);
    private static final String searchTypeKey = "key_search_type";
    private static final String salaryRangesKey = "key_salary_ranges";
    private static final String workingYearsKey = "key_working_years";
    private HashMap _$_findViewCache;
    private boolean isEnablePage = false;
    // Selected tags restored from the arguments: financing status, salary ranges and working years
    private final Lazy tagModels = LazyKt.lazy(new Function0<ArrayList<TagModel>>() {
        @Override
        @NotNull
        public ArrayList<TagModel> invoke() {
            Bundle arguments = SearchFilterFragment.this.getArguments();
            ArrayList<TagModel> list = new ArrayList<>(SearchFilterFragment.Companion.readFinancingStatus(arguments));
            list.addAll(SearchFilterFragment.Companion.readSalaryRanges(arguments));
            list.addAll(SearchFilterFragment.Companion.readWorkingYears(arguments));
            return list;
        }
    });
    private final Lazy industryCodes = LazyKt.lazy(new Function0<ArrayList<Integer>>() {
        @Override
        @NotNull
        public ArrayList<Integer> invoke() {
            return SearchFilterFragment.Companion.readIndustryCodes(SearchFilterFragment.this.getArguments());
        }
    });
    private final Lazy lowerDegree = LazyKt.lazy(new Function0<ArrayList<Integer>>() {
        @Override
        @NotNull
        public ArrayList<Integer> invoke() {
            return SearchFilterFragment.Companion.readLowerDegree(SearchFilterFragment.this.getArguments());
        }
    });
    private final Lazy employeeScale = LazyKt.lazy(new Function0<ArrayList<Integer>>() {
        @Override
        @NotNull
        public ArrayList<Integer> invoke() {
            return SearchFilterFragment.Companion.readEmployeeScale(SearchFilterFragment.this.getArguments());
        }
    });
    // Falls back to POSITION when no search type was passed
    @NotNull
    private final Lazy initialRequestId = LazyKt.lazy(new Function0<PositionCompanyType>() {
        @Override
        @NotNull
        public PositionCompanyType invoke() {
            Bundle arguments = SearchFilterFragment.this.getArguments();
            String string;
            if (arguments == null || (string = arguments.getString(searchTypeKey)) == null) {
                string = PositionCompanyType.POSITION.name();
            }
            return PositionCompanyType.valueOf(string);
        }
    });
    @NotNull
    private final Lazy viewCallback = LazyKt.lazy(new Function0<SearchFilterDelegateCallback>() {
        @Override
        @NotNull
        public SearchFilterDelegateCallback invoke() {
            return new SearchFilterDelegateCallback();
        }
    });

    private final class SearchFilterDelegateCallback extends ItemListCallback implements SearchFilterDelegate.Callback {
        @Override
        public void onFiltersConfirmed(@NotNull ArrayList<SalaryRange> salaryRanges, @NotNull ArrayList<ExperienceRange> workingYears, @NotNull ArrayList<FinancingFilter> financingStatus, @NotNull ArrayList<Integer> lowerDegree, @NotNull ArrayList<Integer> industryCodes, @NotNull ArrayList<Integer> employeeScale) {
            Intrinsics.checkParameterIsNotNull(salaryRanges, "salaryRanges");
            Intrinsics.checkParameterIsNotNull(workingYears, "workingYears");
            Intrinsics.checkParameterIsNotNull(financingStatus, "financingStatus");
            Intrinsics.checkParameterIsNotNull(lowerDegree, "lowerDegree");
            Intrinsics.checkParameterIsNotNull(industryCodes, "industryCodes");
            Intrinsics.checkParameterIsNotNull(employeeScale, "employeeScale");
            Companion companion = SearchFilterFragment.Companion;
            FragmentActivity requireActivity = SearchFilterFragment.this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            companion.setFilterResult(requireActivity, salaryRanges, workingYears, financingStatus, lowerDegree, industryCodes, employeeScale);
            SearchFilterFragment.this.finishActivity();
        }

        public SearchFilterDelegateCallback() {
            super();
        }
    }

    public static final class Companion {
        @NotNull
        public final ArrayList<FinancingFilter> readFinancingStatus(@Nullable Bundle bundle) {
            ArrayList<FinancingFilter> arrayList;
            Object obj = bundle != null ? bundle.getSerializable(SearchFilterFragment.financingStatusKey) : null;
            try {
                if (!(obj instanceof ArrayList)) {
                    obj = null;
                }
                arrayList = (ArrayList) obj;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
            } catch (Exception unused) {
                arrayList = new ArrayList<>();
            }
            return arrayList;
        }

        @NotNull
        public final ArrayList<SalaryRange> readSalaryRanges(@Nullable Bundle bundle) {
            ArrayList<SalaryRange> arrayList;
            Object obj = bundle != null ? bundle.getSerializable(SearchFilterFragment.salaryRangesKey) : null;
            try {
                if (!(obj instanceof ArrayList)) {
                    obj = null;
                }
                arrayList = (ArrayList) obj;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
            } catch (Exception unused) {
                arrayList = new ArrayList<>();
            }
            return arrayList;
        }

        @NotNull
        public final ArrayList<Integer> readIndustryCodes(@Nullable Bundle bundle) {
            ArrayList<Integer> arrayList;
            Object obj = bundle != null ? bundle.getSerializable(SearchFilterFragment.industryCodesKey) : null;
            try {
                if (!(obj instanceof ArrayList)) {
                    obj = null;
                }
                arrayList = (ArrayList) obj;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
            } catch (Exception unused) {
                arrayList = new ArrayList<>();
            }
            return arrayList;
        }

        @NotNull
        public final ArrayList<Integer> readEmployeeScale(@Nullable Bundle bundle) {
            ArrayList<Integer> arrayList;
            Object obj = bundle != null ? bundle.getSerializable(SearchFilterFragment.employeeScaleKey) : null;
            try {
                if (!(obj instanceof ArrayList)) {
                    obj = null;
                }
                arrayList = (ArrayList) obj;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
            } catch (Exception unused) {
                arrayList = new ArrayList<>();
            }
            return arrayList;
        }

        @NotNull
        public final ArrayList<ExperienceRange> readWorkingYears(@Nullable Bundle bundle) {
            ArrayList<ExperienceRange> arrayList;
            Object obj = bundle != null ? bundle.getSerializable(SearchFilterFragment.workingYearsKey) : null;
            try {
                if (!(obj instanceof ArrayList)) {
                    obj = null;
                }
                arrayList = (ArrayList) obj;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
            } catch (Exception unused) {
                arrayList = new ArrayList<>();
            }
            return arrayList;
        }

        @NotNull
        public final ArrayList<Integer> readLowerDegree(@Nullable Bundle bundle) {
            ArrayList<Integer> arrayList;
            Object obj = bundle != null ? bundle.getSerializable(SearchFilterFragment.lowerDegreeKey) : null;
            try {
                if (!(obj instanceof ArrayList)) {
                    obj = null;
                }
                arrayList = (ArrayList) obj;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
            } catch (Exception unused) {
                arrayList = new ArrayList<>();
            }
            return arrayList;
        }

        private Companion() {
        }

        public final void putInitFilter(@NotNull Intent intent, @NotNull DataModelHolder initFilter) {
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            Intrinsics.checkParameterIsNotNull(initFilter, "initFilter");
            PositionCompanyType searchType = initFilter.getSearchType();
            intent.putExtra(SearchFilterFragment.searchTypeKey, searchType.name());
            switch (searchType) {
                case COMPANY:
                    putCompanyFilters(intent, initFilter.getFinancingStatus(), initFilter.getEmployeeScale(), initFilter.getIndustryCodes());
                    return;
                case POSITION:
                    DataModelHolder.PositionFilterParams positionFilterParams = (DataModelHolder.PositionFilterParams) initFilter;
                    putFilters(intent, positionFilterParams.getFinancingStatus(), positionFilterParams.getEmployeeScale(), positionFilterParams.getIndustryCodes(), positionFilterParams.getSalaryRanges(), positionFilterParams.getWorkingYears(), positionFilterParams.getLowerDegree());
                    return;
                default:
                    return;
            }
        }

        private final void setFilterResult(Activity activity, ArrayList<SalaryRange> salaryRanges, ArrayList<ExperienceRange> workingYears, ArrayList<FinancingFilter> financingStatus, ArrayList<Integer> lowerDegree, ArrayList<Integer> industryCodes, ArrayList<Integer> employeeScale) {
            Intent intent = new Intent();
            putFilters(intent, financingStatus, employeeScale, industryCodes, salaryRanges, workingYears, lowerDegree);
            activity.setResult(-1, intent);
        }

        private final void putCompanyFilters(Intent intent, ArrayList<FinancingFilter> financingStatus, ArrayList<Integer> employeeScale, ArrayList<Integer> industryCodes) {
            putFilters(intent, financingStatus, employeeScale, industryCodes, null, null, null);
        }

        private final void putFilters(Intent intent, ArrayList<FinancingFilter> financingStatus, ArrayList<Integer> employeeScale, ArrayList<Integer> industryCodes, ArrayList<SalaryRange> salaryRanges, ArrayList<ExperienceRange> workingYears, ArrayList<Integer> lowerDegree) {
            intent.putExtra(SearchFilterFragment.financingStatusKey, financingStatus);
            intent.putIntegerArrayListExtra(SearchFilterFragment.employeeScaleKey, employeeScale);
            intent.putIntegerArrayListExtra(SearchFilterFragment.industryCodesKey, industryCodes);
            if (!(salaryRanges == null || salaryRanges.isEmpty())) {
                intent.putExtra(SearchFilterFragment.salaryRangesKey, salaryRanges);
            }
            if (!(workingYears == null || workingYears.isEmpty())) {
                intent.putExtra(SearchFilterFragment.workingYearsKey, workingYears);
            }
            if (!(lowerDegree == null || lowerDegree.isEmpty())) {
                intent.putIntegerArrayListExtra(SearchFilterFragment.lowerDegreeKey, lowerDegree);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final ArrayList<TagModel> getTagModels() {
        Lazy lazy = this.tagModels;
        KProperty kProperty = $$delegatedProperties[0];
        return (ArrayList) lazy.getValue();
    }

    private final ArrayList<Integer> getIndustryCodes() {
        Lazy lazy = this.industryCodes;
        KProperty kProperty = $$delegatedProperties[1];
        return (ArrayList) lazy.getValue();
    }

    private final ArrayList<Integer> getLowerDegree() {
        Lazy lazy = this.lowerDegree;
        KProperty kProperty = $$delegatedProperties[2];
        return (ArrayList) lazy.getValue();
    }

    private final ArrayList<Integer> getEmployeeScale() {
        Lazy lazy = this.employeeScale;
        KProperty kProperty = $$delegatedProperties[3];
        return (ArrayList) lazy.getValue();
    }

    @Override
    @NotNull
    public PositionCompanyType getInitialRequestId() {
        Lazy lazy = this.initialRequestId;
        KProperty kProperty = $$delegatedProperties[4];
        return (PositionCompanyType) lazy.getValue();
    }

    @Override
    @NotNull
    public SearchFilterDelegate.Callback getViewCallback() {
        Lazy lazy = this.viewCallback;
        KProperty kProperty = $$delegatedProperties[5];
        return (SearchFilterDelegate.Callback) lazy.getValue();
    }

    @Override
    protected boolean isEnablePage() {
        return this.isEnablePage;
    }

    @Override
    @NotNull
    protected Observable<List<? extends FilterItem>> getApiObservable(@NotNull PositionCompanyType id, int page, int size) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Observable observable = Api.INSTANCE.getLogic().getSearchFilters(id);
        return observable;
    }

    // The first filter item gets the leading cell; every tag except the first of each item
    // is marked selected when it matches the restored filters
    @Override
    protected void transformUIData(int page, @NotNull List<SearchFilterCell> itemList, @NotNull List<? extends FilterItem> data) {
        Intrinsics.checkParameterIsNotNull(itemList, "itemList");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Collection<SearchFilterCell> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        int i2 = 0;
        int i3;
        for (FilterItem filterItem : data) {
            List<TagModel> tags = filterItem.getOptions();
            int i4 = 0;
            for (TagModel selectable : tags) {
                i3 = i4 + 1;
                if (i4 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (i4 != 0) {
                    boolean selected;
                    if (selectable instanceof Dict) {
                        Dict dict = (Dict) selectable;
                        switch (dict.getType()) {
                            case ORG_INDUSTRY:
                                selected = getIndustryCodes().contains(Integer.valueOf(dict.getCode()));
                                break;
                            case USER_EDU_DEGREE:
                                selected = getLowerDegree().contains(Integer.valueOf(dict.getCode()));
                                break;
                            case ORGANIZATION_ENTITY_EMP_SCALE:
                                selected = getEmployeeScale().contains(Integer.valueOf(dict.getCode()));
                                break;
                            default:
                                selected = false;
                                break;
                        }
                    } else {
                        selected = getTagModels().contains(selectable);
                    }
                    selectable.setSelected(selected);
                    if (selectable.isSelected()) {
                        CollectionsKt.first(tags).setSelected(false);
                    }
                }
                i4 = i3;
            }
            arrayList.add(new SearchFilterCell(filterItem, i2 == 0));
            i2++;
        }
        itemList.addAll(arrayList);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
