/*
 * Shows the details of one carriage taken from CarriageInfoFragmentParams: a toolbar with the
 * carriage number, the service class text, extra info, and one row per service. The data is read
 * once, after the activity is created, and is written straight into views looked up with
 * requireView(), so the layout must already be inflated.
 */
package ru.obnovex.feature.carriage.info

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import ru.zalridex.R
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.carriage.list.views.CarriageServiceItemView

class CarriageInfoFragment : AbsFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_carriage_info

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The unchecked cast throws ClassCastException if the fragment was opened with any other
        // Params type.
        fill((params as CarriageInfoFragmentParams).cars)
    }

    /**
     * The title strips leading zeros from cnumber, so "007" is shown as "7". The toolbar's right
     * button only navigates back.
     */
    private fun fill(cars: Cars) {
        //region toolbar
        requireView().findViewById<CommonToolbar>(R.id.toolbar)
                .setTitle(getString(R.string.car_info_car_number, cars.cnumber.dropWhile { it == '0' }.toString()))
        requireView().findViewById<CommonToolbar>(R.id.toolbar).onRightClickListener = {
            Navigation.back(this)
        }
        //endregion

        requireView().findViewById<TextView>(R.id.serviceClassDescription).text = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below API 24 the deprecated one-argument call is used instead. The toString() after
            // either branch drops all spans, so HTML tags in clsName are removed, entities are
            // decoded, and plain text is left.
            Html.fromHtml(cars.clsName, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(cars.clsName)
        }).toString()

        requireView().findViewById<TextView>(R.id.serviceExtraInfo).text = cars.extraInfo

        requireView().findViewById<TextView>(R.id.serviceClassTitle).text = resources.getString(R.string.carriage_service_class, cars.clsType)

        // Each item returned by carriageValues becomes a CarriageServiceItemView added to the end
        // of carriageServicesLayout, in the order returned.
        CarriageService.carriageValues(cars, true).forEach {
            requireView().findViewById<LinearLayout>(R.id.carriageServicesLayout).addView(CarriageServiceItemView(requireContext(), it.title, it.description))
        }
    }

}
