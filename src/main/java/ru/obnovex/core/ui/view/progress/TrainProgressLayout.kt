/*
 * Inflates layout_progress_train and sends a ProgressData to its two children: the train info goes
 * to ProgressTrainView and the text goes to ProgressCardView.
 */
package ru.obnovex.core.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zalridex.R

class TrainProgressLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_progress_train, this, true)
    }

    fun setData(data: ProgressData?) {
        // A null data or a null trainInfo hides the train view with GONE.
        if (data?.trainInfo == null) {
            findViewById<ProgressTrainView>(R.id.progressTrainView).visibility = GONE
        } else {
            findViewById<ProgressTrainView>(R.id.progressTrainView).apply {
                visibility = VISIBLE
                setInfo(data.trainInfo)
            }
        }
        // Runs in every case, so a null data also hides the card label through
        // ProgressCardView.setText.
        findViewById<ProgressCardView>(R.id.progressCardView).setText(data?.text)
    }
}
