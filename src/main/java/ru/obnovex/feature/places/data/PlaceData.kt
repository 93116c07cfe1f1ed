/*
 * Holds one seat's number, type, gender and cost and formats them through Android string and
 * colour resources. getTypeSpan builds a two-coloured label whose layout depends on whether a
 * gender is set.
 */
package ru.obnovex.feature.places.data

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import java.util.EnumSet
import java.util.Locale

import ru.zalridex.R
import ru.obnovex.domain.reservation.additionalparams.PlGender

data class PlaceData(
  val place: Int,
  val type: String,
  val gender: PlGender,
  val cost: String
) {
  
  /**
   * True for NOT_DEFINED or NONE, in which case the label shows the type alone.
   */
  private val needGenderSelect = EnumSet.of(PlGender.NOT_DEFINED, PlGender.NONE).contains(gender)
  
  fun getPlaceText(context: Context) =
    context.getString(R.string.reservation_place_number, place)
  
  fun getRubleText(context: Context) =
    context.getString(R.string.ruble_value, cost)
  
  fun getGender(context: Context) = context.getString(gender.title)
  
  fun getTypeSpan(context: Context): SpannableString {
    val gender = getGender(context)
    val genderText = "$type, ${gender.lowercase(Locale.getDefault())}".takeIf { !needGenderSelect } ?: type
    val spannableString = SpannableString.valueOf(genderText)
    val placeTypeColor = ContextCompat.getColor(context, R.color.aluminium)
    val genderColor = ContextCompat.getColor(context, R.color.nero)
    // Colours the type plus the ", " separator; e.g. type "Upper" gives "Upper, male", spans 0..7
    // and 7..11.
    spannableString.setSpan(
      ForegroundColorSpan(placeTypeColor),
      0,
      type.length + (if (needGenderSelect) 0 else 2),
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (!needGenderSelect) {
      // The gender part starts right after the two-character separator and runs to the end.
      spannableString.setSpan(
        ForegroundColorSpan(genderColor),
        type.length + 2,
        spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    
    return spannableString
  }
  
}
