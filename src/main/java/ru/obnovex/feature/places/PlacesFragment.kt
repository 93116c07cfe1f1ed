/*
 * Shows a screen for filling each seat ("place") with a passenger, a tariff, a gender and child,
 * schoolboy and bedding options, and for starting the reservation. onCreate gets the
 * PlacesViewModel with the mode from PlacesParams and pushes the youth and invalid flags into
 * PlacesAdapter. onViewCreated sets the adapter's click lambdas, which open bottom dialogs,
 * navigate, or call the view model. It then observes the view model's LiveData to refresh the
 * list, the train header and the continue block. The continue button is enabled only when
 * placesViewModelData allows it and the app state is ONLINE.
 */
package ru.obnovex.feature.places

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_places.*
import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.ui.bottomdialog.BottomCardAlertDialogBuilder
import ru.obnovex.core.ui.bottomdialog.BottomCardSelectionDialogBuilder
import ru.obnovex.core.ui.bottomdialog.selection.BottomSelectItem
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.setOnClickListenerDebounced
import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.passenger.PassengerParams
import ru.obnovex.feature.passengers.PassengersParams
import ru.obnovex.feature.places.adapter.PlacesAdapter
import ru.obnovex.feature.places.data.PlacesParams

class PlacesFragment : AbsFragment() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PlacesViewModel

    /**
     * Must be set before onCreate runs, because onCreate passes it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created with the fragment; its click lambdas are assigned in onViewCreated, before it is
     * attached to the list.
     */
    private val adapter = PlacesAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_places

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the screen was opened with params of another type; init receives the
        // mode before anything reads view model state.
        viewModel = ViewModelProvider(this, viewModelFactory)[PlacesViewModel::class.java].also {
            it.init((getParams() as PlacesParams).mode)
        }

        // These observers ignore the values; they only give both LiveData an active observer bound
        // to the fragment's lifecycle.
        viewModel.countryHelper.suggestLiveData.observe(this, Observer { })
        viewModel.tariffHelper.tariffsMediatorLiveData.observe(this, Observer { })

        // Copies the youth and invalid flags into the adapter once, when the fragment is created.
        adapter.updateYouth(viewModel.isYouth)
        adapter.updateInvalid(viewModel.hasInvalid, viewModel.invalidPlace)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.onLeftClickListener = { onBackPressed() }

        // подготавливаем первичные элементы
        initPassengerElements()

        initPassengerTariffElements()

        initPassengerGenderElements()

        initPassengerSchoolBoyElements()

        initPassengerBeddingElements()

        initPassengerChildElements()

        // Attached only after every init call above has set the adapter's callbacks.
        list.adapter = adapter
        initContinueButton()
        viewModel.canChangeGenderLiveData.observe(this, Observer {
            adapter.enableGenderSelect(it)
        })
        viewModel.beddingLiveData.observe(this, Observer {
            adapter.updateBedding(it)
        })
        viewModel.appStateDispatcher.appState.observe(this, Observer {
            adapter.updateAppState(it)
        })
        // Every places update also recomputes the continue block, because continueEnabled and the
        // invalid flags live in placesViewModelData.
        viewModel.placesLiveData.observe(this, Observer {
            adapter.updateData(it)

            // обновляем доступность оформления поездки
            layoutContinue.isEnabled =
                viewModel.placesViewModelData.continueEnabled && appState() == AppState.ONLINE

            // The invalid hint is shown only while the booking has an invalid passenger and no
            // invalid place is selected; otherwise the general hint is shown.
            textContinue.setText(
                if (viewModel.placesViewModelData.hasInvalid
                    && !viewModel.placesViewModelData.invalidSelected
                ) {
                    R.string.passengers_continue_invalid_description
                } else {
                    R.string.passengers_continue_description
                }
            )
            // The hint and the agreement text are exclusive: a disabled button shows the hint, an
            // enabled one shows the agreement.
            textContinue.visibility = if (!layoutContinue.isEnabled) View.VISIBLE else View.GONE
            agreementText.visibility = if (layoutContinue.isEnabled) View.VISIBLE else View.GONE

            choosePassengersButton.visibility =
                if (viewModel.placesViewModelData.multiSelectEnabled) View.VISIBLE else View.GONE
        })
        // Handles a one-shot result: non-null passengers are passed on with the current app state,
        // then the value is reset. The posted null triggers this observer again, and both null
        // checks make that pass do nothing.
        viewModel.passengersResultLiveData.observe(this, Observer {
            it?.let { passengers ->
                viewModel.addPassengerResults(passengers, appState())
            }
            if (it != null) viewModel.passengersResultLiveData.postValue(null)
        })
        // One-shot error: the adapter marks the place and returns its row position. The scroll
        // target is the list's offset plus that row's top, e.g. 400 + 250 scrolls to 650. A row
        // that is not laid out adds 0, so the scroll goes to the list's top.
        viewModel.errorFromPlaceLiveData.observe(this, Observer {
            it?.let { value ->
                val layoutManager = (list.layoutManager as LinearLayoutManager)
                val position = adapter.placeError(value)
                val y = list.y + (layoutManager.findViewByPosition(position)?.top ?: 0)
                scroll.smoothScrollTo(0, y.toInt())
            }
            if (it != null) viewModel.errorFromPlaceLiveData.postValue(null)
        })
        initTrainInfo()
        initCarriage()

        // Repeats the enable and visibility rules on every app state change, so going offline
        // disables continue without waiting for a places update; the hint text itself is not
        // re-chosen here.
        observeAppStateChanges {
            layoutContinue.isEnabled = viewModel.placesViewModelData.continueEnabled && it == AppState.ONLINE
            textContinue.visibility = if (!layoutContinue.isEnabled) View.VISIBLE else View.GONE
            agreementText.visibility = if (layoutContinue.isEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns whatever Navigation.back reports as having handled the back press.
     */
    override fun onBackPressed(): Boolean {
        return Navigation.back(this)
    }

    private fun initPassengerElements() {
        // Opens the passenger list in the select mode the view model derives for this place.
        adapter.addPassengerClick = { place ->
            Navigation.screen(
                this,
                PassengersParams(
                    viewModel.getPassengerSelectMode(place)
                )
            )
        }

        // Child rows get the three-option child dialog; other rows get the two-option passenger
        // dialog.
        adapter.changePassengerClick = { place, isChild ->
            if (isChild) {
                changeChild(place)
            } else {
                changePassenger(place)
            }
        }
    }

    private fun initPassengerTariffElements() {
        // Offline taps are ignored; a tariff reload happens only while the app state is ONLINE.
        adapter.reloadTariffClick = { location, isChild ->
            if (appState() == AppState.ONLINE) {
                viewModel.reloadTariff(location, isChild)
            }
        }

        // Skipped when the fragment has no activity; the chosen index into tariffs is sent back
        // together with the location and the child flag.
        adapter.chooseTariffClick = { location, tariffs, isChild ->
            activity?.let {
                BottomCardSelectionDialogBuilder(it)
                    .setTitle(R.string.places_select_tariff)
                    .setItems(tariffs.map { BottomSelectItem(it) })
                    .setItemSelectListener { _, position ->
                        viewModel.selectTariff(location, position, isChild)
                    }
                    .show()
            }
        }
    }

    /**
     * Items are built from string resource ids in currentGenders, and the picked index is mapped
     * back by converting that same collection to a list.
     */
    private fun initPassengerGenderElements() {
        adapter.chooseGenderClick = {
            BottomCardSelectionDialogBuilder(activity)
                .setTitle(R.string.places_select_gender)
                .setItems(viewModel.currentGenders.map {
                    BottomSelectItem(getString(it.title))
                })
                .setItemSelectListener { _, position ->
                    viewModel.selectGender(viewModel.currentGenders.toList()[position])
                }
                .show()
        }
    }

    private fun initPassengerSchoolBoyElements() {
        // Checking the box first shows an explanation, and the selection is applied from its
        // button's callback; unchecking applies at once.
        adapter.schoolboyClick = { place, isInfo, checked ->
            if (checked) {
                BottomCardAlertDialogBuilder(activity)
                    .setTitleRes(R.string.places_schoolboy_title)
                    .setMessageRes(R.string.places_schoolboy_message)
                    .setButtonPrior(R.string.got_it) {
                        selectSchoolboy(place, isInfo, checked)
                    }
                    .show()
            } else {
                selectSchoolboy(place, isInfo, checked)
            }
        }
    }

    /**
     * Info-only rows never reach the view model.
     */
    private fun selectSchoolboy(place: Int, isInfo: Boolean, selected: Boolean) {
        if (!isInfo) {
            viewModel.selectSchoolboy(place, selected)
        }
    }

    private fun initPassengerBeddingElements() {
        // With more than one selected passenger the user picks yes or no explicitly, and
        // cancelling passes beddingDeclined unchanged. With one passenger the value is simply
        // inverted, e.g. beddingDeclined = true gives updateBedding(false).
        adapter.beddingClick = { beddingDeclined ->
            if (viewModel.placesViewModelData.selectedPassengersSize > 1) {
                activity?.let {
                    BottomCardAlertDialogBuilder(it)
                        .setTitleRes(R.string.places_bedding_title)
                        .setButtonPrior(R.string.places_bedding_yes) {
                            viewModel.updateBedding(true)
                        }
                        .setButtonNotPrior(R.string.places_bedding_no) {
                            viewModel.updateBedding(false)
                        }
                        .setCloseButtonVisible(false)
                        .setOnCancelListener {
                            viewModel.updateBedding(beddingDeclined)
                        }
                        .show()
                }
            } else {
                viewModel.updateBedding(beddingDeclined.not())
            }
        }
    }

    private fun initPassengerChildElements() {
        // Same flow as adding a passenger, but using the child select mode for the place.
        adapter.addChildClick = { place ->
            Navigation.screen(
                this,
                PassengersParams(
                    viewModel.getChildSelectMode(place)
                )
            )
        }
    }

    /**
     * Item 0 edits the place's current passenger and does nothing when passengerIdFrom returns
     * null; item 1 opens the list to pick another passenger.
     */
    private fun changePassenger(place: Int) {
        BottomCardSelectionDialogBuilder(activity)
            .setTitle(R.string.change)
            .setItems(
                listOf(
                    BottomSelectItem(activity, R.string.places_passenger_update, R.color.nero),
                    BottomSelectItem(activity, R.string.places_passenger_select, R.color.nero)
                )
            )
            .setItemSelectListener { _, position ->
                when (position) {
                    0 -> {
                        viewModel.passengerIdFrom(place)?.let { passengerId ->
                            Navigation.screen(
                                this,
                                PassengerParams(
                                    passengerId,
                                    viewModel.getPassengerSelectMode(place)
                                )
                            )
                        }
                    }

                    1 -> {
                        Navigation.screen(
                            this,
                            PassengersParams(
                                viewModel.getPassengerSelectMode(place)
                            )
                        )
                    }
                }
            }.show()
    }

    /**
     * Same as changePassenger, with child ids and modes and a third, red item that removes the
     * child from the place.
     */
    private fun changeChild(place: Int) {
        BottomCardSelectionDialogBuilder(activity)
            .setTitle(R.string.change)
            .setItems(
                listOf(
                    BottomSelectItem(activity, R.string.places_passenger_child_update, R.color.nero),
                    BottomSelectItem(activity, R.string.places_passenger_child_select, R.color.nero),
                    BottomSelectItem(
                        activity,
                        R.string.places_passenger_child_remove,
                        R.color.red
                    )
                )
            )
            .setItemSelectListener { _, position ->
                when (position) {
                    0 -> {
                        viewModel.childIdFrom(place)?.let { childId ->
                            Navigation.screen(
                                this,
                                PassengerParams(
                                    childId,
                                    viewModel.getChildSelectMode(place)
                                )
                            )
                        }
                    }

                    1 -> {
                        Navigation.screen(
                            this,
                            PassengersParams(
                                viewModel.getChildSelectMode(place)
                            )
                        )
                    }

                    2 -> {
                        viewModel.removeChild(place)
                    }
                }
            }.show()
    }

    private fun initContinueButton() {
        // Debounced clicks; when reservation() returns null nothing happens. Otherwise a new
        // observer follows that request: LOADING shows progress, SUCCESS hides it and goes to the
        // cart, ERROR hides it and shows the message.
        layoutContinue.setOnClickListenerDebounced {
            viewModel.reservation()?.observe(this, Observer { resource ->
                if (resource.status == Status.LOADING) {
                    showProgress()
                } else if (resource.status == Status.SUCCESS) {
                    hideProgress()
                    Navigation.toCartFromSecondary(this)
                } else if (resource.status == Status.ERROR) {
                    hideProgress()
                    activity?.let {
                        BottomCardAlertDialogBuilder(it)
                            .setMessage(resource.message)
                            .setButtonPrior(R.string.got_it) { }
                            .show()
                    }
                }
            })
        }
    }

    private fun initCarriage() {
        // Each carriage number update also refreshes the multi-select button's visibility and
        // replaces its click listener.
        viewModel.carriageNumLiveData.observe(this, Observer {
            textCarriageNumber.text = getString(R.string.carriage_number, it)
            choosePassengersButton.visibility =
                if (!viewModel.placesViewModelData.multiSelectEnabled) View.GONE else View.VISIBLE
            choosePassengersButton.setOnClickListener {
                Navigation.screen(
                    this,
                    PassengersParams(
                        viewModel.getMultiSelectMode()
                    )
                )
            }
        })
    }

    private fun initTrainInfo() {
        // Fills the header from the train: route endpoints and number, date and time, and the
        // capitalized station names.
        viewModel.trainLiveData.observe(this, Observer {
            stationsView.updateStations(it.routeFrom, it.routeTo, it.number)

            dateView.setDateTime(it, true)

            route0View.text = Station.capitalize(it.stationFrom)
            route1View.text = Station.capitalize(it.stationTo)
        })
    }
}
