/*
 * Builds and restyles the tab views for a custom TabLayout, one tab per carriage title. Each title
 * holds two parts split by a percent sign. createTabView inflates a tab and fills its number and
 * type labels. onTabActiveChanges switches the label colour and opacity when the tab gains or
 * loses selection.
 */
package ru.obnovex.feature.carriage.schemepager.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import ru.zalridex.R
import ru.obnovex.core.ui.view.tablayout.TabLayout

class CarriageTabViewAdapter(private val titles: List<String>) : TabLayout.TabViewAdapter{
    override fun createTabView(parent: LinearLayout, position:Int): View {
        val tabView = LinearLayout.inflate(
            parent.context,
            R.layout.view_carriage_tab,
            null
        )
        // Each title must contain a "%". For example, "05%Coupe" gives "05" for the number and
        // "Coupe" for the type, and anything after a second "%" is not shown.
        tabView.findViewById<AppCompatTextView>(R.id.tab_car_num).text=titles[position].split("%")[0]
        tabView.findViewById<AppCompatTextView>(R.id.tab_car_type).text=titles[position].split("%")[1]
        return tabView
    }

    override fun onTabActiveChanges(tab: View,active: Boolean) {

        // A selected tab gets the nero colour with a fully opaque number and a type at 0.7
        // opacity. An unselected tab dims both labels to 0.5.
        if (active){
            tab.findViewById<AppCompatTextView>(R.id.tab_car_num).setTextColor(ContextCompat.getColor(tab.context,R.color.nero))
            tab.findViewById<AppCompatTextView>(R.id.tab_car_num).alpha=1f
            tab.findViewById<AppCompatTextView>(R.id.tab_car_type).alpha=.7f
        }else{
            tab.findViewById<AppCompatTextView>(R.id.tab_car_num).setTextColor(ContextCompat.getColor(tab.context,R.color.scheme_tab_car_num_unselected))
            tab.findViewById<AppCompatTextView>(R.id.tab_car_num).alpha=.5f
            tab.findViewById<AppCompatTextView>(R.id.tab_car_type).alpha=.5f
        }
    }

    override fun count(): Int = titles.size

}
