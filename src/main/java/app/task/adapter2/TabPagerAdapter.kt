/*
 * Pager adapter that serves fragments and tab titles from two index-aligned lists, which
 * addFragment fills together. Only the current page is resumed.
 */
package app.task.adapter2

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.task.list.TrackingTaskFragment

@SuppressLint("WrongConstant")
class TabPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * getCount uses this list's size, and getPageTitle reads titles at the same index.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Casts page 0, so a TrackingTaskFragment must be added first. With no pages added, this
     * throws IndexOutOfBoundsException.
     */
    fun getTrackingTaskFragment(): TrackingTaskFragment {
        return fragments[0] as TrackingTaskFragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
