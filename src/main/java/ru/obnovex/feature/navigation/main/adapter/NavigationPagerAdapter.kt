package ru.obnovex.feature.navigation.main.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.feature.navigation.pager.PageFragment

class NavigationPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * One fragment per Page, created once; position follows enum declaration order, so reordering
     * Page reorders the pages.
     */
    private val fragments: MutableList<PageFragment> = Page.values().map { it.fragment() }.toMutableList()

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * After the activity is re-created the pager shows the page it restored, not the new one made
     * here, so that one is kept and getItem hands it on.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as PageFragment }

    override fun getCount(): Int = Page.values().size
}
