/*
 * Input for TrainProgressLayout.setData: optional train details and optional card text.
 */
package ru.obnovex.core.ui.view.progress

data class ProgressData(
    val trainInfo: ProgressTrainInfo?,
    val text: String?
)
