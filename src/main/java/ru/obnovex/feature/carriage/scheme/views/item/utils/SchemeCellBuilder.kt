/*
 * Builds the GridLayout child views for a carriage seat scheme, from either the old flat Cells
 * list or the new Cell list. Each builder walks its list once and turns each index into a grid row
 * and column. For each cell it looks up the tariff and, through obtainCupePlaces, the group of
 * places a tap selects, then gives the view square layout params from createLayoutParams. The old
 * builder first rewrites all-empty rows as corridors and merges stacked WC cells into one wide
 * view. The new builder also returns one cluster view per grouped cluster number, after the cell
 * views.
 */
package ru.obnovex.feature.carriage.scheme.views.item.utils

import android.content.Context
import android.view.ViewGroup

import androidx.gridlayout.widget.GridLayout

import ru.zalridex.R
import ru.obnovex.calendar.utils.DisplayUtils
import ru.obnovex.domain.carriage.schemes.CellType
import ru.obnovex.domain.carriage.schemes.Cells
import ru.obnovex.domain.carriage.schemes.PlaceSelectedOnScheme
import ru.obnovex.domain.carriage.schemes.Seats
import ru.obnovex.domain.carriage.schemes.newscheme.NewSchemeResponseData.Cell
import ru.obnovex.domain.carriage.schemes.newscheme.NewSchemeResponseData.ClusterType
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.cars.getDisabledGroup
import ru.obnovex.feature.carriage.scheme.views.CarriageSchemeClusterCell
import ru.obnovex.feature.carriage.scheme.views.item.CarriageSchemeCell

/**
 * Needs at least rowSize * columnSize cells, because each list-row is cut with subList and a
 * shorter list throws IndexOutOfBoundsException; a null or empty list, or a null context, gives an
 * empty result.
 */
fun List<Cells>?.obtainOldSchemeCells(
    context: Context?,
    rowSize: Int,
    columnSize: Int,
    car: Cars,
    onPlaceClick: (List<PlaceSelectedOnScheme>) -> Unit
): List<CarriageSchemeCell> {
    val mSchemeCell: List<Cells> = (if (!this.isNullOrEmpty() && context != null) {
        this
    } else return emptyList())


    (0 until rowSize).forEach { elRow ->
        val start = elRow * columnSize
        val end = start + columnSize

        val rowList = mSchemeCell.subList(start, end)
        val amountOfEmpty = rowList.count {
            it.type == CellType.PROHOD || it.type == CellType.EMPTY_PLACE
        }

        if (amountOfEmpty == columnSize) {
            // This sets the type on the shared Cells objects themselves, so the caller's list also
            // sees CORRIDOR afterwards, and the mapping below builds corridor cells for the whole
            // row.
            rowList.forEach { it.type = CellType.CORRIDOR }
        }
    }


    val removeListViews = mutableListOf<Int>()

    val carriageSchemeCells = mSchemeCell.mapIndexed { index, cell ->
        // The old scheme is laid out rotated: list rows become grid columns
        val column = rowSize.minus(index / columnSize).minus(1)
        // Example with rowSize 4 and columnSize 3: index 5 is list-row 1, so column = 4 - 1 - 1 =
        // 2 and row = 5 % 3 = 2; list-row 0 ends up in the rightmost grid column.
        val row = index % columnSize
        val tariffPrice = car.findTariff(cell.number)

        // A WC cell that has a WC cell one list-row earlier takes that cell's grid slot, whose view
        // is dropped below.
        val wc = cell.type == CellType.WC && mSchemeCell.getOrNull(index - columnSize)?.type == CellType.WC

        // Only the index is recorded here; a view is still built for every cell and the marked
        // ones are filtered out at the end, which keeps mapIndexed positions equal to list
        // indexes.
        if (wc) removeListViews.add(index - columnSize)


        val cupePlaces = obtainCupePlaces(
            car = car,
            oldCellsList = mSchemeCell,
            oldSchemeCell = cell,
            index = index,
            columnSize = columnSize
        ).run {
            // A -1 anywhere in the group empties the whole group, so this cell gets no group
            // selection.
            if (this.contains(-1)) {
                emptyList()
            } else this
        }

        // context is non-null here because the guard above returns early otherwise. A merged WC
        // spans from its own column rightwards over the dropped ones: WCs at indexes 2 and 5 give
        // index 5 width 2 at column 2, covering index 2's column 3.
        CarriageSchemeCell(context!!, car, cell, tariffPrice, cupePlaces, onPlaceClick, isWideScheme(context, rowSize)).apply {
            layoutParams = createLayoutParams(
                c = context,
                row = row,
                col = column,
                rowSize = rowSize,
                width = if (wc) mSchemeCell.wideCellWidth(index, columnSize, cell.type) else 1
            )
        }
    }
    return carriageSchemeCells.filterIndexed { index, _ -> !removeListViews.contains(index) }
}


/**
 * Here rowSize is the number of cells per grid row: index 7 with rowSize 4 lands in row 1, column
 * 3. Null or empty input, or a null context, gives an empty list.
 */
fun List<Cell>?.obtainNewSchemeCells(
    context: Context?,
    rowSize: Int,
    car: Cars,
    onPlaceClick: (List<PlaceSelectedOnScheme>) -> Unit,
    onHintClick: (String) -> Unit
): List<ViewGroup> {
    val mCarriageCellList = (if (!this.isNullOrEmpty() && context != null) {
        this
    } else return emptyList())

    val clusterViews = mutableListOf<CarriageSchemeClusterCell>()
    val cellViews = mutableListOf<CarriageSchemeCell>()

    mCarriageCellList.forEachIndexed { index, cell ->
        val row = index / rowSize
        val column = index - row * rowSize

        // A cell without a number is priced 0.0; any other number must parse as an Int, or toInt
        // throws.
        val tariffPrice = if (cell.number.isEmpty()) 0.0 else findTariff(car, cell.number.toInt())


        // One cluster view is created per cluster number, on the first GROUP cell with an icon
        // URL; later cells with that number reuse it.
        if (!cell.clustericonurl.isNullOrEmpty() && cell.clustertype == ClusterType.GROUP) {
            if (clusterViews.none { it.getClusterNum() == cell.clusternum }) {
                clusterViews.add(
                    CarriageSchemeClusterCell(
                        context = context!!,
                        clusterNum = cell.clusternum,
                        clusterIconUrl = cell.clustericonurl
                    )
                )
            }

        }
        // Runs for every cell whose cluster number already has a view, grouped or not, so cells of
        // that number met before its first qualifying cell never reach updateSizes.
        clusterViews.find { it.getClusterNum() == cell.clusternum }?.updateSizes(row, column)


        val cupePlaces = obtainCupePlaces(
            car = car,
            newSchemeCellList = mCarriageCellList,
            newSchemeCell = cell
        )
        val cellView = CarriageSchemeCell(
            context!!,
            cell,
            car,
            tariffPrice,
            cupePlaces,
            onPlaceClick,
            onHintClick
        ).apply {
            layoutParams = createLayoutParams(context, row, column, rowSize)
        }

        cellViews.add(cellView)
    }

    // Placed only after the loop, once every updateSizes call for the cluster has been made.
    clusterViews.forEach { cluster ->
        cluster.layoutParams = createLayoutParams(
            c = context!!,
            row = cluster.startRow,
            col = cluster.startCol,
            rowSize = rowSize,
            width = cluster.clusterWidth,
            height = cluster.clusterHeight
        )
    }


    // Cluster views come after the cell views, so if they are added in this order they are drawn
    // above the cells they overlap.
    val allSchemeViews = mutableListOf<ViewGroup>()
    allSchemeViews.addAll(cellViews)
    allSchemeViews.addAll(clusterViews)


    return allSchemeViews.toList()
}

/**
 * The branch depends on which list is passed: a non-null newSchemeCellList wins even if old
 * arguments are passed too. The checks run in a different order per scheme. The new scheme tries
 * conference room, then disabled, then VIP. The old scheme tries VIP (only for placesUpDown
 * cells), then disabled, then conference room.
 */
fun obtainCupePlaces(
    car: Cars,
    newSchemeCellList: List<Cell>? = null,
    newSchemeCell: Cell? = null,
    oldCellsList: List<Cells>? = null,
    oldSchemeCell: Cells? = null,
    index: Int = 0,
    columnSize: Int = 0
): List<Int> {
    return if (newSchemeCellList != null) {
        when {
            car.isConferenceRoomFlag -> newSchemeCellList.getConferenceRoomPlacesNew()
            car.isForDisable -> getDisabledGroup(newSchemeCellList, car.places.map { it.number })
            car.bVip -> {
                newSchemeCellList.getVipPlaces(newSchemeCell)
            }
            else -> emptyList()
        }
    } else if (oldCellsList != null && oldSchemeCell != null) {
        when {
            car.bVip && oldSchemeCell.type in CellType.placesUpDown -> oldCellsList.findCellNearBy(
                oldSchemeCell,
                index,
                columnSize
            )
            car.isForDisable -> getDisabledGroup(car)
            car.isConferenceRoomFlag -> car.getConferenceRoomPlacesOld()
            else -> emptyList()
        }
    } else emptyList()
}

fun List<Cell>.getConferenceRoomPlacesNew(): List<Int> {
    // Each number is parsed with toInt, so a matching cell with a non-numeric number throws.
    return this.filter { cell ->
        cell.type == CellType.SEDENTARY && cell.clustertype == ClusterType.KUPE
    }.map { it.number.toInt() }
}

fun Cars.getConferenceRoomPlacesOld(): List<Int> {
    return this.places.map { it.number }
}

fun List<Cell>.getVipPlaces(
    newSchemeCell: Cell?
): List<Int> {
    return this.filter { it.clusternum == newSchemeCell?.clusternum && it.type in CellType.placesUpDown }
        .map { it.number.toInt() }
}

fun List<Cells>.wideCellWidth(index: Int, columnSize: Int, cellType: CellType): Int {
    // Counts cells of cellType, stepping back one list-row at a time until the type stops matching
    // or the list start is passed. Example: with columnSize 3 and WC at indexes 2 and 5, index 5
    // gives 1 plus the count at 2, and index 2 has no index -1 so gives 1, for a total of 2.
    return if (this[index].type == cellType && this.getOrNull(index - columnSize) != null) {
        val newIndex = index - columnSize
        1 + this.wideCellWidth(newIndex, columnSize, cellType)
    } else if (this[index].type == cellType) 1 else 0

}

fun createLayoutParams(
    c: Context,
    row: Int,
    col: Int,
    rowSize: Int,
    width: Int = 1,
    height: Int = 1
): GridLayout.LayoutParams {
    // Both axes get the same square pixel size whatever spans are given; width and height only set
    // how many grid columns and rows the view occupies.
    return GridLayout.LayoutParams(
        GridLayout.spec(row, height, GridLayout.FILL),
        GridLayout.spec(col, width, GridLayout.FILL)
    ).also { params ->
        calculateItemSizeFullScreenScheme(c, rowSize).let { size ->
            params.width = size
            params.height = size
        }
    }
}

//for old scheme
fun List<Cells>.findCellNearBy(
    oldSchemeCell: Cells,
    index: Int,
    columnSize: Int
): List<Int> {
    // Takes the cell one list-row before, or else the one after, without checking its type; the
    // neighbour's number comes first in the pair.
    val firstPlaceNearby = this.getOrNull(index - columnSize) ?: this.getOrNull(index + columnSize)
    return if (firstPlaceNearby != null) {
        listOf(firstPlaceNearby.number, oldSchemeCell.number)
    } else emptyList()
}

// Check whether it should convert to wide screen mode
fun isWideScheme(context: Context, rowSize: Int): Boolean = DisplayUtils.getScreenSize(context).x < 720 && rowSize > 5 || rowSize > 5

private fun calculateItemSizeFullScreenScheme(context: Context, rowSize: Int): Int {

    // Wide mode uses its own margin and padding dimensions; getDimension returns pixels.
    val marginHorGrid =
        context.resources.getDimension(if (isWideScheme(context, rowSize)) R.dimen.car_scheme_wide_margin else R.dimen.car_scheme_normal_margin)
    val paddingHorGrid =
        context.resources.getDimension(if (isWideScheme(context, rowSize)) R.dimen.car_scheme_wide_padding else R.dimen.car_scheme_normal_padding)
    val screenSize = DisplayUtils.getScreenSize(context).x
    val minWidth = screenSize - 2 * (marginHorGrid + paddingHorGrid)
    val limitSize = when (screenSize) {
        in 1080..1199 -> 220
        in 1200..8999 -> 300
        else -> 150
    }
    // Usable width divided by rowSize, rounded down, then capped by the screen-width band.
    // Example: a 1080 px screen with 16 px margin and 8 px padding leaves 1032; rowSize 6 gives
    // 172, under the 220 cap, while rowSize 4 gives 258, which is cut to 220.
    val sectionalSize = (minWidth / rowSize).toInt()
    return if (sectionalSize <= limitSize) sectionalSize else limitSize

}

fun findTariff(mCurrentCar: Cars, placeNumber: Int): Double {
    var tariff = 0.0
    // Scans every seat group without stopping, so a place number found in several groups takes the
    // last group's tariff, and one found in none gets 0.0.
    for (seats: Seats in mCurrentCar.seats) {
        if (seats.places.find { it.number == placeNumber } != null) {
            tariff = seats.tariffAsDouble
        }
    }
    return tariff
}
