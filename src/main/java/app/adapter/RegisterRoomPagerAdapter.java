/*
 * Supplies a pager's pages and titles from two public lists that the caller fills in matching
 * order. The typed getters read fixed indices, summary at 0 and logistics at 1, so fragments must
 * be added in that order.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomLogisticFragment;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomSumaryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@link androidx.fragment.app.FragmentPagerAdapter} that will provide
 * fragments representing each object in a collection.
 */
public class RegisterRoomPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * The page count comes from this list, so titles needs an entry at each index.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public RegisterRoomPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    // page count
    @Override
    public int getCount() {
        return fragments.size();
    }

    // fragment for the page
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Index 1 is cast to the logistics page; another fragment there would fail the cast.
     */
    public RegisterRoomLogisticFragment getLogisticFragment() {
        return (RegisterRoomLogisticFragment) fragments.get(1);
    }

    public RegisterRoomSumaryFragment getSummaryFragment() {
        return (RegisterRoomSumaryFragment) fragments.get(0);
    }

    // title for the page
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
