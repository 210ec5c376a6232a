/*
 * Supplies one MessageChildFragment page per title, passing the title to it in a bundle under
 * "titlename". The same title is used as the tab text. The page count is the length of the title
 * array, which must not be null.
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

public class MessageChildAdapter extends FragmentStatePagerAdapter {
    public String[] titles;

    public MessageChildAdapter(@NonNull FragmentManager fm, String[] titles) {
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

        Bundle bundle = new Bundle();
        bundle.putString("titlename", titles[position]);
        return MessageChildFragment.newInstance(bundle);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * The body is empty and the base implementation is not called, so the adapter never removes a
     * page's fragment when the page leaves the pager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
