package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends u0.k.a.p {
    /**
     * Callers fill both lists directly and in step, because the title at each index labels the
     * fragment at the same index.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentListPagerAdapter(u0.k.a.i fm) {
        super(fm);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        return super.a(container,position);
    }

    @Override
    public Fragment b(int pos) {
        return fragments.get(pos);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }
}
