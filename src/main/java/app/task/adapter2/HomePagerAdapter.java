/*
 * FragmentPagerAdapter that keeps its pages in two parallel lists, fragments and titles.
 * addFragment appends to both together, so index i of each belongs to the same page. getCount,
 * getItem and getPageTitle all read from these lists by position. The behaviour flag passed to the
 * super constructor makes only the page on screen reach the resumed state.
 */
package app.task.adapter2;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns off the lint WrongConstant check for this class, which covers the behaviour constant given
 * to the super constructor.
 */
@SuppressLint("WrongConstant")
public final class HomePagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        if (container == null) {
            throw new NullPointerException("container");
        } else {
            Object item = super.instantiateItem(container, position);
            // Only adds a null check on the result of the superclass call.
            Intrinsics.checkExpressionValueIsNotNull(item, "super.instantiateItem(container, position)");
            return item;
        }
    }

    @NotNull
    public Fragment getItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException.
        Object fragment = this.fragments.get(position);
        Intrinsics.checkExpressionValueIsNotNull(fragment, "mFragmentList[position]");
        return (Fragment) fragment;
    }

    public int getCount() {
        return fragments.size();
    }

    /**
     * This method does not notify the adapter, so pages added after the adapter is attached also
     * need notifyDataSetChanged from the caller.
     */
    public final void addFragment(@NotNull Fragment fragment, @NotNull String title) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        } else if (title == null) {
            throw new NullPointerException("title");
        } else {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @NotNull
    public CharSequence getPageTitle(int position) {
        // This lines up with getItem only because addFragment appends a fragment and its title in
        // the same call.
        return this.titles.get(position);
    }

    public HomePagerAdapter(@NotNull FragmentManager manager) {
        // Java requires super(...) to run first, so the null check on manager can only come after
        // it.
        super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (manager == null) {
            throw new NullPointerException("manager");
        } else {
            this.fragments = new ArrayList();
            this.titles = new ArrayList();
        }
    }
}
