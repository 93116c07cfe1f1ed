package ru.obnovex.core.ui.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import ru.zalridex.R
import ru.obnovex.core.ui.utils.slideDownAnimation
import ru.obnovex.core.ui.utils.slideUpAnimation

/**
 * Message bar at the bottom of a screen. Starts hidden; show slides it in, dismiss slides it out.
 */
class AppSnackbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView: TextView
    private val progressBar: ProgressBar
    private val button: ImageButton

    init {
        inflate(context, R.layout.view_app_snackbar, this)
        textView = findViewById(R.id.snackbarTextView)
        progressBar = findViewById(R.id.snackbarProgressBar)
        button = findViewById(R.id.snackbarButton)
        visibility = View.GONE
    }

    /**
     * Replaces the shown data. The bar slides in only when it is not shown yet.
     */
    fun show(data: SnackbarData) {
        // Ends a running slide-out first, so its end does not hide the new message.
        clearAnimation()
        textView.text = data.text
        progressBar.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        if (data.iconResource != null && data.onButton != null) {
            button.setImageResource(data.iconResource)
            button.setOnClickListener { data.onButton.invoke() }
            button.visibility = View.VISIBLE
        } else {
            button.setOnClickListener(null)
            button.visibility = View.GONE
        }
        if (visibility != View.VISIBLE) {
            slideUpAnimation(this)
        }
    }

    fun dismiss() {
        if (visibility == View.VISIBLE) {
            clearAnimation()
            slideDownAnimation(this)
        }
    }
}
