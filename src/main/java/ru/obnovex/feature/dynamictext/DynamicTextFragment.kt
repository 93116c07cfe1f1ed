/*
 * Shows an HTML text, chosen by DynamicTextParams.type, in a WebView in one of two modes.
 * Agreement mode has agree and reject buttons that report the choice to the activity. Display mode
 * has only a back arrow. The view model's LiveData drives the screen: loading shows the progress
 * bar, non-blank data goes into the WebView, and anything else shows the empty stub. params is
 * cast to DynamicTextParams on every read, so the fragment must be opened with that type.
 */
package ru.obnovex.feature.dynamictext

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.ui.utils.toPx
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.dynamictext.data.DynamicTextParams

class DynamicTextFragment : AbsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in onCreate, so it exists by the time onViewCreated subscribes to it.
     */
    lateinit var viewModel: DynamicTextViewModel

    override fun getLayoutId() = R.layout.fragment_licence_agreement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[DynamicTextViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title in params is a string resource id.
        view.findViewById<CommonToolbar>(R.id.toolbar).setTitle(getString((params as DynamicTextParams).title))

        if ((params as DynamicTextParams).showAggreementButtons) {
            renderAgreementMode()
        } else {
            renderDisplayMode()
        }

        // Прозрачный фон перед загрузкой html
        view.findViewById<WebView>(R.id.webViewAgreement).setBackgroundColor(Color.TRANSPARENT);

        viewModel.getDynamicText((params as DynamicTextParams).type)
            .observe(viewLifecycleOwner, Observer { agreement ->
                view.findViewById<Button>(R.id.btnAgree).isEnabled = agreement.status == Status.SUCCESS

                if (agreement.status == Status.LOADING) {
                    view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.emptyView).visibility = View.GONE
                } else if (!agreement.data.isNullOrBlank()) {
                    view.findViewById<WebView>(R.id.webViewAgreement).loadData(agreement.data, "text/html; charset=utf-8", "utf-8")
                    view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    view.findViewById<TextView>(R.id.emptyView).visibility = View.GONE
                } else {
                    view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    view.findViewById<TextView>(R.id.emptyView).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.emptyView).setText((params as DynamicTextParams).emptyStub)
                }
            })
    }

    private fun renderAgreementMode() {
        // With no back arrow, the screen can be left only through the buttons or system back, and
        // each of these sets a result.
        view?.findViewById<CommonToolbar>(R.id.toolbar)?.leftType = CommonToolbar.BackType.NONE
        view?.findViewById<Button>(R.id.btnAgree)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.btnReject)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.bottomGradient)?.visibility = View.VISIBLE
        (view?.findViewById<ScrollView>(R.id.scrollView)?.layoutParams as ViewGroup.MarginLayoutParams)
            .bottomMargin = 24.toPx()
        view?.findViewById<Button>(R.id.btnAgree)?.setOnClickListener {
            closeWithResult(true)
        }
        view?.findViewById<Button>(R.id.btnReject)?.setOnClickListener {
            closeWithResult(false)
        }
    }

    private fun renderDisplayMode() {
        // In display mode the toolbar arrow goes back without setting a result, unlike system
        // back.
        view?.findViewById<CommonToolbar>(R.id.toolbar)?.leftType = CommonToolbar.BackType.BACK
        view?.findViewById<CommonToolbar>(R.id.toolbar)?.onLeftClickListener = {
            Navigation.back(this)
        }
        view?.findViewById<Button>(R.id.btnAgree)?.visibility = View.GONE
        view?.findViewById<Button>(R.id.btnReject)?.visibility = View.GONE
        view?.findViewById<View>(R.id.bottomGradient)?.visibility = View.GONE
        (view?.findViewById<ScrollView>(R.id.scrollView)?.layoutParams as ViewGroup.MarginLayoutParams)
            .bottomMargin = 0
    }

    /**
     * Always consumes back and reports false, so system back counts as a rejection in both modes.
     */
    override fun onBackPressed(): Boolean {
        closeWithResult(false)
        return true
    }

    private fun closeWithResult(agreed: Boolean) {
        // The result code is RESULT_OK for both answers; the Boolean under KEY_RESULT tells agree
        // from reject.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, agreed))
        Navigation.back(this)
    }

    companion object {
        const val KEY_RESULT = "LicenceAgreementFragment.KEY_RESULT"
    }
}
