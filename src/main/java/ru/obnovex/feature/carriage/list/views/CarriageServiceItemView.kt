/*
 * Builds a vertical item view from the view_carriage_service_item layout that shows an optional
 * title and description, each given as a string resource id. Code-created instances pass the ids
 * directly. The XML-inflation constructors pass null for both, so both text views end up hidden.
 */
package ru.obnovex.feature.carriage.list.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import ru.zalridex.R

class CarriageServiceItemView(
    context: Context,
    @StringRes title: Int?,
    @StringRes description: Int?,
    attrs: AttributeSet?,
    defStyle: Int
) : LinearLayout(context, attrs, defStyle) {

    constructor(context: Context, @StringRes title: Int, @StringRes description: Int?) :
        this(context, title, description, null, 0)

    constructor(context: Context) : this(context, null, null, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        this(context, null, null, attrs, defStyle)

    init {
        inflate(context, R.layout.view_carriage_service_item, this)
        // Wrap-content params are set here so the view carries them even when a parent adds it
        // without params of its own.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL


        // A null id hides the text view with GONE so it takes no space; a non-null id is resolved
        // to its string and the view is made visible.
        findViewById<TextView>(R.id.service_title).let { titleView ->
            title?.let {
                titleView.text = resources.getString(it)
                titleView.visibility = View.VISIBLE
            } ?: run {
                titleView.visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.service_description).let { description_view ->
            description?.let {
                description_view.text = resources.getString(it)
                description_view.visibility = View.VISIBLE
            } ?: run {
                description_view.visibility = View.GONE
            }
        }
    }
}
