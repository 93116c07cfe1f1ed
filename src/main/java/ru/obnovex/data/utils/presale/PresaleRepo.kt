package ru.obnovex.data.utils.presale

private const val TIMESTAMP_TAG = "presaleTimestamp"

private const val DAYS_TAG = "presaleDays"

private const val DATE_TAG = "presaleDate"

private const val DEFAULT_RANGE = 89

/**
 * Five minutes in milliseconds: 5*60*1000 = 300,000.
 */
private const val TIMESTAMP_RANGE = 5 * 60 * 1000
