/*
 * Supplies the main tab fragments to a ViewPager2 by position. itemsCount is used as given, so
 * every position from 3 up gets an AboutFragment, and a count under 4 leaves the later tabs out.
 * Each call builds a new fragment.
 */
package app.clean.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.AboutFragment
import app.home.HomeFragment
import app.home.ToolsFragment
import i.e.v.x.a.R

/**
 * The pages of the main tabs, in the order of the bottom navigation: 0 home, 1 tools, 2 game,
 * 3 me. The game page has no fragment class of its own; it shows its layout.
 */
class MainPagerAdapter(activity: FragmentActivity, private val itemsCount: Int) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> ToolsFragment()
            2 -> Fragment(R.layout.fragment_tcuab_gcuame)
            else -> AboutFragment()
        }
    }
}
