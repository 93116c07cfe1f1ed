/*
 * Groups the order list and a single passenger into the body that TariffListRequest sends.
 */
package ru.obnovex.data.reservation.tariff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.obnovex.core.network.json.BaseModel

/**
 * Gson writes these two properties under the keys "orders" and "passenger".
 */
data class TariffListRequestData(

        @SerializedName("orders")
        val orders: List<TariffListOrder>,
        @SerializedName("passenger")
        val passenger: TariffListPassenger

): BaseModel<TariffListRequestData>(), Serializable
