/*
 * Supplies a view pager with fragments and tab titles from two public lists that callers fill in
 * parallel, so index i of titles labels index i of fragments; the page count follows the fragments
 * list alone.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.views.fragments.quaravel.ProcedureContentFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentManager;

public class ProcedurePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ProcedurePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Assumes the first page added is a ProcedureContentFragment; an empty list or a different
     * type at index 0 throws.
     */
    public ProcedureContentFragment getContentFragment() {
        return (ProcedureContentFragment) fragments.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
