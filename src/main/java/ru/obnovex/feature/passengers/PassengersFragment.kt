/*
 * Shows the user's passengers in two pager tabs, one fed by passengersByDate and one by
 * passengersByAlphabet, and lets them open, pick one or pick several passengers depending on the
 * mode taken from params. onCreate obtains the view model and navigates back once it posts a
 * selection result. onViewCreated reads the mode, builds both adapters, wires the toolbar, search,
 * pager, tabs and continue button, then streams list data into the adapters. Every tap is routed
 * through onClick, which branches on mode and keeps the multi-select state in
 * viewModel.selectedPassengers, shared by both tabs. A gender check against the reservation date
 * can block a submission with a dialog.
 */
package ru.obnovex.feature.passengers

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_passengers.*

import ru.zalridex.R
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.ui.bottomdialog.BottomCardAlertDialogBuilder
import ru.obnovex.core.ui.utils.KeyboardChecker
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.GuiUtils.hideKeyboard
import ru.obnovex.core.ui.view.tablayout.CommonTabViewAdapter
import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.domain.auth.Gender
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.passenger.PassengerParams
import ru.obnovex.feature.passengers.adapter.PassengersAdapter
import ru.obnovex.feature.passengers.adapter.PassengersPagerAdapter

class PassengersFragment : AbsFragment() {

    /**
     * Index 0 backs the date tab and index 1 the alphabetical tab, matching the tab titles;
     * initAdapters must fill it before the pager and the observers index into it.
     */
    private val adapters = arrayListOf<PassengersAdapter>()
    private lateinit var pagerAdapter: PassengersPagerAdapter

    /**
     * Stays None until onViewCreated copies the mode from params.
     */
    internal var mode: PassengersMode = PassengersMode.None()
    internal lateinit var keyboardChecker: KeyboardChecker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: PassengersViewModel


    override fun getLayoutId(): Int {
        return R.layout.fragment_passengers
    }

    /**
     * Hides the keyboard first, then reports whatever Navigation.back returns as the handled flag.
     */
    override fun onBackPressed(): Boolean {
        view?.let { hideKeyboard(it) }
        return Navigation.back(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PassengersViewModel::class.java)

        // Any non-null result means passengersSelect has produced a selection, so the screen
        // closes after the keyboard is out of the way.
        viewModel.passengersResultLiveData.observe(this, {
            if (it != null) {
                keyboardChecker.doAfterKeyboard {
                    Navigation.back(this)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        keyboardChecker = KeyboardChecker(view)
        hideKeyboard(view)
        lifecycle.addObserver(keyboardChecker)

        // Requires params to be a PassengersParams; every later init step reads this mode.
        mode = (params as PassengersParams).mode

        // Order matters: the pager adapter takes the adapter list, and the tab layout needs the
        // pager's adapter already set.
        initAdapters()
        initToolbar()
        initSearch()
        initViewPager()
        initTabLayout()
        initContinueButton()

        // The shared selection is passed along so rows can show their selected state after a data
        // refresh.
        viewModel.passengersByDate.observe(this, { passengers ->
            adapters[0].updateData(passengers, viewModel.selectedPassengers)
        })
        viewModel.passengersByAlphabet.observe(this, { passengers ->
            adapters[1].updateData(passengers, viewModel.selectedPassengers)
        })
    }

    private fun initAdapters() {
        (0..1).forEach { _ ->
            adapters.add(PassengersAdapter(this::onAddClick, this::onClick))
        }
        // Both adapters get the same settings; for example, a MultiSelect mode with three places
        // allows at most three selections.
        adapters.forEach {
            it.mode = mode
            it.isMultiSelect = mode is PassengersMode.MultiSelect
            if (it.isMultiSelect)
                it.maxSelections = (mode as PassengersMode.MultiSelect).places.size
        }
    }

    private fun initToolbar() {
        toolbar.onLeftClickListener = {
            keyboardChecker.doAfterKeyboard {
                Navigation.back(this)
            }
        }
        toolbar.onRightClickListener = {
            keyboardChecker.doAfterKeyboard {
                onAddClick()
            }
        }
        // Hidden at start; the pager adapter's visibility callback and onPageSelected toggle it
        // later.
        toolbar.rightVisible = false
    }

    private fun initSearch() {
        // A query is applied to both tabs at once; null text leaves the lists as they are.
        passengerSearchView.onTextChangeListener = {
            if (it != null)
                adapters.forEach { adapter ->
                    adapter.search(it, viewModel.selectedPassengers)
                }
        }
    }

    private fun initTabLayout() {
        passengersTabLayout.visibility = View.VISIBLE

        passengersTabLayout.tabViewAdapter = (
            CommonTabViewAdapter(listOf(R.string.passengers_last, R.string.passengers_all))
        )
        passengersTabLayout.viewPager = viewPager
    }

    private fun initViewPager() {
        // Swiping between tabs is allowed only when the mode reports isFromSeating.
        viewPager.isSwipeEnabled = (params as PassengersParams).mode.isFromSeating
        // The flag is true for Select and MultiSelect; the first lambda opens a passenger in plain
        // None mode, and the trailing one drives the toolbar's right button.
        pagerAdapter = PassengersPagerAdapter(adapters, mode !is PassengersMode.None, {
            Navigation.screen(this, PassengerParams(it, PassengersMode.None()))
        }) {
            toolbar.rightVisible = it
        }

        viewPager.adapter = pagerAdapter

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                view?.let { hideKeyboard(it) }
                // The right button follows the visibility stored for the newly shown page, and
                // every adapter redraws so selection marks stay in sync.
                toolbar.rightVisible = pagerAdapter.firstItemsVisibility[position]
                pagerAdapter.onPageChanged()
                adapters.forEach {
                    it.notifyDataSetChanged()
                }
            }
        })


    }

    private fun initContinueButton() {
        layoutContinue.visibility = if (mode is PassengersMode.MultiSelect)
            View.VISIBLE else View.GONE

        // Starts disabled; onClick enables it once at least one passenger is selected.
        layoutContinue.isEnabled = false
        layoutContinue.setOnClickListener {
            keyboardChecker.doAfterKeyboard {
                val mode = mode as PassengersMode.MultiSelect
                // Places are matched by selection order: the first selected passenger gets
                // places[0], the second places[1]. The size limit enforced in onClick keeps every
                // index within range.
                if (checkSelectedPassengers(
                        viewModel.selectedPassengers,
                        mode.reservationDate
                    )
                ) viewModel.passengersSelect(
                    viewModel.selectedPassengers.mapIndexed { i, passenger ->
                        PassengerResult(mode.places[i], mode.withoutPlace, passenger)
                    }
                )
            }
        }
    }

    private fun onClick(passenger: PassengerData, currentAdapter: PassengersAdapter) {
        keyboardChecker.doAfterKeyboard {
            // The local copy lets each branch use the smart-cast mode.
            when (val mode = mode) {
                is PassengersMode.None -> {
                    toPassengerScreen(passenger.id)
                }
                is PassengersMode.Select -> {
                    // In Select mode a single tap submits immediately, as long as the gender check
                    // passes.
                    if (checkSelectedPassengers(
                            listOf(currentAdapter.passengerFrom(passenger.id)),
                            mode.reservationDate
                        )
                    )
                        viewModel.passengersSelect(
                            listOf(
                                PassengerResult(
                                    mode.place,
                                    mode.withoutPlace,
                                    currentAdapter.passengerFrom(passenger.id)
                                )
                            )
                        )
                }
                is PassengersMode.MultiSelect -> {
                    val maxSelected = mode.places.size
                    // A tap toggles selection; once the limit is reached, further additions are
                    // ignored. For example, with two places and two passengers picked, tapping a
                    // third changes nothing.
                    if (passenger in viewModel.selectedPassengers) {
                        viewModel.selectedPassengers.remove(passenger)
                    } else if (viewModel.selectedPassengers.size < maxSelected) {
                        viewModel.selectedPassengers.add(passenger)
                    }

                    adapters.forEach {
                        it.updateItems(viewModel.selectedPassengers)
                    }

                    // The label shows a hint when nothing is picked, otherwise "selected of max"
                    // such as 1 of 3.
                    if (viewModel.selectedPassengers.size == 0) {
                        textContinue.setText(R.string.passengers_continue_description)
                        layoutContinue.isEnabled = false
                    } else {
                        textContinue.text =
                            getString(
                                R.string.passengers_continue_selected,
                                viewModel.selectedPassengers.size,
                                maxSelected
                            )
                        layoutContinue.isEnabled = true
                    }

                    // The returned flag is discarded; the call only shows the gender dialog as
                    // soon as a mismatching passenger is selected.
                    checkSelectedPassengers(
                        viewModel.selectedPassengers,
                        this.mode.reservationDate
                    )
                }
            }
        }
    }

    internal fun checkSelectedPassengers(
        selectedPassengers: List<PassengerData>,
        from: Date
    ): Boolean {
        // Only passengers whose age on the given date requires a gender are checked. Their gender
        // value is used as an index into Gender.values() and compared with the genders the mode
        // allows.
        val errorPassengers = selectedPassengers
            .filter { it.age.from(from).isGenderRequired() }
            .firstOrNull {
                Gender.values()[it.gender].plGender !in mode.gender
            }

        // The first mismatch shows a dialog and returns false, so callers skip the submission.
        return if (errorPassengers != null) {
            BottomCardAlertDialogBuilder(activity!!)
                .setTitleRes(R.string.passenger_gender_error)
                .setButtonPrior(R.string.got_it) {
                }
                .show()
            false
        } else {
            true
        }
    }

    internal fun onAddClick() {
        toPassengerScreen()
    }

    private fun toPassengerScreen(passengerId: String? = null) {
        // A MultiSelect mode is narrowed to Select using the first place, so the passenger screen
        // always receives a single place.
        var newMode = mode

        if (newMode is PassengersMode.MultiSelect) {
            val mode = newMode
            newMode = PassengersMode.Select(
                place = mode.places[0],
                hasChild = mode.hasChild,
                withoutPlace = mode.withoutPlace,
                gender = mode.gender,
                reservationDate = mode.reservationDate
            )
        }

        // A null id opens the passenger screen without an existing passenger, which is how
        // onAddClick reaches it.
        Navigation.screen(this, PassengerParams(passengerId, newMode))
    }


}
