package com.veldevik.candidate.ui.base.flyweight.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.veldevik.candidate.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages built from fragment classes, each with its tab title. Pages keep the order in which
 * addFragment was called; each fragment is created on first use through BaseFragment.create.
 */
public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles = new ArrayList<>();
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();

    public TitledFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public final void addFragment(@NonNull String title, @NonNull Class<? extends Fragment> fragmentClass) {
        titles.add(title);
        fragmentClasses.add(fragmentClass);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return BaseFragment.Companion.create(fragmentClasses.get(position), null);
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
