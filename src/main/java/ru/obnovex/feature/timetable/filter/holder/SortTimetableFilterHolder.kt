/*
 * Fills the sort section with a radio group built anew on every bind, holding one button per sort
 * value and tagged with that value. Once the buttons are in the group, the button whose tag equals
 * the selected sort is checked through the group. The group is then added to the container. Only a
 * button that becomes checked calls onClick with its sort value.
 */
package ru.obnovex.feature.timetable.filter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import ru.zalridex.R
import ru.obnovex.domain.timetable.filter.item.SortFilterItemData
import ru.obnovex.domain.timetable.list.Sort

class SortTimetableFilterHolder(context: Context, parent: ViewGroup)
    : AbsTimetableFilterViewHolder<SortFilterItemData>(context, R.string.filter_sort, parent) {

    /**
     * This field is replaced on each bind, and both helpers search it, so they must run after the
     * buttons have been added.
     */
    private var radioGroup: RadioGroup? = null

    override fun bind(data: SortFilterItemData) {
        filterContainer.removeAllViews()
        radioGroup = RadioGroup(context)
        data.sortValues.forEach { type ->
            val viewRadiobutton = LayoutInflater.from(context).inflate(R.layout.view_filter_radio_button, filterContainer, false) as RadioButton
            with(viewRadiobutton) {
                text = context.getString(type.title)
                tag = type
                // Selecting a button unchecks the previous one, which fires its listener with
                // false. The checked test ignores that, so one selection gives one onClick.
                setOnCheckedChangeListener { _, checked ->
                    if (checked) {
                        data.onClick(type)
                    }
                }
                radioGroup?.addView(this)
            }
        }
        setDefaultSelectedSort(data.selectedSort)
        filterContainer.addView(radioGroup)
    }

    private fun setDefaultSelectedSort(sortType: Sort.SortType) {
        radioGroup?.let { group ->
            findButtonBySort(sortType)?.let { button ->
                group.check(button.id)
            }

        }
    }

    private fun findButtonBySort(sortType: Sort.SortType): RadioButton? {
        radioGroup?.let { group ->
            for (child in 0 until group.childCount) {
                val item = group.getChildAt(child)
                // Matching compares the tag set in bind by equality. If no button matches, null is
                // returned and setDefaultSelectedSort leaves every button unchecked.
                if (item is RadioButton && item.tag == sortType) {
                    return item
                }
            }
        }

        return null
    }

}
