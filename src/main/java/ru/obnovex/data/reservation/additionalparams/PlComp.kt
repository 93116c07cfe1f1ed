/*
 * Enumerates seat-grouping choices, each with a one-letter tag and a string resource title.
 * DISABLED has an empty tag and is the fallback.
 */
package ru.obnovex.data.reservation.additionalparams

import android.content.Context
import com.obnovex.data.R
import java.io.Serializable

enum class PlComp constructor(val tag: String, val title: Int) : Serializable {
    DISABLED("", R.string.seats_places_disable),
    ONE_COUPE("К", R.string.seats_places_in_one_coupe),
    COUPE_PART("Б", R.string.seats_places_in_coupe_part_of_carriage),
    ONE_CELL("О", R.string.seats_places_in_one_cell_plackart_carriage);

    companion object {

        /**
         * Titles follow declaration order, so index i matches PlComp.values()[i].
         */
        fun getTitles(context: Context): Array<String> {
            val list = ArrayList<String>()
            for (comp in PlComp.values()) list.add(context.getString(comp.title))
            return list.toTypedArray()
        }

        /**
         * Tags match exactly: byTag("К") gives ONE_COUPE, while byTag("X") or any unlisted tag
         * gives DISABLED.
         */
        fun byTag(tag: String): PlComp {
            for (plComp in PlComp.values())
                if (plComp.tag == tag) return plComp
            return DISABLED
        }
    }
}
