/*
 * Key in the arguments bundle where AbsFragment stores and reads its Serializable params.
 */
package ru.obnovex.feature.abs.main

const val PARAMS_EXTRA_TAG = "paramsExtra"
