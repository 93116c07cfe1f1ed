/*
 * Feedback screen that takes a rating, an email and a comment and sends them through
 * FeedbackViewModel. The rating comes from FeedbackParams, and the email is pre-filled from the
 * active credentials. The send button is enabled only when the latest email check returns SUCCESS
 * and a connection exists. Both typing in the email field and connectivity changes start that
 * check. A successful send, or any other non-loading result, closes the screen.
 */
package ru.obnovex.feature.feedback

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_feedback.*
import ru.zalridex.R
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.text.TextChangeListener
import ru.obnovex.core.network.utils.NetworkStatusLiveData
import ru.obnovex.core.network.utils.NetworkUtils
import ru.obnovex.core.ui.GuiUtils
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.LowercaseInputFilter
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.feedback.data.FeedbackParams

class FeedbackFragment : AbsFragment(), HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: FeedbackViewModel

    override fun getLayoutId() = R.layout.fragment_feedback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableNetwork()

        toolbar.onRightClickListener = { onBackPressed() }

        sendButton.setOnClickListener { sendFeedback() }

        // params must be a FeedbackParams; any other type throws ClassCastException here.
        ratingBar.rating = (params as FeedbackParams).rating

        val dl = LowercaseInputFilter()
        // Assigning a new array replaces any filters the email field already had.
        email.filters = arrayOf(dl)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedbackViewModel::class.java)

        enableEmailValidation()

        // This must run after enableEmailValidation: setText on the email field fires the
        // text-change listener, so the pre-filled email is validated and the button state is set
        // without the user typing.
        setActiveEmail()
    }

    internal fun sendButtonEnabled(status: Status) {
        // Connectivity is read at call time, so a SUCCESS status while offline still leaves the
        // button disabled; any other status, such as LOADING, disables it.
        sendButton.isEnabled = (status == Status.SUCCESS) && NetworkUtils.hasInternetConnection(context)
    }

    // Re-checks the entered email whenever connectivity changes
    private fun enableNetwork() {
        NetworkStatusLiveData().observe(viewLifecycleOwner, Observer {
            viewModel.isValidEmail(email?.text.toString()).observeOnce(viewLifecycleOwner, Observer {
                it?.status?.let {
                    sendButtonEnabled(it)
                }
            })
        })
    }

    private fun sendFeedback() {
        val emailStr = email.text.toString()
        val commentStr = comment.text.toString()
        // The view model drops LOADING values, so whatever reaches this observer is a finished
        // result; its status is not checked before going back.
        viewModel.sendFeedback(emailStr, commentStr).observeOnce(viewLifecycleOwner, Observer{
            onBackPressed()
        })
    }

    private fun enableEmailValidation() {
        email.addTextChangedListener(object: TextChangeListener(){
            // Every edit starts a new validation call, and each result updates the button through
            // sendButtonEnabled.
            override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
                seq?.let {
                    viewModel.isValidEmail(it.toString()).observeOnce(viewLifecycleOwner, Observer {
                        it?.status?.let { sendButtonEnabled(it)}
                    })
                }
            }
        })
    }

    private fun setActiveEmail() {
        viewModel.activeCredentials().observeOnce(viewLifecycleOwner, Observer {
            // On any status other than SUCCESS, the field keeps whatever is already typed.
            if (it.status == Status.SUCCESS) {
                email.setText(it.data?.email)
            }
        })
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that viewModelFactory is set before onViewCreated builds the
        // view model.
        AndroidSupportInjection.inject(this)
    }

    override fun onBackPressed(): Boolean {
        // The keyboard is hidden before navigating, and the result of Navigation.back is returned
        // to the caller.
        GuiUtils.hideKeyboard(view)
        return Navigation.back(this)
    }
}
