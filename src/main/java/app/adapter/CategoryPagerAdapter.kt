package app.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.task.member.CategoryFragment

/**
 * Each fragment added here must be added together with its title, so that titles[i] always labels
 * fragments[i].
 */
class CategoryPagerAdapter(fm: u0.k.a.i) : u0.k.a.p(fm) {

    val fragments: MutableList<Fragment> = ArrayList()
    val titles: MutableList<String> = ArrayList()

    override fun b(position: Int): Fragment? {
        return fragments[position]
    }

    override fun a(container: ViewGroup, position: Int): Any {
        return super.a(container, position)
    }

    /**
     * Assumes the first fragment added is a CategoryFragment; with no fragments added this throws
     * instead of returning null.
     */
    fun getCategoryFragment(): CategoryFragment? {
        return fragments[0] as CategoryFragment
    }

    override fun a(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun a(position: Int): CharSequence? {
        return titles[position]
    }
}
