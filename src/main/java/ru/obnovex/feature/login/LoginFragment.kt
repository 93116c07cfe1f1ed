/*
 * Runs the login screen. It binds views from its layout to the members the base class expects,
 * passes the email and button clicks to LoginViewModel, and turns each LoginState into a sign-in
 * intent, licence screen or Drive sync dialog. Each of those screens reports back through
 * onActivityResult, keyed by the companion's request codes, and the result goes back to the view
 * model, which emits the next state. The view model must be set in onViewCreated before initViews
 * or any listener runs, because loginStates and the validation calls read it.
 */
package ru.obnovex.feature.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.text.TextChangeListener
import ru.obnovex.feature.gdrive.sync.GdriveSyncFragment
import ru.obnovex.feature.gdrive.sync.GdriveSyncParams
import ru.obnovex.feature.login.data.LoginState
import ru.obnovex.feature.profile.GoogleSignInHelper
import javax.inject.Inject

class LoginFragment : AbsLoginFragment() {

  @Inject lateinit var signInHelper: GoogleSignInHelper

  override val layoutId: Int
    get() = R.layout.fragment_login

  /**
   * Each lookup runs on first access and needs the fragment's view to exist, or view!! throws.
   */
  override val layoutRoot: ViewGroup by lazy { view!!.findViewById<ConstraintLayout>(R.id.rootLayout) }
  override val logoIv: View by lazy { view!!.findViewById<ImageView>(R.id.ivLogo) }
  override val logoTv: View by lazy { view!!.findViewById<TextView>(R.id.tvLogo) }
  override val agreementTv: TextView by lazy { view!!.findViewById<TextView>(R.id.tvAgreement) }

  override val loginBtn: Button by lazy { view!!.findViewById<Button>(R.id.btnLogin) }
  override val emailEt: EditText by lazy { view!!.findViewById<EditText>(R.id.etEmail) }

  override val loadingLayout: ViewGroup by lazy { view!!.findViewById<FrameLayout>(R.id.layoutLoading) }
  override val loginPb: ProgressBar by lazy { view!!.findViewById<ProgressBar>(R.id.pbLogin) }

  override fun loginStates(): LiveData<LoginState> = viewModel.loginStates

  private lateinit var viewModel: LoginViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The view model is scoped to this fragment, so it survives configuration changes. It is
    // assigned before initViews so that later calls find it set.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)

    initViews()
    // Going offline disables the button whatever the email is. Coming back online re-enables it
    // only if the current email validates.
    observeAppStateChanges {
      when(it) {
        AppState.ONLINE -> checkLoginEnabled()
        else -> loginBtn.isEnabled = false
      }
    }
  }

  /**
   * A failed login restarts the flow at the Google consent screen.
   */
  override fun onLoginError() {
    initLoginProcess()
  }

  override fun onLoginClicked() {
    viewModel.onLoginClicked(getEmail())
  }

  fun initLoginProcess() {
    activity?.let { viewModel.googleConsentScreen(it) }
  }

  /**
   * Each text change starts a new validation and forwards only its first result to the returned
   * LiveData. Null text is skipped. Every call to this method adds another listener.
   */
  override fun validationLiveData(): LiveData<Resource<Unit>> {
    val liveData = MutableLiveData<Resource<Unit>>()

    emailEt.addTextChangedListener(object: TextChangeListener() {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let {
          viewModel.isValidEmail(it.toString()).observeOnce(viewLifecycleOwner, Observer {
            liveData.value = it
          })
        }
      }
    })

    return liveData
  }

  /**
   * The base class renders the shared state first. Then each case either launches a screen whose
   * result returns in onActivityResult, or asks the view model to do so.
   */
  override fun renderLoginState(state: LoginState) {
    super.renderLoginState(state)
    when(state) {
      is LoginState.GoogleSignInDialog -> {
        view!!.findViewById<TextView>(R.id.tvEmail).setText(R.string.auth_email_hint_insert)
        startActivityForResult(state.intent, CODE_LOGIN)
      }
      is LoginState.GoogleLicenceAgreement -> {
        view!!.findViewById<TextView>(R.id.tvEmail).setText(R.string.auth_google_acc_hint)
        displayLicenceAgreement(CODE_LICENCE_AGREEMENT)
      }
      LoginState.GdriveSyncDialog -> GdriveSyncFragment.show(this, GdriveSyncParams.DisplaySource.LOGIN, CODE_GDRIVE_SYNC_DIALOG)
      is LoginState.GoogleSignInForGdriveSyncDialog -> startActivityForResult(state.intent, CODE_LOGIN_FOR_GDRIVE_SYNC)
      // This reuses CODE_LOGIN_FOR_GDRIVE_SYNC, so the scope grant and the sign-in for sync end up
      // in the same branch.
      LoginState.GdriveScopeDialog -> viewModel.requestDriveScopeToAccount(this, CODE_LOGIN_FOR_GDRIVE_SYNC)
    }
  }

  private fun checkLoginEnabled() {
    // Only SUCCESS enables the button, so a loading or error result leaves it disabled.
    viewModel.isValidEmail(getEmail()).observeOnce(viewLifecycleOwner, Observer {
      loginBtn.isEnabled = it.status == Status.SUCCESS
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when(requestCode) {
      // signInHelper reads the sign-in intent and passes the outcome to the view model's handler.
      CODE_LOGIN -> signInHelper.onSignInResult(data, viewModel::onSignInWithGoogleResult)

      CODE_LICENCE_AGREEMENT -> {
        // Accepted only on RESULT_OK with a result extra that is not explicitly false
        val result = if (resultCode == Activity.RESULT_OK && data != null) {
          data.getBooleanExtra("LicenceAgreementFragment.KEY_RESULT", true)
        } else false
        activity?.let { viewModel.onLicenceAgreementResult(it, result) }
      }

      CODE_GDRIVE_SYNC_DIALOG -> activity?.let {
        val syncEnabled = GdriveSyncFragment.syncEnabled(resultCode, data)
        viewModel.onGdriveSyncDialogResult(it, syncEnabled)
      }

      // Only whether an account came back matters. Null counts as a failed scope grant.
      CODE_LOGIN_FOR_GDRIVE_SYNC -> signInHelper.onSignInResult(data) { account ->
        viewModel.onGdriveScopeResult(account != null)
      }

      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object {
    /**
     * Codes must stay distinct, because onActivityResult routes on them and passes any other code
     * to super.
     */
    const val CODE_LOGIN = 1051
    const val CODE_LICENCE_AGREEMENT = 1052
    const val CODE_GDRIVE_SYNC_DIALOG = 1053
    const val CODE_LOGIN_FOR_GDRIVE_SYNC = 1054
  }
}
