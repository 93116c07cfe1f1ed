/*
 * Shows a list of carriage subtypes taken from the screen's params and returns the chosen one to
 * the calling activity. onViewCreated makes the toolbar's right button go back. It also fills the
 * RecyclerView with an adapter that reports picks to onChange. onChange puts the pick into the
 * activity result and then navigates back.
 */
package ru.obnovex.feature.carriage.schemeselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.carriage.schemeselector.adapter.CarSubTitlesSelectorAdapter

class CarriageSubtypeSelectorFragment : AbsFragment() {

    companion object {
        const val CAR_SUBTYPE_SELECTED_RESULT = "carSubtypeSelectedResult"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CommonToolbar>(R.id.carTypeToolbar).onRightClickListener = {
            Navigation.back(this)
        }
        requireView().findViewById<RecyclerView>(R.id.carTypesList).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.carTypesList).adapter =
            CarSubTitlesSelectorAdapter(context!!, (getParams() as CarriageSubtypeSelectorParams).cars, this::onChange)
    }

    /**
     * A null pick is ignored and the screen stays open. Otherwise the result is set with RESULT_OK
     * under CAR_SUBTYPE_SELECTED_RESULT before going back.
     */
    private fun onChange(carriageTypeName: CarriageTypeName?) {
        carriageTypeName?.let {
            activity?.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(CAR_SUBTYPE_SELECTED_RESULT, carriageTypeName)
            })
            Navigation.back(this)
        }
    }

    override fun getLayoutId() = R.layout.fragment_car_type_selector
}
