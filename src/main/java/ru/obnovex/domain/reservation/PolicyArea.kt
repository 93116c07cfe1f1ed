/*
 * Maps numeric medical policy area codes to enum entries that have string-resource titles.
 */
package ru.obnovex.domain.reservation

import ru.obnovex.domain.R

enum class PolicyArea(val code: Int, val title: Int) {
    /**
     * NO_AREA uses -1 for both code and title, so its title is not a real resource id.
     */
    NO_AREA(-1, -1),
    WORLD(1, R.string.medical_policy_area_code1),
    RUSSIA(2, R.string.medical_policy_area_code2),
    CIS(3, R.string.medical_policy_area_code3),
    SCHENGEN(4, R.string.medical_policy_area_code4),
    KALININGRAD(5, R.string.medical_policy_area_code5);

    companion object {
        /**
         * Only codes 1 to 5 match; any other value, including -1, returns NO_AREA.
         */
        fun byCode(code: Int) = when (code) {
            WORLD.code -> WORLD
            RUSSIA.code -> RUSSIA
            CIS.code -> CIS
            SCHENGEN.code -> SCHENGEN
            KALININGRAD.code -> KALININGRAD
            else -> NO_AREA
        }
    }
}
