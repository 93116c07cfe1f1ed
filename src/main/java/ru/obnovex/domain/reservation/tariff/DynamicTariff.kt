package ru.obnovex.domain.reservation.tariff

import java.io.Serializable
import java.util.Locale

import org.json.JSONObject

/**
 * Тарифы полученные с рест шлюза напрямую
 *
 * @property orderId     Идентификатор, используемый для сортировки по порядку
 * @property id          Идентификатор тарифа
 * @property group       Идентификатор группы для которой устанавливается возрастное ограничение
 * @property name        Наименование
 * @property description Описание
 * @property isAdultRequired   Признак того, что обязательно наличие взрослого пассажира
 * @property adultAge    Минимальный возраст взрослого
 * @property isSingle    Признак того, что на одного взрослого можно посадить только одного ребенка
 * @property childAge    Максимальный возраст ребенка
 * @property isNonRefundable   Признак того, что данный тариф не подлежит отмене
 */
data class DynamicTariff(
    var orderId: Int = 0,
    var id: Int = 0,
    var group: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var isAdultRequired: Boolean = false,
    var adultAge: Int = 0,
    var isSingle: Boolean = false,
    var childAge: Int? = null,
    var isNonRefundable: Boolean = false,
    var isForbidYouth: Boolean = false,
) : Serializable {

    /**
     * Has no backing field; it always returns the current name.
     */
    val title: String?
        get() = name

    /**
     * The opt* getters fall back to 0, false or an empty string for missing keys. So group and
     * childAge come out as 0, never null, and name and description are never null here.
     */
    constructor(jsonObject: JSONObject) : this(
        orderId = jsonObject.optInt("orderId"),
        id = jsonObject.optInt("id"),
        group = jsonObject.optInt("group"),
        name = jsonObject.optString("name"),
        description = jsonObject.optString("description"),
        isAdultRequired = jsonObject.optBoolean("adultRequired"),
        adultAge = jsonObject.optInt("adultAge"),
        isSingle = jsonObject.optBoolean("single"),
        childAge = jsonObject.optInt("childAge"),
        isNonRefundable = jsonObject.optBoolean("nonRefundable"),
        isForbidYouth = jsonObject.optBoolean("forbidYouth")
    )

    /**
     * Only orderId, id and name are printed; the default locale decides how the numbers are
     * formatted.
     */
    override fun toString(): String = String.format(
        Locale.getDefault(),
        "orderId=%d, id=%d, name=%s",
        orderId,
        id,
        name
    )

    companion object {

        /**
         * Идентификатор, используемый бэком для тарифа взрослого
         */
        const val ADULT_TARIFF_ID = 2

        /**
         * Идентификатор, используемый бэком для тарифа ребенка
         */
        const val KID_TARIFF_ID = 3

        /**
         * Идентификатор, используемый бэком для тарифа младенца
         */
        const val BABY_TARIFF_ID = 4
    }
}
