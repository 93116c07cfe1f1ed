/*
 * Shows the seat map of one carriage on a pager page and lets the user pick seats and go on to
 * reservation. The parent pager supplies a data provider in onAttach; onViewCreated resolves the
 * car from it, and initViewModel, which reads that car, registers the selection observer and
 * places the first deck grid. Each deck grid is built once, from a new JSON-style scheme when one
 * matches the car and otherwise from an old HTML-style scheme, and is swapped into a single scroll
 * container. Selection changes come back through the shared view model, which repaints the visible
 * grid and enables the continue button.
 */
package ru.obnovex.feature.carriage.scheme

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import ru.zalridex.R
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.utils.checkDebug
import ru.obnovex.core.ui.GuiUtils
import ru.obnovex.core.ui.bottomdialog.BottomCardAlertDialogBuilder
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.tablayout.CommonTabViewAdapter
import ru.obnovex.core.ui.view.tablayout.TabLayout
import ru.obnovex.domain.carriage.schemes.PlaceSelectedOnScheme
import ru.obnovex.domain.carriage.schemes.SelectionResponseData
import ru.obnovex.domain.carriage.schemes.oldscheme.Schemes
import ru.obnovex.domain.reservation.tariff.places.ReservationOrderData
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.SingleResourceFragment
import ru.obnovex.feature.carriage.scheme.views.CarriageSchemeContinueButton
import ru.obnovex.feature.carriage.scheme.views.CarriageSchemeGridLayout
import ru.obnovex.feature.carriage.scheme.views.item.utils.isWideScheme
import ru.obnovex.feature.carriage.scheme.views.item.utils.obtainNewSchemeCells
import ru.obnovex.feature.carriage.scheme.views.item.utils.obtainOldSchemeCells
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerFragment
import ru.obnovex.feature.carriage.schemepager.SchemeDataProvider
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorParams
import ru.obnovex.feature.carriage.schemeselector.CarriageTypeName
import ru.obnovex.feature.places.data.PlacesMode
import ru.obnovex.feature.places.data.PlacesParams

/**
 * One pager page; the position argument selects which group of cars the provider returns for this
 * page.
 */
class CarriageSchemeFragment: SingleResourceFragment<Cars, CarriageSchemeViewModel>() {
    companion object {
        /**
         * Request code sent with the subtype selector and matched again in onActivityResult.
         */
        const val SELECT_SUBTYPE_REQUEST = 1000
        const val EXTRA_PAGE_POSITION = "page_position"
        /**
         * Bundle key written and read only for two-deck cars.
         */
        const val STATE_DECK = "deck"
        const val FIRST_DECK = 1
        const val SECOND_DECK = 2
    }

    override fun getLayoutId() = R.layout.fragment_carriage_scheme
    override val viewModelClass = CarriageSchemeViewModel::class.java
    override val canDisplaySnackbar = false
    /**
     * The selected-places map it holds is keyed by each car's unique key, so this page reads and
     * writes only its own car's entry.
     */
    override fun isSharedViewModel() = true

    /**
     * checkDebug flags a missing argument; the value falls back to 0 when there are no arguments
     * at all.
     */
    private val position by lazy {
        checkDebug(arguments?.containsKey(EXTRA_PAGE_POSITION) == true)
        arguments?.getInt(EXTRA_PAGE_POSITION) ?: 0
    }

    /**
     * Set in onViewCreated and replaced when another subtype is chosen; reading it earlier throws.
     */
    private lateinit var car: Cars
    /**
     * Assigned in onAttach, which runs before onViewCreated, so it is ready when the car is looked
     * up.
     */
    private lateinit var schemeDataProvider: SchemeDataProvider

    /**
     * Either FIRST_DECK or SECOND_DECK; it picks which grid setDeckNum shows and which deck's
     * cells are rebuilt.
     */
    private var deckNum = FIRST_DECK

    /**
     * Built on first access and kept, so switching decks reuses the same grid instead of
     * rebuilding it.
     */
    private val firstDeck by lazy {
        schemeGridInitializer(FIRST_DECK)
    }

    /**
     * Kept as a Lazy object so onCarriageSubTypeSelected can ask isInitialized without forcing a
     * build; for a single-deck car it yields the same instance as firstDeck.
     */
    private val secondDeckLazy = lazy {
        if (car.bDeck2) schemeGridInitializer(SECOND_DECK) else firstDeck
    }
    private val secondDeck by secondDeckLazy

    /**
     * Entries for other cars are ignored; a non-empty list enables continue, and an empty one
     * disables it.
     */
    private val selectedPlacesModelChanged = Observer<Map<String, ArrayList<PlaceSelectedOnScheme>>> { map ->
        map[car.carUniqueKey]?.let { places ->
            requireView().findViewById<CarriageSchemeContinueButton>(R.id.continueButton).isEnabled = places.isNotEmpty()
            visibleDeck?.let {
                it.changeCellsState(places)
                // Re-enables clicks that onPlaceClick locked, once the cells show the new
                // selection.
                visibleDeck?.unlockPlacesClickable()
            }
        }
    }

    override fun getResourceObserver(): AbsResourceFragment.ResourceObserver<Cars> {
        return object: AbsResourceFragment.ResourceObserver<Cars>() {
            /**
             * Resource updates change nothing here; the view is driven by the provider data and
             * the selected-places observer.
             */
            override fun updateContentView(resource: Resource<Cars>) { // empty
            }
        }
    }

    private val train: Train get() = schemeDataProvider.train

    private val selectionResponseData: SelectionResponseData get() =
        schemeDataProvider.selectionResponseData

    /**
     * Matches the car's new scheme id against the new-scheme responses; null when none matches.
     */
    private fun getNewScheme() =
        selectionResponseData.mNewSchemeResponseData.firstOrNull { it.schemeId == car.newSchemeIdInt() }

    /**
     * An old scheme counts only when no new scheme matches, so at most one of the two is ever
     * non-null and the new one takes priority.
     */
    private fun getOldScheme(): Schemes? =
        selectionResponseData.schemes.find { it.id == car.schemeId }
            .takeIf { getNewScheme() == null }

    /**
     * Selects tab 0 or 1, shows the chosen grid, then recharges places so the observer repaints
     * it.
     */
    private fun setDeckNum(value: Int) {
        deckNum = value
        // The safe call covers a layout without the toggle.
        requireView().findViewById<TabLayout>(R.id.schemeToggle)?.currentItem = if (deckNum == FIRST_DECK) 0 else 1
        requireView().findViewById<ScrollView>(R.id.schemeGridContainer).apply {
            // A ScrollView takes one direct child, and a grid still attached cannot be added
            // again, so the old one is removed first.
            removeAllViews()
            addView(if (deckNum == FIRST_DECK) firstDeck else secondDeck)
        }
        viewModel.rechargePlaces()
    }

    /**
     * A matching scheme with no rows, for example a new scheme whose row is 0, still counts as no
     * scheme and shows the error text.
     */
    private fun hasScheme() =
        if (getNewScheme() == null && getOldScheme() == null) {
            false
        } else {
            (getNewScheme()?.json?.row ?: -1) > 0 || ((getOldScheme()?.html?.len ?: -1) > 0)
        }

    /**
     * Builds one deck's grid; margins and padding switch to the wide dimensions when isWideScheme
     * reports the deck's row size as wide.
     */
    private fun schemeGridInitializer(deckNum: Int) =
        CarriageSchemeGridLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                val wideMargin = resources.getDimension(R.dimen.car_scheme_wide_margin)
                    .takeIf { isWideScheme(context, defineRowSize(deckNum)) }
                val margin = wideMargin?.toInt() ?: resources.getDimension(R.dimen.car_scheme_normal_margin).toInt()
                gravity = Gravity.CENTER_HORIZONTAL
                setMargins(margin, 0, margin, 0)

                val wideMarginPadding = resources.getDimension(R.dimen.car_scheme_wide_padding).toInt()
                    .takeIf { isWideScheme(context, defineRowSize(deckNum)) }

                // setPadding is not a LayoutParams method, so this pads the grid itself while the
                // margins above go on its layout params.
                val needPadding = wideMarginPadding ?: resources.getDimension(R.dimen.car_scheme_normal_padding).toInt()
                setPadding(needPadding, needPadding, needPadding, needPadding)
            }

            background = ContextCompat.getDrawable(context, R.drawable.background_carriage_back_old_scheme)
            replaceCellsSet(obtainSchemeCells(deckNum))
        }

    /**
     * The grid currently in the container, or null while none has been placed, as when there is no
     * scheme.
     */
    private val visibleDeck: CarriageSchemeGridLayout?
        get() = requireView().findViewById<ScrollView>(R.id.schemeGridContainer).children
            .filterIsInstance<CarriageSchemeGridLayout>()
            .firstOrNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the provider's initial seat type and signs, falling back to the first car of this
        // page's group.
        car = findCar(schemeDataProvider.specialSeatTypes, schemeDataProvider.addSigns)
        initFragment()
        val scrollPaddingBottom = resources.getDimension(R.dimen.car_scheme_scroll_padding_bottom).toInt()
        // The footer overlays the bottom of the scroll area, so the bottom padding tracks its
        // height plus a fixed extra; with a 120 px footer and 16 px extra the padding is 136 px,
        // and the last rows can scroll clear of it.
        requireView().findViewById<LinearLayout>(R.id.schemeFooter).addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val height = bottom - top
            requireView().findViewById<ScrollView>(R.id.schemeGridContainer).apply {
                setPadding(
                    0,
                    0,
                    0,
                    height + scrollPaddingBottom
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the parent is not the pager or its params are not a SchemeDataProvider.
        schemeDataProvider = (parentFragment as CarriageSchemePagerFragment).params as SchemeDataProvider
    }

    /**
     * The error text and the scheme frame are complementary; the deck toggle appears only for a
     * two-deck car that has a scheme.
     */
    private fun initFragment() {
        //seat type
        requireView().findViewById<LinearLayout>(R.id.schemeSeatTypeSelector).visibility = if (schemeDataProvider.hasLogicalCars(position)) View.VISIBLE else View.GONE
        //error stub
        requireView().findViewById<TextView>(R.id.schemeErrorText).visibility = if (hasScheme()) View.GONE else View.VISIBLE
        //scheme
        requireView().findViewById<LinearLayout>(R.id.schemeFrame).visibility = if (hasScheme()) View.VISIBLE else View.GONE
        //toggle
        requireView().findViewById<TabLayout>(R.id.schemeToggle).visibility = if (car.bDeck2 && hasScheme()) View.VISIBLE else View.GONE

        if (schemeDataProvider.hasLogicalCars(position)) {
            //seat type
            requireView().findViewById<TextView>(R.id.schemeChangeTypeButton).setOnClickListener {
                onChangeCarTypeClick()
            }
            requireView().findViewById<TextView>(R.id.schemeTypeName).text = CarriageTypeName(car).fullTypeName
        }
        // Without a scheme the continue button gets no click listener.
        if (hasScheme()) {
            requireView().findViewById<CarriageSchemeContinueButton>(R.id.continueButton).setOnClickListener {
                checkTrain(
                    context = requireContext(),
                    train = train,
                    onNoPayment = this::onNoPayment,
                    onContinue = this::onContinue
                )
            }
        }
    }

    private fun onNoPayment() {

    }

    private fun onContinue() {
        // Navigates only when the view model has an entry for this car, and takes the first lst
        // element as the order's base data.
        viewModel.getSelectedPlaces()[car.carUniqueKey]?.let { places ->
            Navigation.screen(
                source = this@CarriageSchemeFragment,
                params = PlacesParams(
                    mode = PlacesMode.Reservation(
                        data = ReservationOrderData(
                            selectionResponseData.lst[0],
                            train,
                            schemeDataProvider.initialCarriageFilters,
                            car,
                            places
                        ),
                        saleOrderId = schemeDataProvider.saleOrderId
                    )
                )
            )
        }
    }

    /**
     * inetSaleOff is checked first, so a train with both flags shows only the sale-off dialog and
     * then calls onNoPayment; a train without hasElReg shows its dialog and continues after OK;
     * otherwise it continues at once.
     */
    fun checkTrain(
        context: Context,
        train: Train,
        onNoPayment: () -> Unit,
        onContinue: () -> Unit
    ) {
        when {
            train.inetSaleOff -> showInetSaleOffDialog(context, onNoPayment)
            !train.hasElReg -> showNoElRegDialog(context, onContinue)
            else -> onContinue()
        }
    }

    fun showInetSaleOffDialog(context: Context, callback: () -> Unit) {
        showTrainCheckDialog(
            context,
            R.string.departure_info_er_timeout_title,
            R.string.departure_info_er_timeout_message,
            callback
        )
    }

    fun showNoElRegDialog(context: Context, callback: () -> Unit) {
        showTrainCheckDialog(
            context,
            R.string.departure_info_show_er_timeout_title,
            R.string.departure_info_show_er_timeout_message,
            callback
        )
    }

    /**
     * The callback runs from the dialog's button listener, never before the user answers.
     */
    fun showTrainCheckDialog(context: Context, title: Int, message: Int, callback: () -> Unit) {
        val onClickListener = DialogInterface.OnClickListener { _, _ -> callback() }
        GuiUtils.displayOkDialog(context, title, message, onClickListener, true)
    }

    /**
     * New scheme's row, else the old scheme's len, else 0.
     */
    private fun defineColumnSize(): Int {
        return getNewScheme()?.json?.row ?: getOldScheme()?.html?.len ?: 0
    }

    /**
     * New schemes give cell directly; old schemes derive it, for example a deck size of 54 with
     * len 6 gives 9.
     */
    private fun defineRowSize(deckNum: Int): Int {
        getNewScheme()?.json?.let { return it.cell }

        getOldScheme()?.let {
            val rowSize = (it.html?.deckSize(deckNum) ?: 0)
            // hasScheme is true here only when len is positive, so the division never uses 0;
            // otherwise it divides by 1.
            val columnSize = if (hasScheme()) defineColumnSize() else 1
            return rowSize / columnSize
        }

        return 0
    }

    /**
     * Uses the new scheme's deck at index deckNum - 1 when it has cells; otherwise the old deck
     * HTML, which is null when a new scheme exists but lacks this deck. Only new-scheme cells get
     * a hint handler.
     */
    private fun obtainSchemeCells(deckNum: Int) =
        getNewScheme()?.json?.schemes?.getOrNull(deckNum - 1)?.cells?.let { cells ->
            cells.obtainNewSchemeCells(
                context = context,
                rowSize = defineRowSize(deckNum),
                car = car,
                onPlaceClick = this::onPlaceClick,
                onHintClick = this::onHintClick
            )
        } ?: (if (deckNum == 1) getOldScheme()?.html?.firstDeckHtml
            else getOldScheme()?.html?.secondDeckHtml).obtainOldSchemeCells(
            context = context,
            rowSize = defineRowSize(deckNum),
            columnSize = defineColumnSize(),
            car = car,
            onPlaceClick = this::onPlaceClick
        )

    /**
     * Dropped when the parent is not the pager.
     */
    private fun onHintClick(hint: String) {
        (parentFragment as? CarriageSchemePagerFragment)?.let {
            it.showHint(hint)
        }
    }

    /**
     * Offers every car of this page's group; the choice returns through onActivityResult under
     * SELECT_SUBTYPE_REQUEST.
     */
    private fun onChangeCarTypeClick() {
        Navigation.subscreen(
            source = this@CarriageSchemeFragment,
            params = CarriageSubtypeSelectorParams(cars = schemeDataProvider.cars(position)),
            toolbarHeight = (parentFragment as CarriageSchemePagerFragment).getParentToolbarHeight(),
            requestCode = SELECT_SUBTYPE_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, a missing extra or one of another type are ignored.
        if (requestCode == SELECT_SUBTYPE_REQUEST && resultCode == Activity.RESULT_OK) {
            (data?.extras?.getSerializable("carSubtypeSelectedResult") as? CarriageTypeName)?.let { carTypeName ->
                onCarriageSubTypeSelected(carTypeName)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only two-deck cars saved a deck, so others keep the first deck.
        if (car.bDeck2 && savedInstanceState != null)
            setDeckNum(savedInstanceState.getInt(STATE_DECK))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same condition restore uses.
        if (car.bDeck2) outState.putInt(STATE_DECK, deckNum)
    }

    private fun onCarriageSubTypeSelected(carTypeName: CarriageTypeName) {
        // Picking the subtype already shown changes nothing.
        if (car.specialSeatTypes != carTypeName.specialSeatType || car.addSigns != carTypeName.addSigns) {
            car = findCar(carTypeName.specialSeatType, carTypeName.addSigns)
            requireView().findViewById<TextView>(R.id.schemeTypeName).text = carTypeName.fullTypeName

            // The grid currently shown gets the new car's cells, and so does the other deck's
            // grid of a two-deck car, so switching decks shows the new car too.
            visibleDeck?.replaceCellsSet(obtainSchemeCells(deckNum))
            // A second deck not built yet is built later, from the new car.
            if (visibleDeck != null && car.bDeck2 && secondDeckLazy.isInitialized() && secondDeck !== firstDeck) {
                // Only reached when both decks exist as separate grids, so the hidden one is
                // refreshed too.
                val otherDeck = if (deckNum == FIRST_DECK) SECOND_DECK else FIRST_DECK
                (if (otherDeck == FIRST_DECK) firstDeck else secondDeck).replaceCellsSet(obtainSchemeCells(otherDeck))
            }

            // Gives the new car an empty entry, since the observer skips cars without one.
            if (!viewModel.getSelectedPlaces().containsKey(car.carUniqueKey)) {
                viewModel.getSelectedPlaces()[car.carUniqueKey] = arrayListOf()
            }

            viewModel.rechargePlaces()
        }
    }

    /**
     * Both fields must be equal, nulls matching nulls; first() throws if this page's group has no
     * cars.
     */
    private fun findCar(specialSeatType: String?, addSigns: String?) =
        schemeDataProvider.cars(position).find {
            it.specialSeatTypes == specialSeatType && it.addSigns == addSigns
        } ?: schemeDataProvider.cars(position).first()

    /**
     * Clicks stay locked until the observer repaints or the warning dialog is dismissed; the
     * dialog appears only when the pager accepts the message mask, and its button only closes it.
     */
    private fun onPlaceClick(placesForOrder: List<PlaceSelectedOnScheme>) {
        visibleDeck?.lockPlacesClickable()
        val message = viewModel.addPlaces(placesForOrder, car)
        (parentFragment as? CarriageSchemePagerFragment)?.let {
            if (it.checkNeedShowMessage(message.messageMask)) {
                BottomCardAlertDialogBuilder(requireActivity())
                    .setTitleRes(message.msg)
                    .setButtonPrior(R.string.scheme_warning_button_clear) {}
                    .setCloseButtonVisible(false)
                    .setOnDismissListener { visibleDeck?.unlockPlacesClickable() }
                    .show()
            }
        }

    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // Registers the observer for this car's key, so car must already be resolved.
        viewModel.initCarriageSchemeViewModel(this, 0, car.carUniqueKey, selectedPlacesModelChanged)
        initToggle()
    }

    /**
     * With no scheme no grid is placed and visibleDeck stays null; with one, both branches start
     * on the first deck, and two-deck cars also get labelled tabs that switch decks.
     */
    private fun initToggle() {
        if (hasScheme()) {
            if (car.bDeck2) {
                requireView().findViewById<TabLayout>(R.id.schemeToggle).tabViewAdapter = (
                    CommonTabViewAdapter(
                        listOf(
                            R.string.first_floor,
                            R.string.second_floor
                        )
                    )
                )
                requireView().findViewById<TabLayout>(R.id.schemeToggle).onTabSelectedListener = {
                    setDeckNum(if (it == 0) FIRST_DECK else SECOND_DECK)
                }
                setDeckNum(FIRST_DECK)
            } else
                setDeckNum(FIRST_DECK)
        }
    }
}
