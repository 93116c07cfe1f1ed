/*
 * Two station names and a date, shown by ProgressTrainView.setInfo.
 */
package ru.obnovex.core.ui.view.progress

data class ProgressTrainInfo(val station0: String, val station1: String, val date: String)
