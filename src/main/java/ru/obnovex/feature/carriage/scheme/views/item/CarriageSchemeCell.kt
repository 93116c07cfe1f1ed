/*
 * Builds one seat or service cell of a carriage scheme as a RelativeLayout. Either an old-scheme
 * Cells entry or a new-scheme NewSchemeResponseData.Cell is mapped onto the main constructor,
 * which picks and inflates a layout, fills in the number and price, and wires clicks. A seat
 * counts as free when the car's places list holds its number. Free seats report themselves or
 * their whole compartment, while other cells may report a hint. New-scheme cells also draw
 * borders, doorways, windows and an icon loaded by Glide once the view is attached, and cells with
 * a direction draw backrests when the parent sets their layout params.
 */
package ru.obnovex.feature.carriage.scheme.views.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

import ru.zalridex.R
import ru.obnovex.calendar.utils.DisplayUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.ui.utils.toPx
import ru.obnovex.domain.carriage.schemes.CellType
import ru.obnovex.domain.carriage.schemes.Cells
import ru.obnovex.domain.carriage.schemes.PlaceSelectedOnScheme
import ru.obnovex.domain.carriage.schemes.Places
import ru.obnovex.domain.carriage.schemes.newscheme.NewSchemeResponseData
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.feature.carriage.scheme.views.CarriageSchemeGridLayout
import ru.obnovex.feature.carriage.scheme.views.item.utils.drawBorderLineOn
import ru.obnovex.feature.carriage.scheme.views.item.utils.drawDoorWayOn
import ru.obnovex.feature.carriage.scheme.views.item.utils.drawWindowOn
import ru.obnovex.feature.carriage.scheme.views.item.utils.getGenderType
import ru.obnovex.feature.carriage.scheme.views.item.utils.getLayoutId
import ru.obnovex.feature.carriage.scheme.views.item.utils.getLayoutIdWithGender
import ru.obnovex.feature.carriage.scheme.views.item.utils.rotatePlace

/**
 * A cell's look depends on three inputs fixed at construction (mainType, isFreePlace and mCell)
 * plus the mutable itemSelected.
 */
class CarriageSchemeCell: RelativeLayout {

    /**
     * Numbers of the places reported together with this one on click; when empty, only this cell
     * is reported.
     */
    private val placesInCupe: List<Int>
    private val tariff: Double
    /**
     * True when the car's places list contains this cell's number; it drives the click behaviour,
     * the layout choice and every free or sold background.
     */
    val isFreePlace: Boolean
    val mPlaceNumber: Int?
    val mainType: CellType
    /**
     * Every assignment, including false, repaints the cell through onChangePlaceAppearance;
     * nothing is repainted during construction.
     */
    var itemSelected: Boolean = false
        set(value) {
            field = value
            onChangePlaceAppearance()
        }
    /**
     * Set only by the new-scheme path; it stays null for cells built from Cells, which turns off
     * borders, icons, hints and all backrest drawing.
     */
    private var mCell: NewSchemeResponseData.Cell?
    private var isWideScheme = false

    /**
     * Text colors of the number label captured after inflation and restored when the cell is
     * deselected.
     */
    private var oldColor: ColorStateList? = null

    /**
     * Old-scheme entry: the place is looked up by cell.number, no new-scheme cell is passed, and
     * hint clicks fall back to the default no-op.
     */
    constructor(context: Context, car: Cars, cell: Cells, tariff: Double,

                placeNumberInCupe: List<Int>,
                onPlaceClick: (List<PlaceSelectedOnScheme>) -> Unit,
                isWideScheme: Boolean) : this(
            context,car.places.find { it.number == cell.number },
            tariff,placeNumberInCupe,
            cell.type ,car.addSigns,
            cell.number,
            onPlaceClick,
            null, isWideScheme = isWideScheme)

    /**
     * New-scheme entry: a cell with no number searches places for number 0 and gets placeNumber
     * -1, so it is free only if the car has a place 0.
     */
    constructor(
        context: Context,
        cell: NewSchemeResponseData.Cell,
        car: Cars,
        tariff: Double,
        palaceNumberInCupe: List<Int>,
        onPlaceClick: (List<PlaceSelectedOnScheme>) -> Unit, onHintClick: (String) -> Unit)
            : this( context, car.places.find { it.number == if (cell.number.isNotEmpty()) cell.number.toInt() else 0 }, tariff,
    palaceNumberInCupe,cell.type,car.addSigns,
    if (!CoreTextUtils.isEmpty(cell.number)) cell.number.toInt() else -1,
    onPlaceClick, cell, onHintClick){

        // Runs after the main constructor body, so mCell, mainType and the inflated children are
        // already in place.
        drawNewCell()

    }

    /**
     * Adds decoration views directly onto this layout, on top of the inflated content, in the
     * order border, doorway, window, then icon.
     */
    private fun drawNewCell() {
        mCell?.let {
            addBorder(it.clusterCell)

            if (it.clusterCellIcon != null) {
                // Doorway strips and windows are drawn only when the cell carries icon flags;
                // corridor cells get a different strip color.
                if (mainType == CellType.PROHOD) {
                    // для прохода выделим полоску
                    addDoorWayView(R.color.white_alpha_100)
                } else
                    addDoorWayView()

                addWindowView()
            }

            if (mainType == CellType.PROHOD) {
                // для прохода все обесцветим
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_alpha_80
                    )
                )
            }

            // Must come after inflation because it looks up the image view among the inflated
            // children.
            loadCellImage(it.url)
        }
    }

    /**
     * Gender-specific type derived from the place and addSigns; when set, it replaces mainType as
     * the source of mark colors.
     */
    private var genderType: CellType? = null

    @JvmOverloads
    constructor(
        context: Context,
        place: Places?,
        tariff: Double,
        placesInCupe: List<Int>,
        mainType: CellType = CellType.PROHOD,
        addSigns: String = "",
        placeNumber: Int? = null,
        onFreePlaceClick: (List<PlaceSelectedOnScheme>) -> Unit,
        cell: NewSchemeResponseData.Cell? = null,onHintClick: (String) -> Unit = {}, isWideScheme:Boolean = false, attrs: AttributeSet? = null,
                                                                                        defStyle: Int = 0):

            super(context, attrs, defStyle) {
        this.mainType = mainType
        this.tariff = tariff
        this.placesInCupe = placesInCupe
        this.mCell = cell
        this.isWideScheme = isWideScheme
        // Computed before the layout is chosen; getGenderType receives a null place for cells not
        // found in the car's places.
        this.genderType = getGenderType(place, addSigns)
        isFreePlace = place!=null
        // A gender-aware layout is tried first; a null result falls back to the plain layout for
        // the type and free state.
        var layoutId = getLayoutIdWithGender(
            mainType,
            place,
            addSigns,
            true
        )
        if (layoutId == null)
            layoutId = getLayoutId(
                mainType,
                isFreePlace,
                true
            )

        // Attaches the inflated views to this cell, so the lookups below search only this cell;
        // any of them may be missing and stay null.
        LayoutInflater.from(context).inflate(layoutId, this, true)

        mPlaceNumber = placeNumber
        placeNumberTextView = findViewById(R.id.place_number)
        child = findViewById(R.id.child)
        mark = findViewById(R.id.mark)
        price = findViewById(R.id.price)






        // Only a child with margin params is inset; wide schemes use the wide margin dimension,
        // others the normal one.
        child?.let {
            (it.layoutParams as? MarginLayoutParams)?.let { layoutParams ->
                val margin = resources.getDimensionPixelSize(if (isWideScheme)
                    R.dimen.car_scheme_cell_wide_margin
                else R.dimen.car_scheme_cell_normal_margin)
                layoutParams.setMargins(margin, margin, margin, margin)
            }
        }

        // Only formats the price view if the chosen layout has one.
        setTariff(tariff)

        placeNumberTextView?.text = mPlaceNumber.toString()
        // Free cells report a selection. Sold or non-seat cells are clickable only when their
        // new-scheme hint has Russian text, and that text is read again from mCell at click time.
        if(isFreePlace)
            setOnClickListener {
                onFreePlaceClick(
                    obtainSelectedPlaces()
                )

            }
        else
        {
            val cellDescription = mCell?.clusterHint?.ru
            if (!CoreTextUtils.isEmpty(cellDescription))
                setOnClickListener {
                    mCell?.clusterHint?.ru?.let { description ->
                        onHintClick(description) }
                }
        }

        // Read after inflation, so the layout's own color state list is saved before any selection
        // changes it.
        oldColor = placeNumberTextView?.textColors

    }



    /**
     * Builds the list passed to the free-place callback on every click.
     */
    private fun obtainSelectedPlaces(): ArrayList<PlaceSelectedOnScheme>
    {
        val selectedPlaces = ArrayList<PlaceSelectedOnScheme>()
        // With compartment numbers, the parent grid resolves them to cells and each is converted;
        // for example, places [1, 2, 3, 4] yield four entries. If the parent is not a
        // CarriageSchemeGridLayout or returns null, the list stays empty.
        if (placesInCupe.isEmpty())
        {
            selectedPlaces.add(toPlaceSelectedOnScheme())
        }
        else
        {
            (parent as? CarriageSchemeGridLayout)?.let { parent ->
                parent.getCellsByPlacesNumber(placesInCupe)?.let {
                    selectedPlaces.addAll(it.map { cell ->
                        cell.toPlaceSelectedOnScheme()
                    })
                }
            }
        }
        return selectedPlaces
    }

    /**
     * Requires a non-null mPlaceNumber, otherwise the !! throws; the main constructor's default
     * placeNumber is null.
     */
    private fun toPlaceSelectedOnScheme() = PlaceSelectedOnScheme(
        placeNum = mPlaceNumber!!,
        placeCommonType = mainType,
        placeGenderType = genderType,
        placesInCupe = placesInCupe,
        cost = tariff
    )

    /**
     * Views looked up after inflation; each is null when the chosen layout lacks that id, so every
     * use goes through a safe call.
     */
    private var placeNumberTextView: TextView? = null
    private var child: View? = null
    private var price: TextView? = null
    private var mark: View? = null

    /**
     * Backrest strips created by drawBackrestView and added inside child; they stay null for cells
     * without a direction.
     */
    private var mBottomBackrest: View? = null
    private var mLeftBackrest: View? = null
    private var mRightBackrest: View? = null



    /**
     * Selected paints a red border and white text; deselected rebuilds the type-based backgrounds
     * and restores the saved colors.
     */
    private fun onChangePlaceAppearance() {
        if (itemSelected) {
            child?.setBackgroundResource(R.drawable.scheme_selected_red_border)
            // The mark background takes the type's mark text color, while its text turns white.
            mark?.setBackgroundColor(
                    ContextCompat.getColor(context,
                            mainType.markFullScrTextColor))
            (mark as? TextView)?.apply{
                setTextColor(ContextCompat.getColor(context,
                        R.color.white))
            }
            price?.setTextColor(
                    ContextCompat.getColor(context, R.color.white)
            )
            placeNumberTextView?.setTextColor(
                    ContextCompat.getColor(context, R.color.white)
            )
            setBackrestBackground()
        }
        else {
            // Without a child view nothing is repainted here, and the backrests are not recolored
            // in this branch.
            child?.let {

                // Cells with a direction use backrest backgrounds chosen by sold state; others
                // always get the free base background.
                if (mCell?.direction != null)
                    setBackgroundBySoldState(
                            mainType.backrestFreeBackgroundHalfScrRes,
                            mainType.backrestSoldBackgroundFullScrRes,
                            it)
                else
                    it.setBackgroundResource(mainType.baseBackgroundFreeHalfScrRes)

                setBackrestBackground()
            }

            (mark as? TextView)?.apply {
                // genderType and mainType are both CellType, so a gender type simply replaces the
                // color pair; with genderType null, the mark uses mainType's text and background
                // colors.
                val genderColorId = genderType ?:mainType
                setTextColor(
                        ContextCompat.getColor(context,
                                genderColorId.markFullScrTextColor))
                setBackgroundColor(
                        ContextCompat.getColor(context,
                                genderColorId.markFullScrColorRes))
            }
            price?.setTextColor(
                    ContextCompat.getColor(context, R.color.text_color)
            )
            // Restores the colors saved in the constructor rather than a fixed color, keeping
            // whatever the layout defined.
            placeNumberTextView?.setTextColor(oldColor)
        }
    }

    /**
     * Backrest height depends on layoutParams.height, so backrests are drawn each time params are
     * assigned.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        drawBackrest(mCell, itemSelected)
    }

    private fun drawBackrest(cell: NewSchemeResponseData.Cell?, isSelected: Boolean) {
        // Only new-scheme cells with a direction get backrests; all others return here.
        cell?.direction ?: return

        mark?.visibility = View.GONE

        if (isSelected){
            child?.setBackgroundResource(R.drawable.scheme_selected_red_border)
        }
        else
            setBackgroundBySoldState(
                    mainType.backrestFreeBackgroundHalfScrRes,
                    mainType.backrestSoldBackgroundFullScrRes,
                    child)

        drawBackrestView(child)

        // rotatePlace is applied to child after the backrest strips have been added as its
        // children.
        child.rotatePlace(mCell?.direction)
    }

    /**
     * Picks the free or sold drawable from isFreePlace; a null view is ignored.
     */
    private fun setBackgroundBySoldState(freeBackground: Int,
                                         soldBackground: Int,
                                         view: View?){
        view?.let {
            if (isFreePlace)
                it.setBackgroundResource(freeBackground)
            else it.setBackgroundResource(soldBackground)
        }

    }

    /**
     * Builds three strips (bottom, left and right), each toPx(4) thick and aligned to the bottom
     * of child. They are added only when child is a RelativeLayout, since the rules used are
     * RelativeLayout rules.
     */
    private fun drawBackrestView(view: View?) {

        view?: return

        mBottomBackrest = View(context)
        val backrestWidth = toPx(4)

        val layoutParamsBottomBackrest = LayoutParams(LayoutParams.MATCH_PARENT, backrestWidth)
        layoutParamsBottomBackrest.addRule(ALIGN_PARENT_BOTTOM)

        // Sold seats of any type other than SEDENTARY are inset by toPx(2) on their outer sides.
        if (isNecessaryMarginForBackrest()){
            val marginBackrest = toPx(2)
            layoutParamsBottomBackrest.setMargins(marginBackrest, 0, marginBackrest, marginBackrest)
        }

        mBottomBackrest?.layoutParams = layoutParamsBottomBackrest

        mLeftBackrest = View(context)
        val leftBackrestWidth = toPx(4)

        // Side strips are this cell's height divided by 2.5; for example, 100 px gives 40 px,
        // while MATCH_PARENT (-1) or WRAP_CONTENT (-2) gives 0.
        val backrestHeight = (layoutParams.height / 2.5).toInt()
        val layoutParamsLeftBackrest = LayoutParams(leftBackrestWidth, backrestHeight)
        layoutParamsLeftBackrest.addRule(ALIGN_PARENT_LEFT)
        layoutParamsLeftBackrest.addRule(ALIGN_PARENT_BOTTOM)

        if (isNecessaryMarginForBackrest()){
            val marginBackrest = toPx(2)
            layoutParamsLeftBackrest.setMargins(marginBackrest, 0, 0, marginBackrest)
        }
        mLeftBackrest?.layoutParams = layoutParamsLeftBackrest

        mRightBackrest = View(context)
        val rightBackrestWidth = toPx(4)

        val layoutParamsRightBackrest = LayoutParams(rightBackrestWidth, backrestHeight)
        layoutParamsRightBackrest.addRule(ALIGN_PARENT_RIGHT)
        layoutParamsRightBackrest.addRule(ALIGN_PARENT_BOTTOM)

        if (isNecessaryMarginForBackrest()){
            val marginBackrest = toPx(2)
            layoutParamsRightBackrest.setMargins(0, 0, marginBackrest, marginBackrest)
        }

        mRightBackrest?.layoutParams = layoutParamsRightBackrest

        // Colors are applied before the strips are added to child.
        setBackrestBackground()

        (view as? RelativeLayout)?.let {
            it.addView(mBottomBackrest)
            it.addView(mLeftBackrest)
            it.addView(mRightBackrest)
        }
    }

    /**
     * Does nothing for cells without a direction; otherwise it colors the three strips for the
     * current selection and sold state.
     */
    private fun setBackrestBackground(){

        mCell?.direction ?: return

        if (itemSelected) {
            mBottomBackrest?.setBackgroundResource(R.drawable.scheme_backrest_bottom_dark_rose)
            mLeftBackrest?.setBackgroundResource(R.drawable.scheme_backrest_left_dark_rose)
            mRightBackrest?.setBackgroundResource(R.drawable.scheme_backrest_right_dark_rose)
        } else {
            // Each strip takes its own type-specific drawable pair, chosen by isFreePlace.
            setBackgroundBySoldState(
                    mainType.leftBackrestFreeHalfScrDr,
                    mainType.leftBackrestSoldHalfScrDr,
                    mLeftBackrest)
            setBackgroundBySoldState(
                    mainType.rightBackrestFreeHalfScrDr,
                    mainType.rightBackrestSoldHalfScrDr,
                    mRightBackrest)
            setBackgroundBySoldState(
                    mainType.bottomBackrestFreeHalsScrDr,
                    mainType.bottomBackrestSoldHalsScrDr,
                    mBottomBackrest)

            setBackgroundBySoldState(
                    mainType.leftBackrestFreeHalfScrDr,
                    mainType.leftBackrestSoldHalfScrDr,
                    mLeftBackrest)
            setBackgroundBySoldState(
                    mainType.rightBackrestFreeHalfScrDr,
                    mainType.rightBackrestSoldHalfScrDr,
                    mRightBackrest)
            setBackgroundBySoldState(
                    mainType.bottomBackrestFreeHalsScrDr,
                    mainType.bottomBackrestSoldHalsScrDr,
                    mBottomBackrest)
        }
    }

    /**
     * True only for sold cells whose type is not SEDENTARY.
     */
    private fun isNecessaryMarginForBackrest(): Boolean{
        return !isFreePlace && mainType != CellType.SEDENTARY
    }

    /**
     * Top and bottom lines are suppressed for corridor cells, while left and right lines are added
     * for any type; several sides may be drawn at once.
     */
    private fun addBorder(clusterCell: NewSchemeResponseData.ClusterCell?){
        clusterCell?.let {
            if (it.isBottom && mainType != CellType.PROHOD)
                addView(drawBorderLineOn(ALIGN_PARENT_BOTTOM, context))
            if (it.isTop && mainType != CellType.PROHOD)
                addView(drawBorderLineOn(ALIGN_PARENT_TOP, context))
            if (it.isLeft)
                addView(drawBorderLineOn(ALIGN_PARENT_LEFT, context))
            if (it.isRight)
                addView(drawBorderLineOn(ALIGN_PARENT_RIGHT, context))


        }
    }

    /**
     * Each flagged side gets its own strip, so a cell can show several doorways.
     */
    private fun addDoorWayView(color: Int = R.color.white) {
        mCell?.clusterCellIcon?.let {
            if (it.isProhodLeft)
                addView(drawDoorWayOn(ALIGN_PARENT_LEFT, context, color))
            if (it.isProhodTop)
                addView(drawDoorWayOn(ALIGN_PARENT_TOP, context, color))
            if (it.isProhodRight)
                addView(drawDoorWayOn(ALIGN_PARENT_RIGHT, context, color))
            if (it.isProhodBottom)
                addView(drawDoorWayOn(ALIGN_PARENT_BOTTOM, context, color))
        }
    }

    private fun addWindowView() {
        mCell?.clusterCellIcon?.let {
            // Unlike doorways, the when stops at the first true flag in the order left, top,
            // right, bottom, so at most one window is drawn.
            when {
                it.isOknoLeft -> addView(drawWindowOn(ALIGN_PARENT_LEFT, context))
                it.isOknoTop -> addView(drawWindowOn(ALIGN_PARENT_TOP, context))
                it.isOknoRight -> addView(drawWindowOn(ALIGN_PARENT_RIGHT, context))
                it.isOknoBottom -> addView(drawWindowOn(ALIGN_PARENT_BOTTOM, context))
            }
        }
    }

    /**
     * False while an icon load is pending. It becomes true when no URL is given or after Glide
     * succeeds or fails, which stops onAttachedToWindow from posting the load again.
     */
    internal var isIconLoaded = false

    /**
     * Deferred Glide load built by loadCellImage and posted from onAttachedToWindow; null when no
     * load was prepared.
     */
    private var mImageLoadTask: Runnable? = null

    /**
     * Called from the constructor, before the view is attached, so the load is only prepared here
     * and started later.
     */
    private fun loadCellImage(url: String?) {
        if (!mainType.isShowPlaceIcon)
            return
        val imageView = findViewById<ImageView>(R.id.cell_image_view) ?: return

        // An empty URL keeps the layout's image and counts as loaded.
        if (CoreTextUtils.isEmpty(url)) {
            isIconLoaded = true
            return
        }

        isIconLoaded = false

        // The layout's current image is kept as a fallback for failed loads.
        val drawable = imageView.drawable
        mImageLoadTask = object : Runnable {
            override fun run() {
                Glide.with(this@CarriageSchemeCell).load(url).into(object : DrawableImageViewTarget(imageView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // Toilet cells fall back to a fixed toilet image and a gray border on the
                        // whole cell; other types keep the previous image, or nothing if there was
                        // none.
                        if (mainType == CellType.WC) {
                            imageView.setImageResource(R.drawable.toilet_copy)
                            setBackgroundResource(R.drawable.gray_border)
                        } else if (drawable != null) {
                            imageView.setImageDrawable(drawable)
                        }
                        isIconLoaded = true
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)
                        isIconLoaded = true
                    }
                })
            }
        }
        if (drawable != null) {
            imageView.setImageDrawable(drawable)
        }
    }

    /**
     * Posting defers the Glide request until after attachment; each attach repeats it while the
     * icon has not finished loading.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isIconLoaded)
            mImageLoadTask?.let { post(it) }
    }

    /**
     * Formats the tariff through the carriage_place_price string resource; a layout without a
     * price view skips this entirely.
     */
    private fun setTariff(tariff: Double) {
        price?.let {
            it.text = context.getString(R.string.carriage_place_price, tariff)
            // Compares the screen width x from DisplayUtils with 750. Below that, the price
            // switches to the small text size in pixels; otherwise the layout's size stays.
            if (DisplayUtils.getScreenSize(context).x < 750) {
                it.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.car_scheme_price_small_text_size)
                )
            }
        }
    }

}
