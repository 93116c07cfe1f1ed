/*
 * Base for login screens: subclasses supply the layout, view references and LiveData sources, and
 * this class wires clicks and observers to them. Validation results decide whether the login
 * button is enabled. Each LoginState is rendered by toggling a loading overlay, showing an error
 * message or starting the main screen. The agreement text opens the licence agreement, and
 * observeAppStateChanges watches app-wide state for the lifetime of the view.
 */
package ru.obnovex.feature.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.Application
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.ui.GuiUtils
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.feature.activity.main.MainActivity
import ru.obnovex.feature.dynamictext.data.DynamicTextParams
import ru.obnovex.feature.login.data.LoginState

/**
 * The e-mail form and the sign-in progress; a successful sign-in opens MainActivity and closes the
 * login screen.
 */
abstract class AbsLoginFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * initViews and showLoading read these views, so a subclass must have them bound before it
     * calls initViews.
     */
    abstract val layoutId: Int
    abstract val layoutRoot: ViewGroup
    abstract val logoIv: View
    abstract val logoTv: View
    abstract val agreementTv: TextView
    abstract val loginBtn: Button
    abstract val emailEt: EditText
    abstract val loadingLayout: ViewGroup
    abstract val loginPb: ProgressBar

    abstract fun loginStates(): LiveData<LoginState>
    abstract fun validationLiveData(): LiveData<Resource<Unit>>
    abstract fun onLoginClicked()
    abstract fun onLoginError()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    /**
     * Call once the subclass can answer loginStates().
     */
    protected fun initViews() {
        loginBtn.setOnClickListener { onLoginClicked() }
        agreementTv.setOnClickListener { displayLicenceAgreement() }
        // The button is enabled only for a SUCCESS resource; LOADING, ERROR or a null value all
        // disable it.
        validationLiveData().observe(viewLifecycleOwner, Observer {
            loginBtn.isEnabled = it?.status == Status.SUCCESS
        })
        loginStates().observe(viewLifecycleOwner, Observer { state ->
            state?.let { renderLoginState(it) }
        })
    }

    protected open fun renderLoginState(state: LoginState) {
        // Any SignInResult status other than SUCCESS or ERROR, such as LOADING, keeps the overlay
        // shown. Other LoginState kinds have no effect here, and subclasses may override this
        // method to handle them.
        when (state) {
            is LoginState.SignInByEmail -> showLoading(false)
            is LoginState.SignInProcess -> showLoading(true)
            is LoginState.SignInResult -> when (state.resource.status) {
                Status.SUCCESS -> openMain()
                Status.ERROR -> {
                    showLoading(false)
                    GuiUtils.displayOkMessage(context, state.resource.message)
                    // Subclass hook, called after the error message has been requested.
                    onLoginError()
                }
                else -> showLoading(true)
            }
        }
    }

    protected fun observeAppStateChanges(onChange: (AppState) -> Unit) {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed;
        // call this only after the view exists.
        Application.appComponent.appStateDispatcher().appState.observe(viewLifecycleOwner, Observer { state -> onChange.invoke(state) })
    }

    protected fun getEmail(): String = emailEt.text.toString().trim()

    /**
     * Without a request code the agreement is only shown; with one it comes back with
     * LicenceAgreement's answer (DynamicTextFragment.KEY_RESULT).
     */
    protected fun displayLicenceAgreement(requestCode: Int? = null) {
        // The last DynamicTextParams flag is true exactly when a request code is given; for
        // example, displayLicenceAgreement(7) passes true together with requestCode 7.
        Navigation.screen(
            this,
            DynamicTextParams(R.string.agreement_title, R.string.agreement_empty, "license_agreement_android", requestCode != null),
            requestCode = requestCode
        )
    }

    private fun showLoading(loading: Boolean) {
        loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
        loginPb.visibility = loadingLayout.visibility
        // This line can only disable the button: showLoading(false) keeps whatever enabled state
        // it already had, so re-enabling is left to the validation observer.
        loginBtn.isEnabled = !loading && loginBtn.isEnabled
    }

    private fun openMain() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let {
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
            // Back cannot return to the login screen.
            startActivity(Intent(it, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            it.finish()
        }
    }
}
