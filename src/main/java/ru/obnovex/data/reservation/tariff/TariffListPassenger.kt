/*
 * Carries the one passenger of a tariff-list request, with JSON keys set by the SerializedName
 * annotations.
 */
package ru.obnovex.data.reservation.tariff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.obnovex.core.network.json.BaseModel

/**
 * isDisabled defaults to false, so callers may leave it out, while its JSON key stays "disabled".
 */
data class TariffListPassenger(

        @SerializedName("id")
        val id: Int,
        @SerializedName("country")
        val country: Int,
        @SerializedName("birthdate")
        val birthdate: String,
        @SerializedName("disabled")
        val isDisabled: Boolean = false

) : BaseModel<TariffListPassenger>(), Serializable
