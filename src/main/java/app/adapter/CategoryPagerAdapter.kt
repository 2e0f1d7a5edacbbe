/*
 * Holds the pages of a view pager as two parallel lists: one of fragments and one of titles.
 * addFragment fills both lists in step, and the pager reads them by position. The fragment at
 * index 0 is expected to be a CategoryFragment.
 */
package app.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.task.member.CategoryFragment

class CategoryPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Index i of fragments pairs with index i of titles, so entries should only be added through
     * addFragment.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    val titles: MutableList<String> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    /**
     * Casts the first page, so a CategoryFragment must be added first; on an empty list this
     * throws.
     */
    fun getCategoryFragment(): CategoryFragment {
        return fragments[0] as CategoryFragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
