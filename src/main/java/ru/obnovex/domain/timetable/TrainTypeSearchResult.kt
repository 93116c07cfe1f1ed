/*
 * Train kinds in results; byCode maps a code back, giving null when unknown.
 */
package ru.obnovex.domain.timetable

enum class TrainTypeSearchResult(val code: Int) {
    FAR_TRAIN(0),
    SUBURBAN_TRAIN(1);

    companion object {
        @JvmStatic
        fun byCode(code: Int): TrainTypeSearchResult?
    = TrainTypeSearchResult.values().find { it.code == code }
    }
}
