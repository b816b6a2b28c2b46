/*
 * Serves each tab from the fragment list and its title from the array at the same index. The page
 * count follows the fragment list alone.
 */
package com.velnetec.wat.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The collection tabs: page i is fragments[i] titled titles[i].
 */
public class CollectionListPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;
    /**
     * Must hold at least as many entries as fragments, or getPageTitle throws
     * ArrayIndexOutOfBoundsException for the later pages.
     */
    private final String[] titles;

    public CollectionListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        // Only the selected page's fragment is resumed; the others stay started, so per-tab work
        // placed in onResume runs only when that tab is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
