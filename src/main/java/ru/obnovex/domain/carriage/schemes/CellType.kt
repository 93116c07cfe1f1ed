package ru.obnovex.domain.carriage.schemes

import java.io.Serializable

import ru.obnovex.domain.R
import ru.obnovex.domain.reservation.additionalparams.PlAdditional
import ru.obnovex.domain.reservation.additionalparams.PlGender
import ru.obnovex.domain.reservation.tariff.places.PlUpDown

/**
 * Kind of a carriage scheme cell, parsed from the cell's "type". Each kind carries the colours of
 * its place mark and the backgrounds of its seat and backrests, free or sold. Gender coupe kinds
 * only colour the mark of a place.
 */
enum class CellType(
    private val type: String,
    val isShowPlaceIcon: Boolean = false,
    val markFullScrTextColor: Int = R.color.scheme_mark_text,
    val markFullScrColorRes: Int = R.color.scheme_mark_background
) : Serializable {
    PROHOD("prohod"),
    EMPTY_PLACE("empty"),
    CORRIDOR("corridor"),
    WC("wc", isShowPlaceIcon = true),
    SEDENTARY("sedentary"),
    TEXT("text"),
    UP("up"),
    DOWN("down"),
    INVALID("invalid"),
    TABLE("table", isShowPlaceIcon = true),
    COUPE_TYPE_MARK("coupe_type_mark"),
    CUPBOARD("cupboard", isShowPlaceIcon = true),
    NEGOTIATIONS("negotiations", isShowPlaceIcon = true),
    BUFFET("buffet", isShowPlaceIcon = true),
    PLAYGROUND("playground", isShowPlaceIcon = true),
    PLACE_FOR_CHILDREN("place_for_children", isShowPlaceIcon = true),
    PLACE_FOR_MOTHER_AND_CHILDREN("place_for_mother_and_children", isShowPlaceIcon = true),
    PLACE_TO_TRAVEL_WITH_SMALL_PETS("place_to_travel_with_small_pets", isShowPlaceIcon = true),
    FEMALE_COUPE("female_coupe",
        markFullScrTextColor = R.color.scheme_female_mark_text,
        markFullScrColorRes = R.color.scheme_female_mark_background),
    MALE_COUPE("male_coupe",
        markFullScrTextColor = R.color.scheme_male_mark_text,
        markFullScrColorRes = R.color.scheme_male_mark_background),
    MIXED_COUPE("mixed_coupe",
        markFullScrTextColor = R.color.scheme_mixed_mark_text,
        markFullScrColorRes = R.color.scheme_mixed_mark_background),
    ANY_GENDER_COUPE("any_gender_coupe",
        markFullScrTextColor = R.color.scheme_any_gender_mark_text,
        markFullScrColorRes = R.color.scheme_any_gender_mark_background);

    val baseBackgroundFreeHalfScrRes: Int = R.drawable.scheme_place_free
    val backrestFreeBackgroundHalfScrRes: Int = R.drawable.scheme_place_free
    val backrestSoldBackgroundFullScrRes: Int = R.drawable.scheme_place_sold

    val leftBackrestFreeHalfScrDr: Int = R.drawable.scheme_backrest_free
    val leftBackrestSoldHalfScrDr: Int = R.drawable.scheme_backrest_sold
    val rightBackrestFreeHalfScrDr: Int = R.drawable.scheme_backrest_free
    val rightBackrestSoldHalfScrDr: Int = R.drawable.scheme_backrest_sold
    val bottomBackrestFreeHalsScrDr: Int = R.drawable.scheme_backrest_free
    val bottomBackrestSoldHalsScrDr: Int = R.drawable.scheme_backrest_sold

    /**
     * Only an upper berth is UP; every other place is taken as a lower one.
     */
    fun toPlUpDown(): PlUpDown = if (this == UP) PlUpDown.UP else PlUpDown.DOWN

    /**
     * Coupe kinds map to the gender letters they come from: Ж, М, С and Ц.
     */
    fun toPlGender(): PlGender = when (this) {
        FEMALE_COUPE -> PlGender.FEMALE
        MALE_COUPE -> PlGender.MALE
        MIXED_COUPE -> PlGender.COMMON
        ANY_GENDER_COUPE -> PlGender.NOT_DEFINED
        else -> PlGender.NONE
    }

    fun toPlAddition(): PlAdditional = when (this) {
        PLACE_TO_TRAVEL_WITH_SMALL_PETS -> PlAdditional.PLACE_TO_TRAVEL_WITH_SMALL_PETS
        PLACE_FOR_CHILDREN -> PlAdditional.PLACE_FOR_CHILDREN
        PLACE_FOR_MOTHER_AND_CHILDREN -> PlAdditional.PLACE_FOR_MOTHER_AND_CHILDREN
        INVALID -> PlAdditional.INVALID
        SEDENTARY -> PlAdditional.SEDENTARY
        NEGOTIATIONS -> PlAdditional.NEGOTIATIONS
        else -> PlAdditional.NONE
    }

    companion object {
        /**
         * Berth kinds, the ones a coupe of places is made of.
         */
        val placesUpDown = listOf(UP, DOWN)

        /**
         * Matching ignores case; an unknown or empty type is an empty place.
         */
        fun parse(type: String?): CellType =
            values().firstOrNull { it.type.equals(type, ignoreCase = true) } ?: EMPTY_PLACE
    }
}
