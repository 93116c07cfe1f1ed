/*
 * Lays out a carriage seat scheme from a prepared list of cell views and tracks which free seats
 * are selected. replaceCellsSet stores the views and schedules a layout, and onLayout later
 * measures and attaches them without requesting another layout. Selections handed to
 * changeCellsState before the cells are attached are kept in placesToChange and replayed once
 * onLayout adds the cells.
 */
package ru.obnovex.feature.carriage.scheme.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout
import ru.obnovex.domain.carriage.schemes.PlaceSelectedOnScheme
import ru.obnovex.feature.carriage.scheme.views.item.CarriageSchemeCell

class CarriageSchemeGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : GridLayout(context, attrs, defStyle) {

    private val mViews = ArrayList<View>()
    private var placesToChange = ArrayList<PlaceSelectedOnScheme>()
    private var freePlaces = listOf<View>()

    fun replaceCellsSet(cellSet: List<View>) {
        // List equality compares the views element by element, so passing the same views again
        // skips the reset and keeps the attached cells and their state.
        if (mViews.isEmpty() || cellSet != mViews) {
            this.removeAllViews()
            mViews.clear()
            mViews.addAll(cellSet)
            freePlaces = cellSet.filter { it is CarriageSchemeCell && it.isFreePlace }
            // Children are attached in onLayout, not here; the posted request is what triggers
            // that pass.
            post { requestLayout() }
        }
    }

    fun getCellsByPlacesNumber(numbers: List<Int>): List<CarriageSchemeCell> {
        val cells: List<CarriageSchemeCell> = mViews.filterIsInstance<CarriageSchemeCell>().filter {
            numbers.contains(it.mPlaceNumber)
        }

        return cells
    }

    fun changeCellsState(places: ArrayList<PlaceSelectedOnScheme>) {
        val schemeView = children.toList()
        // With no attached children yet, the places are copied and applied after onLayout adds the
        // cells.
        if (schemeView.isEmpty()) placesToChange = ArrayList(places)
        else {
            schemeView.forEach { view ->
                (view as? CarriageSchemeCell)?.let { cell ->
                    if (cell.isFreePlace) {
                        // Only free cells are toggled; occupied cells keep their current state.
                        cell.itemSelected = places.any { cell.mPlaceNumber == it.placeNum }
                    }
                }
            }
            placesToChange.clear()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // This runs only while the stored views differ in count from the attached children, so
        // later passes do nothing, including the superclass layout.
        if (mViews.size != childCount) {
            mViews.forEach { view ->
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.layoutParams.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.layoutParams.height, View.MeasureSpec.EXACTLY)
                )

                addViewInLayout(view, -1, view.layoutParams, true)
            }

            if (placesToChange.isNotEmpty()) changeCellsState(placesToChange)

            super.onLayout(changed, left, top, right, bottom)
        }
    }

    fun lockPlacesClickable() {
        freePlaces.forEach { it.isEnabled = false }
    }

    fun unlockPlacesClickable() {
        freePlaces.forEach { it.isEnabled = true }
    }
}
