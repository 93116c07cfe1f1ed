/*
 * Inflates an alert layout and exposes a title, a message, a close button and two action buttons.
 * Title, message and both buttons start hidden and appear only when given content. The title and
 * message setters recompute the spacer between the two texts, and the button setters record flags
 * and recompute the bottom spacer. The close toggle shows either the close button or topSpace,
 * never both.
 */
package ru.obnovex.core.ui.bottomdialog.alert

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import ru.zalridex.R

class BottomAlertLayout : LinearLayout {

    private val topSpace: Space
    private val buttonClose: ImageButton

    private val textTitle: TextView
    private val textMessage: TextView

    private val buttonPrior: Button
    private val buttonNotPrior: Button

    private val bottomSpace: Space
    private val messagesSpace: Space

    /**
     * Set to true by the matching button setter and never reset, and read only by
     * checkBottomSpace.
     */
    private var buttonPriorEnabled: Boolean = false
    private var buttonNotPriorEnabled: Boolean = false

    constructor(context: Context)
        : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
        : this(context, attrs, 0)

    /**
     * The other two constructors delegate here. Inflating with this as the root attaches the
     * layout's children, so the findViewById calls below can resolve them. Afterwards bottomSpace
     * is visible and the texts, buttons and messagesSpace are gone.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_dialog_alert, this)

        topSpace = findViewById(R.id.topSpace)

        buttonClose = findViewById(R.id.buttonClose)

        textTitle = findViewById(R.id.textTitle)
        textTitle.visibility = GONE

        textMessage = findViewById(R.id.textMessage)
        textMessage.visibility = GONE

        buttonPrior = findViewById(R.id.buttonPrior)
        buttonPrior.visibility = GONE

        buttonNotPrior = findViewById(R.id.buttonNotPrior)
        buttonNotPrior.visibility = GONE

        bottomSpace = findViewById(R.id.bottomSpace)
        bottomSpace.visibility = VISIBLE

        messagesSpace = findViewById(R.id.messagesSpace)
        messagesSpace.visibility = GONE
    }

    var title: String?
        set(value) {
            // Null, empty and whitespace-only values hide the view, so "  " hides it. The text is
            // not cleared, and the getter still returns the earlier text.
            if (!value.isNullOrBlank() && !value.isNullOrEmpty()) {
                textTitle.visibility = VISIBLE
                textTitle.text = value
            } else {
                textTitle.visibility = GONE
            }
            checkTextSpace()
        }
        get() = textTitle.text.toString()

    var message: CharSequence?
        set(value) {
            if (!value.isNullOrBlank() && !value.isNullOrEmpty()) {
                textMessage.visibility = VISIBLE
                textMessage.text = value
            } else {
                textMessage.visibility = GONE
            }
            checkTextSpace()
        }
        get() = textMessage.text.toString()

    var closeButtonVisible: Boolean
        set(value) {
            buttonClose.visibility = if (value) {
                VISIBLE
            } else {
                GONE
            }
            // topSpace is shown exactly when the close button is hidden.
            topSpace.visibility = if (value) GONE else VISIBLE
        }
        get() = buttonClose.visibility == VISIBLE

    var closeClickListener: ((view: View) -> Unit)?
        set(value) {
            // The Kotlin lambda is wrapped in a View.OnClickListener. A null value passes null,
            // which removes the listener.
            buttonClose.setOnClickListener(value?.let { OnClickListener { value.invoke(it) } })
        }
        get() = null

    fun setButtonPrior(
        title: String,
        click: (view: View) -> Unit
    ) {
        buttonPrior.text = title
        // Each call replaces the earlier listener and text. The click does not hide or dismiss
        // anything here.
        buttonPrior.setOnClickListener(OnClickListener { click.invoke(it) })
        buttonPrior.visibility = VISIBLE
        buttonPriorEnabled = true
        checkBottomSpace()
    }

    fun setButtonNotPrior(
        title: String,
        click: (view: View) -> Unit
    ) {
        buttonNotPrior.text = title
        buttonNotPrior.setOnClickListener(OnClickListener { click.invoke(it) })
        buttonNotPrior.visibility = VISIBLE
        buttonNotPriorEnabled = true
        checkBottomSpace()
    }

    private fun checkTextSpace() {
        // Reads the text through the getters, so the spacer shows only when both hold non-blank
        // text. For example, title "A" with message "" gives GONE.
        val showSpace = (!title.isNullOrBlank()) && !message.isNullOrBlank()
        messagesSpace.visibility = if (showSpace) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * When only the prior button is set, bottomSpace stays visible, and once the not-prior button
     * is set it is hidden. When neither flag is set, no branch matches and the visibility is left
     * unchanged.
     */
    private fun checkBottomSpace() {
        when {
            buttonNotPriorEnabled && buttonNotPriorEnabled -> {
                bottomSpace.visibility = GONE
            }
            buttonNotPriorEnabled -> {
                bottomSpace.visibility = GONE
            }
            buttonPriorEnabled -> {
                bottomSpace.visibility = VISIBLE
            }
        }
    }
}
