/*
 * Defines two Serializable constants, UP and DOWN, each with a tag, a code and a string resource
 * id, plus a lookup from code back to its constant.
 */
package ru.obnovex.domain.reservation.tariff.places

import java.io.Serializable

import ru.obnovex.domain.R

enum class PlUpDown(val tag: String, val code: String, val title: Int) :
    Serializable {

    UP(
        "up",
        "В",
        R.string.place_up
    ),
    DOWN(
        "dn",
        "Н",
        R.string.place_sown
    );

    companion object {
        /**
         * Scans the constants in order and returns null for a null or unmatched code.
         */
        fun byCode(code: String?): PlUpDown? {
            for (item in values()) {
                if (item.code == code) {
                    return item
                }
            }
            return null
        }
    }
}
