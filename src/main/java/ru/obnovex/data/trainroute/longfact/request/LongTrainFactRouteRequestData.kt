package ru.obnovex.data.trainroute.longfact.request

import java.io.Serializable

import ru.obnovex.core.common.utils.text.FormatValidator

data class LongTrainFactRouteRequestData(
    val destinationStationCode: String,
    private val train: String,
    val arrivalDate: String
) : Serializable {
    /**
     * This is recomputed on every read. The raw train value is kept private.
     */
    val trainNumber: String
        get() {
            // Cyrillic "\u0410" is replaced with Latin "A"; a trailing letter suffix is cut to one letter
            var trainNum = train.replace('\u0410', 'A')
            // The pattern is checked against the original train, not the replaced value. Only
            // three digits followed by two letters is shortened, so "123AB" becomes "123A" and
            // "1234A" stays.
            if (FormatValidator.validate(
                    train,
                    "^\\d{3}[A-Za-z\u0410-\u042f\u0430-\u044f]{2}\$"
                )
            ) {
                trainNum = trainNum.substring(0, trainNum.length - 1)
            }
            return trainNum
        }
}
