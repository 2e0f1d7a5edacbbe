/*
 * Backs a view pager with fragments and titles kept in two parallel lists that addFragment grows
 * together. The typed getters reach pages by fixed index. Callers must therefore add the register
 * page first, the workflow page second and, if wanted, the signature page third.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.misator.MisaTorRegisterFragment
import app.ui.misator.ProcedureWorkflowFragment
import app.ui.misator.SignatureRegisterFragment
import java.util.ArrayList

class MisaTorPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun getInfoRegisterFragment(): MisaTorRegisterFragment {
        // Throws if the first page added is not a MisaTorRegisterFragment.
        return fragments[0] as MisaTorRegisterFragment
    }

    fun getProcedureRegisterFragment(): ProcedureWorkflowFragment {
        return fragments[1] as ProcedureWorkflowFragment
    }

    fun getSignatureTestRegisterFragment(): SignatureRegisterFragment? {
        // Returns null when only two pages were added, so the signature page can be left out.
        return if (fragments.size >  2) fragments[2] as SignatureRegisterFragment else null
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
