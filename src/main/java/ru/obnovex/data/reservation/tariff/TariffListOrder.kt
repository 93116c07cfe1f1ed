/*
 * Holds one order entry of a tariff-list request. Gson reads and writes each property under the
 * JSON key named in its SerializedName annotation, and the class is Serializable, so a whole
 * request payload built from it can be Java-serialized.
 */
package ru.obnovex.data.reservation.tariff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.obnovex.core.network.json.BaseModel

/**
 * The JSON key "class" is a Kotlin keyword, so it is stored in classType. Only intServiceClass is
 * nullable, and no property has a default, so every argument must be passed.
 */
data class TariffListOrder(

        @SerializedName("id")
        val id: Int,
        @SerializedName("dir")
        val dir: Int,
        @SerializedName("code0")
        val code0: Int,
        @SerializedName("code1")
        val code1: Int,
        @SerializedName("datetime0")
        val datetime0: String,
        @SerializedName("number")
        val number: String,
        @SerializedName("number2")
        val number2: String,
        @SerializedName("ctype")
        val ctype: Int,
        @SerializedName("carrier")
        val carrier: Int,
        @SerializedName("intServiceClass")
        val intServiceClass: String?,
        @SerializedName("brand")
        val brand: String,
        @SerializedName("class")
        val classType: String,
        @SerializedName("nonRefundable")
        val nonRefundable: Boolean

) : BaseModel<TariffListOrder>(), Serializable
