/*
 * Supplies pager pages, one MessageChildFragment for each entry in titles. Each fragment gets its
 * title in a Bundle under "titlename", and the same string is used as the page title. Page count,
 * fragment arguments and titles all index the same array, so they stay aligned by position.
 */
package com.obbetia.tenant.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.tenant.ui.fragment.navigation.MessageChildFragment;

public class RentbackChildAdapter extends FragmentStatePagerAdapter {
    public String[] titles;
    public RentbackChildAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, with the title at this position passed through its
        // argument bundle.
        Bundle bundle = new Bundle();
        bundle.putString("titlename", titles[position]);
        return MessageChildFragment.newInstance(bundle);
    }

    /**
     * super.destroyItem is not called, so nothing is removed from the FragmentManager or saved for
     * this position here.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept instead of being destroyed
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
