/*
 * A rating screen. On continue, a rating of at least 4 opens the app in Google Play. A lower
 * rating opens the feedback screen with that rating after a 300 ms delay. In both cases the
 * fragment navigates back at once.
 */
package ru.obnovex.feature.rate

import android.os.Bundle
import android.view.View
import android.widget.Button
import ru.zalridex.R
import ru.obnovex.core.ui.GuiUtils
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.SimpleRatingBar
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.feedback.data.FeedbackParams

class RateFragment : AbsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<CommonToolbar>(R.id.toolbar).onRightClickListener = { onBackPressed() }
        this.view!!.findViewById<Button>(R.id.continueButton).setOnClickListener { onContinueClick() }
    }

    private fun onContinueClick() {
        // For example, a rating of 4 goes to the store, and a rating of 3 goes to feedback.
        if (view!!.findViewById<SimpleRatingBar>(R.id.ratingBar).rating >= GOOGLE_PLAY_RATE_THRESHOLD)
            GuiUtils.browseAppInGooglePlayMarket(context)
        else
            view!!.findViewById<SimpleRatingBar>(R.id.ratingBar).postDelayed({ Navigation.screen(this, FeedbackParams(view!!.findViewById<SimpleRatingBar>(R.id.ratingBar).rating)) }, 300L)
        // This runs straight away, before the delayed feedback navigation fires.
        onBackPressed()
    }

    override fun onBackPressed(): Boolean = Navigation.back(this)

    override fun getLayoutId(): Int = R.layout.fragment_rate
    
    companion object {
        private const val GOOGLE_PLAY_RATE_THRESHOLD: Int = 4
    }
}
