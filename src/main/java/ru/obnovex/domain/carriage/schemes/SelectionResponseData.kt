/*
 * Builds a carriage-selection response from a JSON object. It parses trips, old and new seat
 * schemes, insurance companies and a psaction string through the asList helper. It then corrects
 * each car's bDeck2 flag from the schemes and hands three common car values with lst to
 * TrainUtils.setCommonCarData. Companion helpers expand free place strings into Places entries and
 * test whether a scheme has a second floor.
 */
package ru.obnovex.domain.carriage.schemes

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.domain.carriage.schemes.newscheme.NewSchemeResponseData
import ru.obnovex.domain.carriage.schemes.oldscheme.Schemes
import ru.obnovex.domain.timetable.TrainUtils

data class SelectionResponseData internal constructor(val lst: List<Lst> = emptyList(),
        val schemes: List<Schemes> = emptyList(),
        val insuranceCompanies: List<InsuranceCompany>,
        var mNewSchemeResponseData: List<NewSchemeResponseData> = emptyList(),

        val psaction: String

    ) : Serializable {

    data class CommonCarData(
            val childrenAge: Int,
            val motherAndChildAge: Int,
            val partialPayment: Boolean
    ) : Serializable

    constructor(result: JSONObject): this (
            lst = result.optJSONArray("lst").asList { Lst(it) },
            schemes = result.optJSONArray("schemes").asList { Schemes(it) },
            mNewSchemeResponseData = result.optJSONArray("newSchemes").asList { NewSchemeResponseData(it) },
            insuranceCompanies = result.optJSONArray("insuranceCompanies").asList { InsuranceCompany(it) },
            psaction = result.optString("psaction")
    ) {
        checkTwoDeckByScheme(lst, schemes)
        // The new-scheme check runs second, so for cars with a non-empty newSchemeId its answer
        // replaces the one from the old schemes, even when it is false.
        checkTwoDeckByNewScheme(lst, mNewSchemeResponseData)
        // Missing keys read as 0 or false through optInt and optBoolean.
        val childrenAge : Int = result.optInt("childrenAge")
        val motherAndChildAge : Int = result.optInt("motherAndChildAge")
        val partialPayment : Boolean = result.optBoolean("partialPayment")
        TrainUtils.setCommonCarData(lst, childrenAge, motherAndChildAge, partialPayment)
    }

    private fun checkTwoDeckByScheme(lst: List<Lst>, schemes: List<Schemes>) {
        for (trainTrip in lst) {
            for (cars in trainTrip.cars) {
                val twoDeck = checkTwoDeckByScheme(cars.schemeId, schemes)
                if (cars.bDeck2 != twoDeck) {
                    cars.bDeck2 = twoDeck
                }
            }
        }
    }

    private fun checkTwoDeckByNewScheme(lst: List<Lst>, schemes: List<NewSchemeResponseData>?) {
        for (trainTrip in lst)
            for (cars in trainTrip.cars) {
            // Cars without a newSchemeId keep the value set by the old-scheme pass.
            if (!CoreTextUtils.isEmpty(cars.newSchemeId) && schemes != null) {
                val twoDeck = cars.newSchemeId?.let { checkTwoDeckByScheme(it, schemes) } ?: false
                if (cars.bDeck2 != twoDeck) {
                    cars.bDeck2 = twoDeck
                }
                }
            }
    }

    companion object {

        @JvmStatic
        fun parseFreePlace(places: String): ArrayList<Places> {
            val list = ArrayList<Places>()

            if (!CoreTextUtils.isEmpty(places)) {
                // Trailing empty items are dropped, so "1-3," yields one item; an empty item in
                // the middle becomes a single Places with number 0.
                val freePlacesList = places.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for (freePlaces in freePlacesList) {
                    // When an item contains one of these four marker characters, its last
                    // character is split off as the attribute and the rest is the range. For
                    // example, "5-7" followed by a marker gives places 5, 6 and 7 with that
                    // marker.
                    if (freePlaces.contains("\u0416") || freePlaces.contains("\u041C") || freePlaces.contains("\u0426") || freePlaces.contains("\u0421"))
                        list.addAll(splitParts(freePlaces.substring(0, freePlaces.length - 1), freePlaces[freePlaces.length - 1].toString()))
                    else if (freePlaces.contains("\u0410"))
                        list.addAll(splitParts(freePlaces.substring(1, freePlaces.length), freePlaces[0].toString()))
                    else list.addAll(splitParts(freePlaces, null))
                }
            }
            return list
        }

        @JvmStatic
        private fun splitParts(p: String, attr: String?): List<Places> {
            val list = ArrayList<Places>()
            // A lone number gives a one-element interval, so from and to read the same value.
            val interval = p.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            var from = 0
            try {
                // A bound that fails to parse stays 0.
                from = Integer.parseInt(interval[0])
            } catch (ignored: Exception) {
            }

            var to = 0
            try {
                to = Integer.parseInt(interval[interval.size - 1])
            } catch (ignored: Exception) {
            }

            // For example, "3-5" gives places 3, 4 and 5, while a reversed range such as "5-3"
            // gives an empty list.
            if (from == to) {
                list.add(Places(attr, from))
            } else if (from <= to) {
                var i = from
                while (true) {
                    list.add(Places(attr, i))
                    if (i == to) break
                    i++
                }
            }
            return list
        }

        /* Проверяем схему второго этажа */
        @JvmStatic
        fun checkTwoDeckByScheme(schemeId: Int, schemes: List<Schemes>?): Boolean {
            if (schemes != null) {
                for (lSchemes in schemes) {
                    // Every scheme with a matching id is scanned, not only the first one.
                    if (lSchemes.id == schemeId) {
                        val cells = lSchemes.html.cells
                        for (cell in cells) {
                            if (cell.type === CellType.TEXT) {
                                return true // дошли до текста - значит есть второй этаж
                            }
                        }
                    }
                }
            }
            return false
        }

        /* Проверяем схему второго этажа */
        @JvmStatic
        fun checkTwoDeckByScheme(schemeId: String, schemes: List<NewSchemeResponseData>?): Boolean {
            if (schemes != null) {
                for (lSchemes in schemes) {
                    // A scheme counts as two-deck only when its numeric id matches and it has more
                    // than one floor.
                    if (lSchemes.schemeId == schemeId.toInt() && lSchemes.floors > 1) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
