/*
 * Compound view showing how far tariff resolution has got for one passenger and, once a tariff is
 * known, which one. setTariffState reads the numeric state and toggles two panels: the load panel
 * for state 0 (progress and wait text), state 1 (error text, retry button) and state 3 without a
 * tariff (error text), and the selection panel for state 3 with a tariff. Any other state hides
 * both panels. The click properties attach their listeners when assigned, and init looks up the
 * child views once.
 */
package ru.obnovex.feature.places.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.ui.utils.loadAnimation
import ru.obnovex.domain.reservation.tariff.DynamicTariff
import ru.obnovex.domain.reservation.tariff.TariffStateHolder

class TariffView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var chooseTariffButtonClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            chooseTariffButton.setOnClickListener(value?.let { View.OnClickListener(it) })
        }

    var reloadTariffButtonClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            tariffUpdateButton.setOnClickListener(value?.let { View.OnClickListener(it) })
        }

    private val tariffLoadView: LinearLayout
    private val tariffProgressView: TextView
    private val tariffWaitView: TextView
    private val tariffErrorView: TextView
    private val tariffUpdateButton: ImageButton
    private val tariffSelectLayout: LinearLayout
    private val tariffTitleView: TextView
    private val tariffDescriptionView: TextView
    private val chooseTariffButton: ImageButton

    init {
        inflate(context, R.layout.view_tariff, this)
        tariffLoadView = findViewById(R.id.tariffLoadView)
        tariffProgressView = findViewById(R.id.tariffProgressView)
        tariffWaitView = findViewById(R.id.tariffWaitView)
        tariffErrorView = findViewById(R.id.tariffErrorView)
        tariffUpdateButton = findViewById(R.id.tariffUpdateButton)
        tariffSelectLayout = findViewById(R.id.tariffSelectLayout)
        tariffTitleView = findViewById(R.id.tariffTitleView)
        tariffDescriptionView = findViewById(R.id.tariffDescriptionView)
        chooseTariffButton = findViewById(R.id.chooseTariffButton)
    }

    fun setTariffState(
        isChild: Boolean,
        state: TariffStateHolder,
        currentTariff: DynamicTariff?,
        appState: AppState
    ) {
        val tariffLoading = state.state == 0
        val tariffWaiting = state.state == 1
        // State 3 without a tariff counts as an error, while state 3 with a tariff opens the
        // selection panel instead, so the two panels are never visible together.
        val tariffError = state.state == 3 && currentTariff == null
        val resource = context.resources

        tariffLoadView.visibility = if (tariffLoading || tariffWaiting || tariffError) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tariffSelectLayout.visibility =
            if (state.state == 3 && currentTariff != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        tariffProgressView.visibility = if (tariffLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tariffWaitView.visibility = if (tariffLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }

        tariffErrorView.visibility = if (tariffWaiting || tariffError) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The generic message is used in state 1 or whenever a tariff exists; otherwise the text
        // depends on isChild. Example: state 3, no tariff, isChild true gives the child-specific
        // error.
        tariffErrorView.setText(
            if (state.state == 1 || currentTariff != null)
                R.string.reservation_tariff_error
            else
                if (isChild) R.string.reservation_tariff_child_error
                else R.string.reservation_tariff_adult_error
        )

        // Retry is enabled only while waiting and shown only when the app is online; offline, the
        // waiting state shows the error text without a button.
        tariffUpdateButton.isEnabled = tariffWaiting
        tariffUpdateButton.visibility =
            if (tariffWaiting && appState == AppState.ONLINE) View.VISIBLE else View.GONE

        // State 0 sets the gray icon and starts the rotation; every other state switches to the
        // rose icon and clears the animation, so leaving loading stops the spin.
        if (state.state == 0) {
            tariffUpdateButton.setImageResource(R.drawable.ic_update_gray)
            tariffUpdateButton.startAnimation(loadAnimation(R.anim.rotate))
        } else {
            tariffUpdateButton.setImageResource(R.drawable.ic_update_rose)
            tariffUpdateButton.clearAnimation()
        }

        // Title and description are rewritten only when a tariff is shown; in other states they
        // keep their old text, hidden along with the panel.
        if (state.state == 3 && currentTariff != null) {
            tariffTitleView.text =
                resource.getString(R.string.reservation_tariff, currentTariff.name)
            tariffDescriptionView.text = currentTariff.description
            chooseTariffButton.visibility =
                if (state.chooseEnabled) View.VISIBLE else View.GONE
        }

    }
}
