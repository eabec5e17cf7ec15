/*
 * Hosts one of several modal pages in a single activity with its own open and close transition
 * animations. Launcher builds an intent tagged with a request code and puts the page's extras on
 * it through the matching fragment's helper. createFragment then switches on that code, sets the
 * title and creates the fragment from the intent's extras. Unknown codes produce an error fragment
 * instead of failing.
 */
package com.veldevik.candidate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.veldevik.candidate.PageType;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model.DataModelHolder;
import com.veldevik.candidate.ui.base.BaseFragment;
import com.veldevik.candidate.ui.base.BaseFragmentActivity;
import com.veldevik.candidate.ui.complain.ComplainFragment;
import com.veldevik.candidate.ui.search.LocationSelectorFragment;
import com.veldevik.candidate.ui.search.SearchFilterFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopupActivity
        extends BaseFragmentActivity
{
    @Override
    @NotNull
    protected Fragment createFragment(int targetPage, @NotNull
            Intent intent)
    {
        Fragment fragment;
        // Each case pairs a title with a fragment. For example, code 17 gives the select-city
        // title and a LocationSelectorFragment built from extras that hold the city id put there
        // by createSelectCityIntent.
        switch (targetPage){
            case REQUEST_FILTER:
                this.setTitle(getString(R.string.filter));
                fragment = BaseFragment.Companion.create(SearchFilterFragment.class,intent.getExtras());
                break;
            case REQUEST_SELECT_CITY:
                this.setTitle(getString(R.string.select_city));
                fragment = BaseFragment.Companion.create(LocationSelectorFragment.class,intent.getExtras());
                break;
            case REQUEST_TARGET:
                // The complaint page gets an empty title rather than keeping any title set
                // earlier.
                this.setTitle("");
                fragment = BaseFragment.Companion.create(ComplainFragment.class,intent.getExtras());
                break;
            default:
                // second argument left at its default value (mask 2)
                fragment = BaseFragmentActivity.createErrorFragment$default(this,
                        PageType.TARGET_PAGE_TYPE_NOT_HANDLER, null, 2, null);
        }
        return fragment;
    }

    @Override
    public void finish()
    {
        // The transition is set after super.finish so that it applies to this closing instead of
        // the default close animation.
        super.finish();
        this.overridePendingTransition(R.anim.anim_translate_xy0_xy0_300,
                R.anim.anim_translate_y0_y100_300);
    }


    @Override
    public void onCreate(@Nullable
            Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Sets the close icon and the opening transition right after the base setup, once per
        // creation.
        this.setNavigationIcon(R.drawable.ic_toolbar_navigation_close);
        this.overridePendingTransition(R.anim.anim_translate_y100_y0_300,
                R.anim.anim_translate_xy0_xy0_300);
    }


    private HashMap cachedViews;

    // looks up a view by id once and caches it
    @Override
    public View findCachedViewById(int viewId)
    {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(viewId);
        if (view == null) {
            // Searches this activity's whole window; a failed lookup caches null, so the next call
            // searches again.
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    @Override
    public void clearCachedViews()
    {
        // Does nothing when no lookup has created the map yet.
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    /**
     * The three request codes must stay distinct, because createFragment tells pages apart only by
     * this value.
     */
    private static final int REQUEST_FILTER = 16;

    private static final int REQUEST_SELECT_CITY = 17;

    private static final int REQUEST_TARGET = 18;

    public static final PopupActivity.Launcher Companion = new PopupActivity.Launcher();

    public static final class Launcher
    {
        @NotNull
        public final Intent createFilterIntent(@NotNull Context context, @NotNull DataModelHolder initFilter)
        {
            // Returns the intent instead of starting it, so the caller chooses how to launch it.
            // The filter state reaches SearchFilterFragment through intent.getExtras() in
            // createFragment.
            Intent intent = BaseFragmentActivity.Companion.createIntent(context, PopupActivity.class, REQUEST_FILTER);
            SearchFilterFragment.Companion.putInitFilter(intent, initFilter);
            return intent;
        }

        @NotNull
        public final Intent createSelectCityIntent(@NotNull Context context, int selectedCityId)
        {
            // The city id is placed on the intent by LocationSelectorFragment's own helper and
            // travels to that fragment through the extras in createFragment.
            Intent intent = BaseFragmentActivity.Companion.createIntent(context, PopupActivity.class, REQUEST_SELECT_CITY);
            LocationSelectorFragment.Companion.putInitLocationCode(intent, selectedCityId);
            return intent;
        }


        public final void startTargetPage(@NotNull Context context, @NotNull String targetId, int reasonCode)
        {
            // Unlike the other two builders, this one starts the activity itself from the given
            // context and returns nothing.
            Intent intent = BaseFragmentActivity.Companion.createIntent(context, PopupActivity.class, REQUEST_TARGET);
            ComplainFragment.Companion.putComplainExtras(intent, targetId,reasonCode);
            context.startActivity(intent);
        }

        /**
         * Private so that Companion stays the only instance.
         */
        private Launcher() {}
    }
}
