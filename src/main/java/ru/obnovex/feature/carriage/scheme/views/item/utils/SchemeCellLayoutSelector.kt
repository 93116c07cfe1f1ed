/*
 * Chooses Android layout resource ids for the cells of a carriage seat scheme. getLayoutId picks a
 * layout from the cell type, whether the place is free and whether the expanded scheme is shown.
 * getLayoutIdWithGender first classifies a place through getGenderType, then hands off to one of
 * four private per-gender helpers that only cover UP and DOWN cells. definePlaceGender applies the
 * same classification but passes the result to lambdas supplied by the caller, so other code can
 * react to a gender type without needing a layout id.
 */
package ru.obnovex.feature.carriage.scheme.views.item.utils

import ru.zalridex.R
import ru.obnovex.domain.carriage.schemes.CellType
import ru.obnovex.domain.carriage.schemes.Places

/**
 * Every branch returns a non-null id, so callers always get a layout. Where a type has four
 * variants, the free/expanded pair picks one of them. Example: a DOWN cell that is free in the
 * compact scheme matches the third branch and gives down_place_item_free.
 */
fun getLayoutId(
    cellType: CellType,
    isFreePlace: Boolean,
    isForExpandedScheme: Boolean
): Int {
    return when (cellType) {
        CellType.UP -> {
            // The three explicit branches cover free and expanded, occupied and expanded, and free
            // and compact, so else means occupied and compact.
            when {
                isFreePlace && isForExpandedScheme ->
                    R.layout.up_place_item_big_free

                !isFreePlace && isForExpandedScheme ->
                    R.layout.up_place_item_big

                isFreePlace && !isForExpandedScheme ->
                    R.layout.up_place_item_free

                else ->
                    R.layout.up_place_item
            }
        }

        CellType.DOWN -> {
            when {
                isFreePlace && isForExpandedScheme ->
                    R.layout.down_place_item_free_big

                !isFreePlace && isForExpandedScheme ->
                    R.layout.down_place_item_big

                isFreePlace && !isForExpandedScheme ->
                    R.layout.down_place_item_free

                else ->
                    R.layout.down_place_item
            }
        }

        // Text cells ignore both flags and always use the same layout.
        CellType.TEXT -> {
            R.layout.white_item
        }

        // INVALID shares the sedentary layouts. An occupied place in the expanded scheme uses the
        // big down-place layout rather than a sedentary one.
        CellType.INVALID,
        CellType.SEDENTARY -> {
            when {
                isFreePlace && isForExpandedScheme ->
                    R.layout.sedentary_item_free_big

                !isFreePlace && isForExpandedScheme ->
                    R.layout.down_place_item_big

                isFreePlace && !isForExpandedScheme -> R.layout.sedentary_item_free

                else ->
                    R.layout.sedentary_item
            }
        }

        // Empty places vary only by scheme size; isFreePlace is ignored.
        CellType.EMPTY_PLACE -> {
            if (isForExpandedScheme)
                R.layout.empty_place_item_big
            else
                R.layout.empty_place_item
        }

        CellType.CORRIDOR -> {
            R.layout.corridor_item
        }

        CellType.TABLE -> {
            R.layout.table_item
        }

        CellType.COUPE_TYPE_MARK -> {
            R.layout.coupe_title_item
        }

        CellType.CUPBOARD -> {
            R.layout.cupboard_item
        }

        CellType.WC -> {
            R.layout.wc_item
        }

        CellType.NEGOTIATIONS -> {
            R.layout.negotiations_item
        }

        CellType.BUFFET -> {
            R.layout.buffet_item
        }

        CellType.PLAYGROUND -> {
            R.layout.playground_item
        }

        // The special-purpose places follow the same four-way split as UP and DOWN. Their compact
        // occupied case uses a _selected layout, and their expanded occupied case reuses
        // down_place_item_big.
        CellType.PLACE_FOR_CHILDREN -> {
            when {
                isFreePlace && isForExpandedScheme ->
                    R.layout.place_for_children_item_big

                !isFreePlace && isForExpandedScheme ->
                    R.layout.down_place_item_big

                isFreePlace && !isForExpandedScheme -> R.layout.place_for_children_item

                else -> R.layout.place_for_children_item_selected
            }
        }

        CellType.PLACE_FOR_MOTHER_AND_CHILDREN -> {
            when {
                isFreePlace && isForExpandedScheme ->
                    R.layout.place_for_mother_and_childeren_item_big

                !isFreePlace && isForExpandedScheme ->
                    R.layout.down_place_item_big

                isFreePlace && !isForExpandedScheme -> R.layout.place_for_mother_and_childeren_item

                else -> R.layout.place_for_mother_and_childeren_item_selected
            }
        }

        CellType.PLACE_TO_TRAVEL_WITH_SMALL_PETS -> {
            when {
                isFreePlace && isForExpandedScheme ->
                    R.layout.place_to_travel_with_small_pets_item_big

                !isFreePlace && isForExpandedScheme ->
                    R.layout.down_place_item_big

                isFreePlace && !isForExpandedScheme -> R.layout.place_to_travel_with_small_pets_item

                else -> R.layout.place_to_travel_with_small_pets_item_selected
            }
        }

        else -> {
            // Any cell type not listed above, including the coupe gender types, is drawn as an
            // empty place sized by the expanded flag.
            if (isForExpandedScheme)
                R.layout.empty_place_item_big
            else
                R.layout.empty_place_item
        }
    }
}

/**
 * Returns null in three cases: no place, no recognised gender type for the place, or a cell type
 * other than UP or DOWN. Whether the place is free plays no part here. Example: a DOWN cell whose
 * place attribute is "М", in the compact scheme, resolves to male_coupe_down.
 */
fun getLayoutIdWithGender(
    cellType: CellType,
    place: Places?,
    addSigns: String,
    isForExpandedScheme: Boolean
): Int? {
    if (place == null)
        return null

    // The attribute letter takes precedence, and addSigns is only looked at when the place has no
    // attribute.
    val genderTypeProperty: CellType? = getGenderType(place, addSigns)

    return if (genderTypeProperty != null) {
        when (genderTypeProperty) {
            CellType.FEMALE_COUPE -> {
                getFemaleCupeLayoutId(cellType, isForExpandedScheme)
            }

            CellType.MALE_COUPE -> {
                getMaleCupeLayoutId(cellType, isForExpandedScheme)
            }

            CellType.MIXED_COUPE -> {
                getMixedCupeLayoutId(cellType, isForExpandedScheme)
            }

            CellType.ANY_GENDER_COUPE -> {
                getAnyGenderCupeLayoutId(cellType, isForExpandedScheme)
            }

            else -> {
                // getGenderType yields only these four values or null, so with the current mapping
                // this branch is never reached.
                null
            }
        }
    } else {
        null
    }
}

/**
 * Each of the four per-gender helpers maps UP and DOWN to a compact or a _big layout and returns
 * null for every other cell type.
 */
private fun getMaleCupeLayoutId(
    cellType: CellType,
    isForExpandedScheme: Boolean
): Int? {
    return when (cellType) {
        CellType.UP -> {
            if (isForExpandedScheme)
                R.layout.male_coupe_up_big
            else
                R.layout.male_coupe_up
        }

        CellType.DOWN -> {
            if (isForExpandedScheme)
                R.layout.male_coupe_down_big
            else
                R.layout.male_coupe_down
        }

        else -> {
            null
        }
    }
}

private fun getFemaleCupeLayoutId(
    cellType: CellType,
    isForExpandedScheme: Boolean
): Int? {
    return when (cellType) {
        CellType.UP -> {
            if (isForExpandedScheme)
                R.layout.female_coupe_up_big
            else
                R.layout.female_coupe_up
        }

        CellType.DOWN -> {
            if (isForExpandedScheme)
                R.layout.female_coupe_down_big
            else
                R.layout.female_coupe_down
        }

        else -> {
            null
        }
    }
}

private fun getMixedCupeLayoutId(
    cellType: CellType,
    isForExpandedScheme: Boolean
): Int? {
    return when (cellType) {
        CellType.UP -> {
            if (isForExpandedScheme)
                R.layout.mixed_coupe_up_big
            else
                R.layout.mixed_coupe_up
        }

        CellType.DOWN -> {
            if (isForExpandedScheme)
                R.layout.mixed_coupe_down_big
            else
                R.layout.mixed_coupe_down
        }

        else -> {
            null
        }
    }
}

private fun getAnyGenderCupeLayoutId(
    cellType: CellType,
    isForExpandedScheme: Boolean
): Int? {
    return when (cellType) {
        CellType.UP -> {
            if (isForExpandedScheme)
                R.layout.any_gender_coupe_up_big
            else
                R.layout.any_gender_coupe_up
        }

        CellType.DOWN -> {
            if (isForExpandedScheme)
                R.layout.any_gender_coupe_down_big
            else
                R.layout.any_gender_coupe_down
        }

        else -> {
            null
        }
    }
}

// Maps the place's gender attribute letter (or the "МЖ" sign when there is no attribute) to a coupe type.
fun getGenderType(place: Places?, addSigns: String): CellType? {
    // A non-null attribute decides the result on its own: an unrecognised letter returns null even
    // when addSigns contains "МЖ". The sign check is a substring test, so it matches anywhere in
    // addSigns.
    return place?.let {
        when {
            it.attribute != null -> {
                when (it.attribute) {
                    "Ж" -> {
                        CellType.FEMALE_COUPE
                    }

                    "М" -> {
                        CellType.MALE_COUPE
                    }

                    "С" -> {
                        CellType.MIXED_COUPE
                    }

                    "Ц" -> {
                        CellType.ANY_GENDER_COUPE
                    }

                    else -> {
                        null
                    }
                }
            }

            addSigns.contains("МЖ") -> {
                CellType.MIXED_COUPE
            }

            else -> {
                null
            }
        }
    }
}

/**
 * Uses the same classification as getGenderType, but instead of returning a CellType it runs at
 * most one of the supplied lambdas and returns that lambda's result. Because T is bounded to Any,
 * a null result can only mean that no gender type applies, never that a lambda returned null.
 */
fun <T : Any> definePlaceGender(
    place: Places?,
    addSigns: String,
    isMaleCupe: () -> T,
    isFemaleCupe: () -> T,
    isMixedCupe: () -> T,
    isAnyGenderCupe: () -> T
): T? {
    return place?.let {
        when {
            it.attribute != null -> {
                // An attribute of "А" is rejected here and gives null, just as any letter outside
                // the four handled ones does. Neither case falls through to the addSigns check.
                if (it.attribute != null && !it.attribute.contentEquals("А")) {
                    when (it.attribute) {
                        "Ж" -> {
                            isFemaleCupe()
                        }

                        "М" -> {
                            isMaleCupe()
                        }

                        "С" -> {
                            isMixedCupe()
                        }

                        "Ц" -> {
                            isAnyGenderCupe()
                        }

                        else -> {
                            null
                        }
                    }
                } else null
            }

            // Reached only when the attribute is null; any occurrence of "МЖ" in addSigns selects
            // the mixed lambda.
            addSigns.contains("МЖ") -> {
                isMixedCupe()
            }

            else -> {
                null
            }
        }
    }
}
