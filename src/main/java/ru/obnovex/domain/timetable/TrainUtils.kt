package ru.obnovex.domain.timetable

import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.domain.carriage.schemes.Lst
import ru.obnovex.domain.carriage.schemes.SelectionResponseData

object TrainUtils {

    /**
     * The selection's age limits and partial payment flag hold for every car, so each trip gets
     * them as one CommonCarData.
     */
    @JvmStatic
    fun setCommonCarData(lst: List<Lst>, childrenAge: Int, motherAndChildAge: Int, partialPayment: Boolean) {
        val commonCarData = SelectionResponseData.CommonCarData(childrenAge, motherAndChildAge, partialPayment)
        for (trip in lst) {
            trip.commonCarData = commonCarData
        }
    }

    /**
     * A trailed car ends its trip at its own station, so it carries that station's code.
     */
    @JvmStatic
    fun isCarTrailed(car: Cars): Boolean = !CoreTextUtils.isEmpty(car.code1)

    @JvmStatic
    fun isExistCarTraileLocalDate(car: Cars): Boolean =
        !CoreTextUtils.isEmpty(car.localArrivalDate) && !CoreTextUtils.isEmpty(car.localArrivalTime)
}
