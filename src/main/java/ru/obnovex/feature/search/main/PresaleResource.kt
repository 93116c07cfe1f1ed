/*
 * Pairs the presale depth display text with a last Date.
 */
package ru.obnovex.feature.search.main

import java.util.Date

data class PresaleResource(
    val presaleDepthText: String,
    val lastDate: Date
)
