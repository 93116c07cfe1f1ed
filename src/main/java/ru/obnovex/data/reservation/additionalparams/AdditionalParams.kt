package ru.obnovex.data.reservation.additionalparams

import java.io.Serializable
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.itEmpty
import ru.obnovex.domain.timetable.Cars

/**
 * Дополнительные параметры, полученные из свободности вагона
 *
 * @param addSigns Дополнительные признаки вагона
 * @param typeLoc Список тегов отдельных мест в вагоне
 * @param isBedding Есть ли постельные принадлежности, как опция, в заказе
 */
data class AdditionalParams(var addSigns: String? = null,
                            var typeLoc: String? = null,
                            var isBedding: Boolean = false,
                            var ctype: Int = 0,
                            var isForceBedding: Boolean = false,
                            var additionalPrice: String? = null,
                            var isSelFood: Boolean = false,
                            var typeUpSeats: Boolean = false) : Serializable {

    /**
     * Empty addSigns and typeLoc are stored as null. Throws NullPointerException if cars.ctypei is
     * null.
     */
    constructor(cars: Cars) : this(
            addSigns = if (cars.addSigns.itEmpty) null else cars.addSigns,
            typeLoc = if (cars.typeLoc.isNotEmpty()) cars.typeLoc else null,
            isBedding = cars.isBedding,
            ctype = cars.ctypei!!.code,
            isForceBedding = cars.isForceBedding,
            additionalPrice = cars.tariffServ,
            isSelFood = cars.isSelFood,
            typeUpSeats = cars.hasTypeUpSeats()
    )

    fun isNeedGender(): Boolean {
        // False for null or empty addSigns. Otherwise true only if addSigns contains "МЖ".
        return !CoreTextUtils.isEmpty(addSigns) && addSigns!!.contains("МЖ")
    }
}
