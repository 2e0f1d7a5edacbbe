/*
 * Serves a pager from two public lists, fragments and titles, which callers fill in matching order
 * before the pager asks for pages. The page count comes from fragments alone, so every fragment
 * needs a title at the same index. The typed getters read fixed positions: 0 is the info step, 1
 * is the procedure step, and 2 is the signature step when it is present.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.views.fragments.quaravel.InfoRegisterBelneTecFragment;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureRegisterBelneTecFragment;
import com.brarozo.sureportal.views.fragments.quaravel.SignatureRegisterBelneTecFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentManager;

/**
 * The {@link androidx.fragment.app.FragmentPagerAdapter} that will provide
 * fragments representing each object in a collection.
 */
public class BelneTecPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Filled by the caller; the order here is the page order, and the typed getters below depend
     * on it.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public BelneTecPagerAdapter(FragmentManager fm) {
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

    public InfoRegisterBelneTecFragment getInfoFragment() {
        return (InfoRegisterBelneTecFragment) fragments.get(0);
    }

    public ProcedureRegisterBelneTecFragment getProcedureFragment() {
        return (ProcedureRegisterBelneTecFragment) fragments.get(1);
    }

    public SignatureRegisterBelneTecFragment getSignatureFragment() {
        // When only two pages were added there is no signature step, so null is returned instead
        // of reading past the end.
        if (fragments.size() > 2) {
            return (SignatureRegisterBelneTecFragment) fragments.get(2);//bước 3: chọn chữ ký/con dấu
        } else {
            return null;
        }

    }

    // title for the page
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
