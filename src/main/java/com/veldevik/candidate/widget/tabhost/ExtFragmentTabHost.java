/*
 * Extends the support FragmentTabHost so that exceptions thrown while attaching to the window or
 * switching tabs are logged and do not propagate. It also keeps an ordered list of the tags of
 * added tabs. Both addTab overloads feed that list. The fragment overload raises pendingFlag
 * around its super call, so the plain overload, when reached from inside it, does not record the
 * same tag a second time.
 */
package com.veldevik.candidate.widget.tabhost;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import com.veldevik.candidate.data.domain.utils.AppLogs;

import java.util.ArrayList;

public class ExtFragmentTabHost extends FragmentTabHost {

    private static final String TAG = "ExtFragmentTabHost";
    private FragmentManager fragmentManager;
    /**
     * Tags in the order tabs were added, with each tab recorded once whichever overload added it.
     */
    private final ArrayList<String> tabTags = new ArrayList<>();
    /**
     * True only while the fragment overload of addTab is inside its super call.
     */
    private boolean pendingFlag = false;

    public ExtFragmentTabHost(Context context) {
        super(context);
    }

    public ExtFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void addTab(TabHost.TabSpec tabSpec) {
        super.addTab(tabSpec);
        // Skipped while pendingFlag is set, because the fragment overload records the tag itself
        // after super returns.
        if (!pendingFlag) {
            tabTags.add(tabSpec.getTag());
        }
    }

    @Override
    public void addView(View view) {
        super.addView(view);
    }

    @Override
    protected void onAttachedToWindow() {

        // The exception is printed and its message logged, and attaching continues without
        // rethrowing.
        try {
            super.onAttachedToWindow();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogs.Companion.getInstance().log(e.getLocalizedMessage());
        }
    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onTabChanged(String tabId) {

        try {
            super.onTabChanged(tabId);
        } catch (Exception e) {

            // Only the message is logged here, with no stack trace printed, and the exception is
            // swallowed.
            AppLogs.Companion.getInstance().log(e.getLocalizedMessage());
        }

    }

    @Override
    public void setup(Context context, FragmentManager fragmentManager) {
        super.setup(context, fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void setup(Context context, FragmentManager fragmentManager, int containerId) {
        super.setup(context, fragmentManager, containerId);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void addTab(TabHost.TabSpec tabSpec, Class<?> fragmentKlazz, Bundle fragmentArgs) {
        // The flag is cleared in finally so a throwing super call cannot leave it set, which would
        // stop later plain addTab calls from recording tags.
        pendingFlag = true;
        try {
            super.addTab(tabSpec, fragmentKlazz, fragmentArgs);
        } finally {
            pendingFlag = false;
        }
        // Reached only when super returned normally, so a failed add records no tag.
        tabTags.add(tabSpec.getTag());
    }


}
