/*
 * Supplies TabLayout with plain TextView tabs whose text comes from a list of string resource ids,
 * and recolors a tab's text whenever TabLayout marks it active or inactive.
 */
package ru.obnovex.core.ui.view.tablayout

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zalridex.R
import ru.obnovex.core.ui.utils.toDp

class CommonTabViewAdapter(private val titles: List<Int>) : TabLayout.TabViewAdapter {
    override fun createTabView(parent: LinearLayout, position: Int): View =
        TextView(parent.context).apply {
            textSize = 11f
            val padding = 8.toDp()
            setPadding(padding, padding, padding, padding)
            text = parent.context.resources.getString(titles[position])
            gravity = Gravity.CENTER
        }

    override fun onTabActiveChanges(tab: View, active: Boolean) {
        // The cast assumes every tab was built by createTabView here, so any other view type would
        // throw ClassCastException.
        val textView = tab as TextView
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if(active) R.color.nero else R.color.aluminium
            )
        )
    }

    override fun count(): Int = titles.size

}
