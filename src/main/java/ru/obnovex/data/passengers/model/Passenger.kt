/*
 * Passenger holds one traveller's personal data in mutable, serializable fields and derives
 * display and comparison values from them. passengerName uses the local name and surname, falls
 * back to the international pair when both local parts are empty, and returns an empty string when
 * all four are empty; every non-empty path formats through getShortName. isEqual matches names
 * ignoring case, and equals and hashCode cover every stored field.
 */
package ru.obnovex.data.passengers.model

import java.io.Serializable
import java.util.Date

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.equalsIgnoreCase
import ru.obnovex.core.common.utils.text.getItEmpty
import ru.obnovex.domain.auth.Gender
import ru.obnovex.domain.passenger.Age
import ru.obnovex.domain.passenger.getPassengerName

open class Passenger : Serializable {

    var id: String = ""
    var nickname: String? = null
    var name: String? = null
    var surname: String? = null
    var patronymic: String? = null

    var internationalName: String? = null
    var internationalSurname: String? = null
    /**
     * Stores a Gender ordinal; genderObj indexes Gender.values() with it, so a number outside the
     * enum's range throws there.
     */
    var gender: Int = Gender.MALE.ordinal
    var dateBirth: String? = null

    var tariff: Int = 0

    var isSchoolBoy: Boolean = false
    var snils: String? = null

    var createDate: Long = 0
    var usingDate: Long = 0

    /**
     * False when getItEmpty reports the patronymic empty or when it is exactly "-".
     */
    val hasPatronymic: Boolean
        get() = !getItEmpty(patronymic) && "-" != patronymic

    /**
     * String templates print null parts as the text "null", so a passenger without a patronymic
     * yields e.g. "Ivanov Ivan null".
     */
    val fullName: String
        get() = "$surname $name $patronymic"

    val passengerName: String
        get() {
            return if (getItEmpty(name) && getItEmpty(surname)) {
                if (getItEmpty(internationalName) && getItEmpty(internationalSurname)) "" else getShortName(internationalName, internationalSurname, patronymic)
            } else getShortName(name, surname, patronymic)
        }

    /**
     * Parses with the "dd.MM.yyyy" pattern; if getDateFromString returns null, the !! throws
     * instead of returning a Date.
     */
    val birthDate: Date
        get() = DateFormatUtils.getDateFromString(dateBirth, "dd.MM.yyyy")!!

    val age: Age
        get() = Age(dateBirth)

    val genderObj get() = Gender.values()[gender]

    val snilsObj get() = Snils(snils)

    /**
     * The hasPatronymic flag comes from this passenger's own patronymic, not from the patronymic
     * argument.
     */
    fun getShortName(name: String?, surname: String?, patronymic: String?): String {
        return getPassengerName(
                surname,
                name,
                patronymic,
                false, hasPatronymic)
    }

    /**
     * Also requires the stored dateBirth to equal the given birthday ignoring case.
     */
    fun isEqual(surname: String?, name: String?, patronymic: String?, birthday: String?): Boolean {
        return isEqual(surname, name, patronymic) && dateBirth.equalsIgnoreCase(birthday)
    }

    fun isEqual(surname: String?, name: String?, patronymic: String?): Boolean {
        var equalPatronymic: Boolean

        if (this.surname.equalsIgnoreCase(surname) && this.name.equalsIgnoreCase(name)) {

            // Patronymics match when both are empty or "-", or when they are equal ignoring case
            equalPatronymic = this.patronymic!=null && getItEmpty(this.patronymic) || "-" == this.patronymic
            // && binds tighter than ||. Example: stored "-" with argument "" passes both checks,
            // giving a match; stored "-" with argument "Petrovich" fails the second check, then
            // falls to the case-insensitive comparison on the next line, which also fails.
            equalPatronymic = equalPatronymic && (patronymic != null && getItEmpty(patronymic) || "-" == patronymic)
            equalPatronymic = equalPatronymic || this.patronymic.equalsIgnoreCase(patronymic)

            return equalPatronymic
        } else return false
    }

    override fun toString(): String {
        // Shows only the three local name parts, not the id or the other fields.
        return String.format("Passenger{name='%s', surname='%s', patronymic='%s'}", name, surname, patronymic)
    }

    /**
     * Compares every field directly, so two passengers differing only in createDate or usingDate
     * are unequal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }

        if (o !is Passenger) {
            return false
        }

        val passenger = o as Passenger?

        if (id != passenger!!.id) {
            return false
        }
        if (nickname != passenger.nickname) {
            return false
        }
        if (name != passenger.name) {
            return false
        }
        if (surname != passenger.surname) {
            return false
        }
        if (patronymic != passenger.patronymic) {
            return false
        }
        if (internationalName != passenger.internationalName) {
            return false
        }
        if (internationalSurname != passenger.internationalSurname) {
            return false
        }
        if (gender != passenger.gender) {
            return false
        }
        if (dateBirth != passenger.dateBirth) {
            return false
        }
        if (tariff != passenger.tariff) {
            return false
        }
        if (isSchoolBoy != passenger.isSchoolBoy) {
            return false
        }
        if (snils != passenger.snils) {
            return false
        }
        if (createDate != passenger.createDate) {
            return false
        }
        return usingDate == passenger.usingDate
    }

    /**
     * Combines the same fields as equals with multiplier 31, nulls adding 0, so equal passengers
     * hash alike; changing a field changes the hash, which matters while the object sits in a
     * hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (patronymic?.hashCode() ?: 0)
        result = 31 * result + (internationalName?.hashCode() ?: 0)
        result = 31 * result + (internationalSurname?.hashCode() ?: 0)
        result = 31 * result + gender
        result = 31 * result + (dateBirth?.hashCode() ?: 0)
        result = 31 * result + tariff
        result = 31 * result + isSchoolBoy.hashCode()
        result = 31 * result + (snils?.hashCode() ?: 0)
        result = 31 * result + createDate.hashCode()
        result = 31 * result + usingDate.hashCode()
        return result
    }
}
