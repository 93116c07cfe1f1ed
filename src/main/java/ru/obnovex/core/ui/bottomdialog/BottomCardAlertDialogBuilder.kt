/*
 * Collects a title, a message, up to two buttons, close-button visibility and cancel and dismiss
 * callbacks, then build assembles a BottomCardDialog with a BottomAlertLayout as its content. The
 * resource-id setters resolve strings through the activity when they are called, so with a null
 * activity they store null. Each button's handler runs the caller's click and then dismisses the
 * dialog. show builds the dialog and attaches it to the same activity, and does nothing without
 * one.
 */
package ru.obnovex.core.ui.bottomdialog

import android.app.Activity
import android.view.View

import ru.obnovex.core.ui.bottomdialog.alert.BottomAlertLayout

class BottomCardAlertDialogBuilder(private val activity: Activity?) {

    private var title: String? = null
    private var message: CharSequence? = null
    private var buttonPriorText: String? = null
    private var buttonPriorClick: ((View) -> Unit)? = null
    private var buttonNotPriorText: String? = null
    private var buttonNotPriorClick: ((View) -> Unit)? = null
    private var closeButtonVisible: Boolean = true
    /**
     * No-op defaults let build hand both listeners to the dialog without null checks.
     */
    private var onCancelListener: () -> Unit = {}
    private var onDismissListener: () -> Unit = {}

    fun setTitle(title: String?): BottomCardAlertDialogBuilder {
        this.title = title
        return this
    }

    fun setTitleRes(titleRes: Int): BottomCardAlertDialogBuilder {
        this.title = activity?.resources?.getString(titleRes)
        return this
    }

    fun setMessage(message: CharSequence?): BottomCardAlertDialogBuilder {
        this.message = message
        return this
    }

    fun setMessageRes(messageRes: Int): BottomCardAlertDialogBuilder {
        this.message = activity?.resources?.getString(messageRes)
        return this
    }

    fun setButtonPrior(text: String, click: (View) -> Unit): BottomCardAlertDialogBuilder {
        this.buttonPriorText = text
        this.buttonPriorClick = click
        return this
    }

    fun setButtonPrior(textRes: Int, click: (View) -> Unit): BottomCardAlertDialogBuilder {
        this.buttonPriorText = activity?.resources?.getString(textRes)
        this.buttonPriorClick = click
        return this
    }

    fun setButtonNotPrior(text: String, click: (View) -> Unit): BottomCardAlertDialogBuilder {
        this.buttonNotPriorText = text
        this.buttonNotPriorClick = click
        return this
    }

    fun setButtonNotPrior(textRes: Int, click: (View) -> Unit): BottomCardAlertDialogBuilder {
        this.buttonNotPriorText = activity?.resources?.getString(textRes)
        this.buttonNotPriorClick = click
        return this
    }

    fun setCloseButtonVisible(visible: Boolean): BottomCardAlertDialogBuilder {
        this.closeButtonVisible = visible
        return this
    }

    fun setOnCancelListener(onCancel: () -> Unit): BottomCardAlertDialogBuilder {
        this.onCancelListener = onCancel
        return this
    }

    fun setOnDismissListener(onDismiss: () -> Unit): BottomCardAlertDialogBuilder {
        this.onDismissListener = onDismiss
        return this
    }

    /**
     * Returns null when there is no activity. A button is added to the layout only when its text
     * is non-null, so an unset button never reaches setButtonPrior or setButtonNotPrior.
     */
    fun build(): BottomCardDialog? {
        val activity = this.activity ?: return null
        val bottomCardDialog = BottomCardDialog(activity)
        val contentView = BottomAlertLayout(activity)
        contentView.title = title
        contentView.message = message
        contentView.closeButtonVisible = closeButtonVisible
        // The dialog also calls onCancelListener when its spacer is tapped, so a cancel can come
        // from an outside tap or the close button. onDismissListener runs once the fade-out has
        // removed the view.
        bottomCardDialog.onCancelListener = onCancelListener
        bottomCardDialog.onDismissListener = onDismissListener
        buttonPriorText?.let {
            if (buttonPriorClick != null) {
                contentView.setButtonPrior(it) { view ->
                    buttonPriorClick?.invoke(view)
                    // Dismiss comes after the caller's click, so the click runs while the dialog
                    // is still attached.
                    bottomCardDialog.dismiss()
                }
            }
        }
        buttonNotPriorText?.let {
            if (buttonNotPriorClick != null) {
                contentView.setButtonNotPrior(it) { view ->
                    buttonNotPriorClick?.invoke(view)
                    bottomCardDialog.dismiss()
                }
            }
        }
        // The close button counts as a cancel: onCancelListener runs first, then dismiss starts
        // the exit animation, and onDismissListener follows when it ends.
        contentView.closeClickListener = { _: View ->
            onCancelListener.invoke()
            bottomCardDialog.dismiss()
        }
        bottomCardDialog.setContentView(contentView)
        return bottomCardDialog
    }

    fun show() {
        val activity = this.activity ?: return
        // The activity was just checked, so build cannot return null here, and the dialog is
        // attached to the activity it was built with.
        build()?.show(activity)
    }
}
