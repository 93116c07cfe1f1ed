package ru.obnovex.domain.timetable

import ru.obnovex.domain.utils.SuggestItem

class Station(id: String, title: String) : SuggestItem(id, title) {
    // Falls back to the station's own id while no alternative ids are set
    var alternativeIds: String = ""
    get() = if (field.isNotEmpty()) field else id

    fun addAlternativeIds(vararg ids: String) {
        for (id in ids) alternativeIds += "%$id"
    }

    companion object {
        fun capitalize(station: String?): String = station?.toLowerCase()?.split(' ')?.joinToString(" ") {
            it.capitalize()
        }?.split('(')?.joinToString("(") {
            it.capitalize()
        } ?: ""
    }
}
