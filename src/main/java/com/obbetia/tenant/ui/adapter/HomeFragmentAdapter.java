/*
 * Serves a fixed list of fragments to a view pager by index. getCount and getItem read the list
 * given at construction, which must be non-null, and destroyItem is overridden to do nothing.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomeFragmentAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public HomeFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Pages are never destroyed, so their fragments keep their state
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {}
}
