package ru.obnovex.feature.navigation.main.adapter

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
    private val fragments: List<PageFragment> = Page.values().map { it.fragment() }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = Page.values().size
}
