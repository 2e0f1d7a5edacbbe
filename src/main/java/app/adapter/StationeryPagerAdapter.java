/*
 * Supplies the stationery registration pages to a ViewPager, where addFragment appends a fragment
 * and its title together so the two lists stay aligned. The typed getters depend on the order of
 * adding: the info fragment must be added first and the procedure fragment second.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.views.fragments.stationery.InfoRegisterStationeryFragment;
import com.brarozo.sureportal.views.fragments.stationery.ProcedureRegisterStationeryFragment;

import java.util.ArrayList;
import java.util.List;

public class StationeryPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public StationeryPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int pos) {
        return fragments.get(pos);
    }

    public InfoRegisterStationeryFragment getInfoFragment() {
        // Throws ClassCastException if position 0 holds another fragment type, and
        // IndexOutOfBoundsException before any fragment is added.
        return (InfoRegisterStationeryFragment) fragments.get(0);
    }

    public ProcedureRegisterStationeryFragment getProcedureFragment() {
        // Needs at least two fragments added, the second being the procedure fragment.
        return (ProcedureRegisterStationeryFragment) fragments.get(1);
    }

    public void addFragment(Fragment f, String title) {
        fragments.add(f);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
