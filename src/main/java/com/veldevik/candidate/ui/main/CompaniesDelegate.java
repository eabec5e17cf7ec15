/*
 * Configures a list delegate for company cells with grid spacing and a thin divider decoration. It
 * also keeps its own id-to-view cache for lookups under the root view, which clearViewCache
 * empties.
 */
package com.veldevik.candidate.ui.main;

import android.view.View;

import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.cells.CompanyCell;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class CompaniesDelegate extends ItemListDelegate<CompaniesDelegate.CompaniesCallback, CompanyCell> {
    private HashMap viewCache;

    @Override
    @Nullable
    protected DecorationStyles.Options getDecorationOption() {
        // Starts from the shared common padding decoration for this context, then sets 94
        // horizontal and 0 vertical grid spacing and a 0.5 thickness.
        return DecorationStyles.INSTANCE.createCommonPaddingDecoration(this.getContext()).setGridHorizontalSpacing(94)
                .setGridVerticalSpacing(0).setThickness(0.5F);
    }

    // Looks up a child of the root view, caching the result by id.
    @Override
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A stored null looks the same as a miss, so a view that was absent before is looked up
        // again on the next call.
        if (view == null) {
            View rootView = getRootView();
            if (rootView == null) {
                // Nothing is cached while there is no root view, so a later call after the layout
                // exists can still find and cache the child.
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id,
                    view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public interface CompaniesCallback extends ItemListDelegate.ItemListDelegateCallback<CompanyCell> {
    }
}
