/*
 * Keeps a fixed registry of carriage types, built once in the companion's init block, and lets
 * each entry act as a filter over trains and their cars. Each entry holds a numeric code, a title
 * string resource and a list of service-class strings. Equality looks only at the code, so every
 * check method passes when the car's type field equals an entry with the same code. Callers reach
 * entries through list or byCode.
 */
package ru.obnovex.domain.timetable.filter

import android.content.Context
import java.io.Serializable
import ru.obnovex.domain.R
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train

/**
 * The private constructor means the fifteen entries added in init are the only instances created
 * in code.
 */
class CarriageType private constructor(val code: Int, val titleRes: Int, vararg serviceClasses: String) : TrainFilter, CarsFilter, Serializable {

    val title: String? = null

    private val serviceClasses = listOf(*serviceClasses)

    /**
     * Entries are shared, so a value set on an entry from list or byCode is seen by every holder
     * of it.
     */
    var minCoast = 0.0

    companion object {

        const val PLATZ = 1

        const val COMMON = 2

        const val SITTING = 3

        const val COUPE = 4

        const val SOFT = 5

        const val LUX = 6

        const val ECONOMY = 7

        const val ECONOMY_PLUS = 8

        const val MEETING = 9

        const val BISTRO = 10

        const val FIRST_CLASS = 11

        const val BUSINESS_CLASS = 12

        const val THIRD_CLASS = 13

        const val SECOND_CLASS = 14

        const val STANDARD = 15

        val list = ArrayList<CarriageType>()

        /**
         * Only the first nine entries carry service classes, and the last six get empty lists.
         */
        init {
            list.add(CarriageType(MEETING, R.string.car_type_meeting, "1Р"))
            list.add(CarriageType(BUSINESS_CLASS, R.string.car_type_business, "1С", "1Ж"))
            list.add(CarriageType(FIRST_CLASS, R.string.car_type_first_class, "1В"))
            list.add(CarriageType(BISTRO, R.string.car_type_bistro, "2Е"))
            list.add(CarriageType(ECONOMY_PLUS, R.string.car_type_economy_plus, "2В"))
            list.add(CarriageType(ECONOMY, R.string.car_type_economy, "2С"))
            list.add(CarriageType(SECOND_CLASS, R.string.car_type_second_class, "2М", "2Ж"))
            list.add(CarriageType(THIRD_CLASS, R.string.car_type_third_class, "3С", "3Ж"))
            list.add(CarriageType(STANDARD, R.string.car_type_standard, "2Р"))
            list.add(CarriageType(SOFT, R.string.car_type_lux))
            list.add(CarriageType(LUX, R.string.car_type_sv))
            list.add(CarriageType(COUPE, R.string.car_type_coupe))
            list.add(CarriageType(PLATZ, R.string.car_type_plaz))
            list.add(CarriageType(SITTING, R.string.car_type_sitting))
            list.add(CarriageType(COMMON, R.string.car_type_common))
        }

        /**
         * This is a linear search by code, so byCode(4) returns the COUPE entry and an unknown
         * code such as 0 returns null.
         */
        fun byCode(code: Int): CarriageType? {
            return list.find { it.code == code }
        }
    }

    /**
     * Falls back to title, which is declared null, when titleRes is zero or negative.
     */
    fun getTitle(context: Context) = if (titleRes > 0) context.getString(titleRes) else title

    override fun check(car: Cars, train: Train) = equals(car.ctypei)

    override fun check(train: Train, car: Train.Car) = equals(car.itype)

    // A train without a car list never matches
    override fun check(data: Train): Boolean {
        // find stops at the first car whose itype equals this entry, so one matching car is enough
        // for the train to pass.
        val o = data.cars?.find { equals(it.itype) }
        return o != null
    }

    /**
     * Only code is compared, so two entries with the same code are equal even if their titles
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CarriageType) other.code == code else false
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + titleRes
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + serviceClasses.hashCode()
        return result
    }
}
