package app.timesheet.orgchart.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import u0.k.a.p;

public class TabPagerAdapter extends p {

    /**
     * These are parallel lists: addFragment appends to both, so the title at index i belongs to
     * the fragment at i.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(u0.k.a.i manager) {
        super(manager);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public Fragment b(int i) {
        return fragments.get(i);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }
}
