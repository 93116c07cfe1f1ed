/*
 * Lists the carriages of one train, taking the train, initial filters, invalid flag and sale order
 * id from CarriageListFragmentParams. initViewModel passes these to CarriageListViewModel. Its
 * List<Cars> resources come back through the ResourceObserver: loading shows a progress overlay,
 * an error shows a dialog that leaves the screen, and any data fills the adapter. Filter toggles
 * in the adapter go to the view model, and the resulting CarriageFilter returns through
 * filterLiveData to the adapter. Tapping a carriage's info opens CarriageInfoFragment, and tapping
 * the carriage itself opens the scheme pager.
 */
package ru.obnovex.feature.carriage.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import ru.zalridex.R
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.ui.GuiUtils
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.progress.ProgressData
import ru.obnovex.core.ui.view.progress.ProgressTrainInfo
import ru.obnovex.domain.carriage.schemes.filter.CarriageFilter
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.RecyclerResourceFragment
import ru.obnovex.feature.carriage.info.CarriageInfoFragmentParams
import ru.obnovex.feature.carriage.list.adapter.CarriageListRecyclerAdapter
import ru.obnovex.feature.carriage.list.data.CarriageListFragmentParams
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerFragment
import ru.obnovex.feature.timetable.list.view.TimetableDateTimeView

open class CarriageListFragment : RecyclerResourceFragment<List<Cars>, CarriageListViewModel, CarriageListRecyclerAdapter>() {
    override val viewModelClass: Class<CarriageListViewModel> = CarriageListViewModel::class.java

    override fun getResourceObserver(): AbsResourceFragment.ResourceObserver<List<Cars>> {
        // An error does not stop the data step below, so a resource can both show the dialog and
        // update the list.
        return object : ResourceObserver<List<Cars>>() {
            override fun updateContentView(resource: Resource<List<Cars>>) {
                when (resource.status) {
                    Status.ERROR -> {
                        GuiUtils.displayOkMessage(context, getErrorDataMessage(resource), false,
                                DialogInterface.OnClickListener { _, _ ->
                                    Navigation.back(this@CarriageListFragment)
                                })
                    }
                    else -> {}
                }
                (resource.data as List<Cars>?)?.let {
                    // The list is replaced whenever data is non-null, whatever the status, so data
                    // that comes with LOADING or ERROR is still shown. Null data leaves the
                    // current list in place.
                    adapter.cars = resource.data as List<Cars>
                }
            }

            /**
             * Only LOADING shows the overlay, built from the train's from/to stations and its date
             * formatted as day, full month name and four-digit year. Every other status closes it.
             */
            override fun updateProgressView(resource: Resource<List<Cars>>, rootProgress: View?) {

                val train = (params as CarriageListFragmentParams).train

                when (resource.status) {
                    Status.LOADING -> {
                        val progressTrainInfo = ProgressTrainInfo(train.stationFrom, train.stationTo,
                                DateFormatUtils.format(train.getLocalDatetime0(false),
                                        "dd MMMM yyyy", true))
                        // The progress text uses number2, while the toolbar shows number.
                        val message = getString(R.string.progres_train, train.number2)
                        Navigation.startProgress(this@CarriageListFragment, true, ProgressData(progressTrainInfo, message))
                    }
                    else -> Navigation.endProgress(this@CarriageListFragment)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_carriage_list

    /**
     * The toolbar and header depend only on the params' train, so they are filled before any
     * view-model data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val train = (params as CarriageListFragmentParams).train

        fillToolBar(train)

        fillCarriageListHeader(train)
    }

    /**
     * Returns whatever Navigation.back reports, so back handling follows the navigation stack.
     */
    override fun onBackPressed(): Boolean {
        return Navigation.back(this)
    }

    /**
     * The view model gets the initial filters and the invalid flag first, and is then initialised
     * with the train.
     */
    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel.initCarriageListViewModel((params as CarriageListFragmentParams).initialCarriageFilters,
                (params as CarriageListFragmentParams).invalid)
        viewModel.init((params as CarriageListFragmentParams).train)
        // The observer is tied to the fragment's lifecycle, and each emitted filter replaces the
        // adapter's current one.
        viewModel.filterLiveData.observe(this, Observer<CarriageFilter> {
            adapter.carriageFilter = it
        })
    }

    override fun createAdapter(): CarriageListRecyclerAdapter {
        // The three callbacks, in order, handle filter toggles, info taps and carriage taps.
        return CarriageListRecyclerAdapter(
                context, ::onCarriageFilterClick,
                ::onCarriageInfoClick, ::onCarriageItemClick)
    }

    /**
     * The changed filter reaches the adapter only indirectly, through filterLiveData.
     */
    private fun onCarriageFilterClick(carriageType: CarriageType, isChecked: Boolean) {
        viewModel.updateFilter(carriageType, isChecked)
    }

    private fun fillToolBar(train: Train) {
        requireView().findViewById<TextView>(R.id.carriagesTrainNumber).text = train.number
        requireView().findViewById<AppCompatImageView>(R.id.carriagesArrowLeftButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.back(this@CarriageListFragment)
            }
        })
        //region carrierLogo
        Glide.with(this@CarriageListFragment).load((params as CarriageListFragmentParams).train.ekmpCarrierLogoUrl)
                .fitCenter().centerInside().into(requireView().findViewById<ImageView>(R.id.carriageCarrierLogo))
        //endregion
    }

    private fun fillCarriageListHeader(train: Train) {
        requireView().findViewById<TimetableDateTimeView>(R.id.carriageHeaderTrainDate).setDateTime(train, true)
        // Each station name falls back to the matching route end when it is null or blank, and is
        // passed through Station.capitalize.
        requireView().findViewById<TextView>(R.id.carriageHeaderStationNameFrom).text =
                Station.capitalize(if (train.stationFrom.isNullOrBlank()) train.routeFrom else train.stationFrom)
        requireView().findViewById<TextView>(R.id.carriageHeaderStationNameTo).text =
                Station.capitalize(if (train.stationTo.isNullOrBlank()) train.routeTo else train.stationTo)
    }

    private fun onCarriageInfoClick(cars: Cars) {
        // Opened as a subscreen, unlike the scheme pager below, which uses Navigation.screen.
        Navigation.subscreen(this, CarriageInfoFragmentParams(cars))
    }

    private fun onCarriageItemClick(cars: Cars) {
        // The pager receives the initial filters from params, not the filter the user has toggled
        // since. It also gets the view model's current selectionResponseData and the tapped
        // carriage.
        Navigation.screen(this, CarriageSchemePagerFragment.Params(
                (params as CarriageListFragmentParams).saleOrderId,
                (params as CarriageListFragmentParams).train,
                (params as CarriageListFragmentParams).initialCarriageFilters,
                viewModel.selectionResponseData,
                cars
        ))
    }
}
