/*
 * Lists the two genders, each tied to a string resource for its title and to the matching PlGender
 * value.
 */
package ru.obnovex.domain.auth

import java.util.EnumSet

import ru.obnovex.domain.R
import ru.obnovex.domain.reservation.additionalparams.PlGender

enum class Gender (val title: Int, val plGender: PlGender) {

    FEMALE(R.string.gender_female, PlGender.FEMALE) {
        override fun check(gender: Gender): Boolean {
            // The set holds only this constant, so FEMALE.check(FEMALE) is true and
            // FEMALE.check(MALE) is false.
            return EnumSet.of(this).contains(gender)
        }
    },

    MALE(R.string.gender_male, PlGender.MALE) {
        override fun check(gender: Gender): Boolean {
            return EnumSet.of(this).contains(gender)
        }
    }


    ;

    abstract fun check(gender: Gender): Boolean

}
