/*
 * Runs a location picker that requests SearchSuggestions for an initial location code. It flattens
 * them into cells for LocationSelectorDelegate in this order: the current position, then history,
 * then hot areas, then lettered groups. When an Area is picked, it ends the host activity and
 * passes that Area back as the result. There are three ways to pick: clicking a location row, a
 * child click on the positioning row, or tapping an area in a history or hot section. Each of them
 * goes through finishWithLocation. Companion writes an initial code into an Intent and reads the
 * chosen Area back from the result Intent.
 */
package com.veldevik.candidate.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.MapManager;
import com.veldevik.candidate.data.model2.SearchSuggestions;
import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.cells.PositioningCell;
import com.veldevik.candidate.ui.search.cell.GroupTitleCell;
import com.veldevik.candidate.ui.search.cell.LocationFilterCell;
import com.veldevik.candidate.ui.search.cell.SpecialLocationCell;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationSelectorFragment extends ItemListFragmentPresenter<LocationSelectorDelegate, LocationSelectorDelegate.Callback, Integer, Cell, SearchSuggestions> {
    public static final LocationSelectorFragment.Companion Companion = new LocationSelectorFragment.Companion();
    /**
     * The methods below repeat these key strings as literals, so renaming a key means changing
     * both places.
     */
    private static final String INIT_LOCATION_CODE_KEY = "key_init_location_code";
    private static final String SELECTED_LOCATION_KEY = "key_selected_location";
    private HashMap viewCache;
    /**
     * Starts false and is not assigned in this class, so isEnablePage reports false.
     */
    private boolean enablePage;
    // Location code passed in the arguments, or the default area's code
    private final Lazy<Integer> initialRequestIdLazy = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            Bundle arguments = getArguments();
            // getInt yields 0 when the arguments exist but lack the key. Only a missing Bundle
            // falls back to the code of Area.FACTORY.getShanghai().
            return arguments != null ? arguments.getInt("key_init_location_code") : Area.FACTORY.getShanghai().getCode();
        }
    });
    /**
     * Creates the delegate callback once, so getViewCallback returns the same instance on every
     * call.
     */
    private final Lazy<LocationSelectorDelegate.Callback> viewCallbackLazy = LazyKt.lazy(new Function0<LocationSelectorDelegate.Callback>() {
        @NotNull
        @Override
        public LocationSelectorDelegate.Callback invoke() {
            return new LocationSelectorDelegateCallback();
        }
    });

    @NotNull
    @Override
    public Integer getInitialRequestId() {
        Lazy<Integer> lazy = this.initialRequestIdLazy;
        return lazy.getValue();
    }

    @Override
    protected boolean isEnablePage() {
        return this.enablePage;
    }

    @NotNull
    @Override
    protected Observable<SearchSuggestions> getApiObservable(Integer id, int page, int size) {
        // page and size are ignored, so the whole suggestion set for the location id comes from
        // one request.
        return Api.INSTANCE.getLogic().getLocationSelector(id);
    }

    @Override
    protected void transformUIData(int page, @NotNull List<Cell> itemList, @NotNull SearchSuggestions data) {
        // The positioning cell always lands at position 0, which is where the delegate's index 0
        // scrolls. Its area is checked for null when it is clicked.
        itemList.add(new PositioningCell(MapManager.Companion.getInstance().getCurArea()));

        // x ^ true negates x, so a section is added only when its list is non-empty. Tapping an
        // area in the section finishes with that area.
        if (data.getHistory().isEmpty() ^ true) {
            itemList.add(new SpecialLocationCell("历史使用", data.getHistory(), new Function1<Area, Unit>() {
                @Override
                public Unit invoke(@NotNull Area it) {
                    finishWithLocation(it);
                    return Unit.INSTANCE;
                }
            }));
        }

        if (data.getHot().isEmpty() ^ true) {
            itemList.add(new SpecialLocationCell("热门地区", data.getHot(), new Function1<Area, Unit>() {
                @Override
                public Unit invoke(@NotNull Area it) {
                    finishWithLocation(it);
                    return Unit.INSTANCE;
                }
            }));
        }

        // Each group adds a GroupTitleCell titled with the map key, then one LocationFilterCell
        // per area, and the index bar text is matched against these titles. Groups follow the
        // map's iteration order. Example: {A:[a1,a2], B:[b1]} with empty history and hot lists
        // gives positioning, title A, a1, a2, title B, b1.
        for (Map.Entry<String, List<Area>> e : data.getLocations().entrySet()) {
            itemList.add(new GroupTitleCell(e.getKey()));
            Iterable<Area> areas = e.getValue();
            // collectionSizeOrDefault uses the real size when areas is a Collection and otherwise
            // presizes the list to 10.
            Collection<Cell> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areas, 10));
            for (Area area : areas) {
                cells.add(new LocationFilterCell(area));
            }
            itemList.addAll(cells);
        }
    }

    @Override
    protected boolean onInterceptListItemClick(int position, @NotNull Cell item) {
        boolean handled;
        // A location row finishes at once and reports the click as handled. Every other cell type
        // falls through to the base presenter.
        if (item instanceof LocationFilterCell) {
            this.finishWithLocation(((LocationFilterCell) item).getItem());
            handled = true;
        } else {
            handled = super.onInterceptListItemClick(position, item);
        }

        return handled;
    }

    @Override
    protected boolean onInterceptListItemChildClick(int position, @NotNull View v, @NotNull Cell item) {
        boolean handled;
        // Only a positioning cell that has a current area finishes. Without one, the child click
        // goes to the base handler.
        if (item instanceof PositioningCell && ((PositioningCell) item).getItem() != null) {
            this.finishWithLocation(((PositioningCell) item).getItem());
            handled = true;
        } else {
            handled = super.onInterceptListItemChildClick(position, v, item);
        }

        return handled;
    }

    /**
     * Stores the Area as a Serializable extra, sets RESULT_OK (-1) on the host activity and closes
     * through finish(). requireActivity throws if the fragment is not attached.
     */
    private final void finishWithLocation(Area area) {
        Activity activity = this.requireActivity();
        Intent intent = new Intent();
        intent.putExtra("key_selected_location", (Serializable) area);
        activity.setResult(-1, intent);
        finish();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Caches the same way as the delegate: with no root view it returns null without storing
        // anything, and a miss is looked up in the current root.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @NotNull
    @Override
    public LocationSelectorDelegate.Callback getViewCallback() {
        Lazy<LocationSelectorDelegate.Callback> lazy = this.viewCallbackLazy;
        return lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        // Clears the cache after the view hierarchy is destroyed, so a recreated view never
        // receives references to old views.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public final void putInitLocationCode(@NotNull Intent intent, int code) {
            intent.putExtra("key_init_location_code", code);
        }

        @NotNull
        public final Area getSelectedLocation(@NotNull Intent intent) {
            Serializable serializableExtra = intent.getSerializableExtra("key_selected_location");
            // A missing extra, or one that is not an Area, becomes null and then the default area,
            // so callers always get an Area back.
            Area area = (Area) (!(serializableExtra instanceof Area) ? null : serializableExtra);
            return area != null ? area : Area.FACTORY.getShanghai();
        }

        private Companion() {
        }
    }

    /**
     * Takes all of its behavior from the base ItemListCallback. Implementing Callback lets the
     * presenter hand it to the delegate as that type.
     */
    private final class LocationSelectorDelegateCallback
            extends ItemListFragmentPresenter<LocationSelectorDelegate, LocationSelectorDelegate.Callback, Integer, Cell, SearchSuggestions>.ItemListCallback
            implements LocationSelectorDelegate.Callback {
        public LocationSelectorDelegateCallback() {
            super();
        }
    }
}
