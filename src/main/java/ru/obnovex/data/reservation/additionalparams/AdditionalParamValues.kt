package ru.obnovex.data.reservation.additionalparams

import java.io.Serializable
import ru.obnovex.domain.reservation.additionalparams.PlGender

/**
 * Дополнительные параметры отдельного места в заказе
 * @param plGender Пол
 * @param plUpDown Вверху/внизу
 * @param plBedding Постельные принадлежности, null если не выбрано
 * @param isBuyFood Нужно ли покупать еду
 */
data class AdditionalParamValues(var plGender: PlGender = PlGender.NONE,
                                 var plUpDown: String? = null,
                                 var plBedding: Boolean? = null,
                                 var isBuyFood: Boolean = false) : Serializable
