/*
 * Collects a title, a list of items, a selection callback and two display flags, then build()
 * turns them into a BottomSelectionLayout set as the content of a new BottomCardDialog. Every
 * setter returns the builder so calls can be chained, and the stored values are read only when
 * build() runs. With a null activity, build() returns null and show() does nothing. Choosing an
 * item or pressing close dismisses the dialog.
 */
package ru.obnovex.core.ui.bottomdialog

import android.app.Activity
import androidx.annotation.StringRes
import ru.obnovex.core.ui.bottomdialog.selection.BottomSelectItem
import ru.obnovex.core.ui.bottomdialog.selection.BottomSelectionLayout

class BottomCardSelectionDialogBuilder(private val activity: Activity?) {

    private var title: String = ""
    /**
     * setItems replaces this list and addItem appends to it, so an addItem made before setItems is
     * discarded.
     */
    private var items = ArrayList<BottomSelectItem>()
    private var itemSelectListener: ((value: String, index: Int) -> Unit)? = null
    private var isCapsTitle = true
    private var isShowClose = true

    fun setTitle(title: String): BottomCardSelectionDialogBuilder {
        this.title = title
        return this
    }

    fun setTitle(@StringRes titleRes: Int): BottomCardSelectionDialogBuilder {
        // Resolved at once rather than at build time, so with a null activity the title becomes an
        // empty string.
        this.title = activity?.resources?.getString(titleRes) ?: ""
        return this
    }

    /**
     * Called with no argument, this empties the item list.
     */
    fun setItems(items: List<BottomSelectItem> = emptyList()): BottomCardSelectionDialogBuilder {
        this.items.clear()
        this.items.addAll(items)
        return this
    }

    fun addItem(item: BottomSelectItem): BottomCardSelectionDialogBuilder {
        this.items.add(item)
        return this
    }

    fun setItemSelectListener(
        itemSelectListener: ((value: String, index: Int) -> Unit)? = null
    ): BottomCardSelectionDialogBuilder {
        this.itemSelectListener = itemSelectListener
        return this
    }

    fun setAllCapsTitle(isCaps: Boolean): BottomCardSelectionDialogBuilder {
        this.isCapsTitle = isCaps
        return this
    }

    fun setShowClose(isShow: Boolean): BottomCardSelectionDialogBuilder {
        this.isShowClose = isShow
        return this
    }

    /**
     * Each call creates a new dialog and layout from the builder's current state, and setters
     * called afterwards do not change an already built dialog.
     */
    fun build(): BottomCardDialog? {
        return activity?.let {
            val dialog = BottomCardDialog(activity)
            BottomSelectionLayout(activity).apply {
                setTitle(this@BottomCardSelectionDialogBuilder.title)
                setAllCapsTitle(this@BottomCardSelectionDialogBuilder.isCapsTitle)
                showClose(this@BottomCardSelectionDialogBuilder.isShowClose)
                setCloseClickListener {
                    dialog.dismiss()
                }
                // The caller's callback gets the value and index before the dialog is dismissed,
                // and with no callback set a selection only dismisses.
                setItemSelectListener { value, i ->
                    this@BottomCardSelectionDialogBuilder.itemSelectListener?.invoke(value, i)
                    dialog.dismiss()
                }
                setItems(this@BottomCardSelectionDialogBuilder.items)
            }.run {
                // Whatever setContentView returns is the result of let, and so of build().
                dialog.setContentView(this)
            }
        }
    }

    fun show() {
        activity?.let {
            build()?.show(it)
        }
    }
}
