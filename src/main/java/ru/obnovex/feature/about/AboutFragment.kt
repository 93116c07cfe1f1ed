/*
 * Builds the about screen: a toolbar whose left button goes back, a version label, and four
 * buttons. Three of the buttons open the dynamic-text screen. Each passes its own title resource,
 * empty-state resource and string key. The fourth button opens the rate card. Back presses are
 * handed straight to Navigation.
 */
package ru.obnovex.feature.about

import android.os.Bundle
import android.view.View
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.dynamictext.data.DynamicTextParams
import ru.obnovex.feature.profile.view.ProfileButton
import ru.obnovex.feature.rate.data.RateParams

class AboutFragment : AbsFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CommonToolbar>(R.id.toolbar).onLeftClickListener = { onBackPressed() }
        requireView().findViewById<TextView>(R.id.versionView).text = "1.2.34"
        requireView().findViewById<ProfileButton>(R.id.licenseButton).setOnClickListener {
            Navigation.screen(this, DynamicTextParams(R.string.agreement_title, R.string.agreement_empty, "license_agreement_android"))
        }
        requireView().findViewById<ProfileButton>(R.id.rulesButton).setOnClickListener {
            Navigation.screen(this, DynamicTextParams(R.string.rules_title, R.string.rules_empty, "transport_rules"))
        }
        requireView().findViewById<ProfileButton>(R.id.offerButton).setOnClickListener {
            Navigation.screen(this, DynamicTextParams(R.string.offer_title, R.string.offer_empty, "offerta"))
        }
        requireView().findViewById<ProfileButton>(R.id.feedbackButton).setOnClickListener {
            Navigation.card(this, RateParams())
        }
    }

    /**
     * This overrides the base check on the blocking progress layer, so a back press always goes to
     * Navigation.back, even while progress is visible.
     */
    override fun onBackPressed(): Boolean = Navigation.back(this)
}
