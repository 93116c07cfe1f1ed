/*
 * Supplies one CarriageSchemeFragment per car for a view pager. The cars are the keys of mapOfCars
 * in the first entry of the selection response's list. Each page's fragment receives only its page
 * index, under the "page_position" argument key.
 */
package ru.obnovex.feature.carriage.schemepager.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ru.obnovex.domain.carriage.schemes.Lst
import ru.obnovex.domain.carriage.schemes.SelectionResponseData
import ru.obnovex.feature.carriage.scheme.CarriageSchemeFragment

class SchemeListViewPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    private val selectionResponseData: SelectionResponseData

) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * The key order of mapOfCars fixes the page order. lst must be non-empty, and its first
     * element must be a Lst.
     */
    private val carNumbers = (selectionResponseData.lst[0] as Lst).mapOfCars.keys.toList()

    override fun getCount() = carNumbers.size

    override fun getItem(position: Int): CarriageSchemeFragment {
        var schemeFragment: CarriageSchemeFragment? = null
        if ((selectionResponseData.lst[0] as Lst).mapOfCars[carNumbers[position]] != null) {
            schemeFragment = CarriageSchemeFragment()
            val args = Bundle()
            args.putInt("page_position", position)
            schemeFragment.arguments = args

        }
        return schemeFragment!!
    }

}
