/*
 * Supplies the vehicle registration pages to a ViewPager from fragment and title lists that
 * callers fill directly. The typed getters fix the order: the summary fragment must be at index 0
 * and the option fragment at index 1.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleOptionFragment;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import java.util.ArrayList;
import java.util.List;

public class VehiclePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public VehiclePagerAdapter(androidx.fragment.app.FragmentManager fm) {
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

    public RegisterVehicleOptionFragment getOptionFragment() {
        // Index 1, not 0, even though this getter comes first; any other order throws
        // ClassCastException.
        return (RegisterVehicleOptionFragment) fragments.get(1);
    }

    public RegisterVehicleSummaryFragment getSummaryFragment() {
        // Throws IndexOutOfBoundsException while the list is empty.
        return (RegisterVehicleSummaryFragment) fragments.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
