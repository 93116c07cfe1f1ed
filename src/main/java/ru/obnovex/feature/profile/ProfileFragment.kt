/*
 * The loaded String resource fills the e-mail text. initViewModel wires the Drive and calendar
 * switches to their own view models, and onViewCreated wires three buttons. Turning Drive sync on
 * is a chain of activity results: the sync screen, then sign-in or a scope request if missing,
 * then setGdriveSyncEnabled(true); turning it off goes through its own screen. Logout waits for a
 * non-loading result, signs out through googleSignInHelper's client, and restarts LoginActivity in
 * a cleared task.
 */
package ru.obnovex.feature.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.feature.abs.resource.SingleResourceFragment
import ru.obnovex.feature.activity.login.LoginActivity
import ru.obnovex.feature.calendar.AddToCalendarViewModel
import ru.obnovex.feature.calendar.CalendarNotificationHelper
import ru.obnovex.feature.gdrive.sync.GdriveSyncFragment
import ru.obnovex.feature.gdrive.sync.GdriveSyncParams
import ru.obnovex.feature.gdrive.syncdisable.GdriveDisableSyncFragment
import ru.obnovex.feature.about.data.AboutParams
import ru.obnovex.feature.passengers.PassengersMode
import ru.obnovex.feature.passengers.PassengersParams
import ru.obnovex.feature.profile.view.ProfileButton
import ru.obnovex.feature.profile.view.ProfileSwitcher

/**
 * The MORE page: the active e-mail, Drive sync and add-to-calendar switches, the passenger book,
 * About, and logout.
 */
class ProfileFragment : SingleResourceFragment<String, ProfileViewModel>() {

    /**
     * Also used here to build the two extra view models in initViewModel.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var googleSignInHelper: GoogleSignInHelper

    @Inject
    lateinit var calendarHelper: CalendarNotificationHelper

    /**
     * Set in initViewModel. Reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gdriveSyncViewModel: GdriveSyncViewModel
    private lateinit var addToCalendarViewModel: AddToCalendarViewModel

    override val viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun getResourceObserver(): ResourceObserver<String> = object : ResourceObserver<String>() {
        override fun updateContentView(resource: Resource<out String>) {
            requireView().findViewById<TextView>(R.id.tvEmail).text = resource.data
        }
    }

    /**
     * Uses requireView, so the view must already exist. Observers bind to viewLifecycleOwner and
     * stop when the view is destroyed.
     */
    override fun initViewModel(savedInstanceState: Bundle?) {
        gdriveSyncViewModel = ViewModelProviders.of(this, viewModelFactory).get(GdriveSyncViewModel::class.java)
        addToCalendarViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddToCalendarViewModel::class.java)

        val gdriveSwitcher = requireView().findViewById<ProfileSwitcher>(R.id.gdriveSwitcher)
        viewModel.gDriveSyncState.observe(viewLifecycleOwner, Observer { gdriveSwitcher.isChecked = it == true })
        gdriveSwitcher.setOnButtonClickListener {
            // A checked switch opens the disable screen and an unchecked one opens the sync
            // screen. Each result returns to onActivityResult under its own code.
            if (gdriveSwitcher.isChecked) GdriveDisableSyncFragment.show(this, CODE_GDRIVE_DISABLE)
            else GdriveSyncFragment.show(this, GdriveSyncParams.DisplaySource.PROFILE, CODE_GDRIVE_SYNC)
        }
        // Each emitted intent is launched under CODE_GDRIVE_SCOPE, and RESULT_OK from it turns
        // sync on.
        gdriveSyncViewModel.recoverIntents.observe(viewLifecycleOwner, Observer { startActivityForResult(it, CODE_GDRIVE_SCOPE) })

        val calendarSwitcher = requireView().findViewById<ProfileSwitcher>(R.id.calendarSwitcher)
        addToCalendarViewModel.addToCalendarChecked.observe(viewLifecycleOwner, Observer { calendarSwitcher.isChecked = it == true })
        calendarSwitcher.setOnButtonClickListener {
            // Turning the calendar option off needs nothing. Turning it on goes through
            // checkCalendarPermissions, with the enable passed as its callback.
            if (calendarSwitcher.isChecked) addToCalendarViewModel.setAddToCalendarEnabled(false)
            else calendarHelper.checkCalendarPermissions(this) { addToCalendarViewModel.setAddToCalendarEnabled(true) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens with PassengersMode.None rather than Select, so no place is passed along.
        view.findViewById<ProfileButton>(R.id.passengersButton).setOnClickListener {
            Navigation.screen(this, PassengersParams(PassengersMode.None()))
        }
        view.findViewById<ProfileButton>(R.id.aboutButton).setOnClickListener {
            Navigation.stack(this, AboutParams())
        }
        view.findViewById<ProfileButton>(R.id.logoutButton).setOnClickListener { logout() }
    }

    private fun logout() {
        // Progress stays up until the logout LiveData emits a value whose status is not LOADING.
        showProgress()
        viewModel.logout().observe(viewLifecycleOwner, Observer {
            // A null value or an error also passes this check, so the screen leaves for login
            // whatever the outcome.
            if (it?.status != Status.LOADING) {
                hideProgress()
                googleSignInHelper.signInClient(requireActivity()).signOut()
                // NEW_TASK with CLEAR_TASK drops every activity in the task before LoginActivity
                // starts, so back cannot return here. finish ends this activity as well.
                startActivity(Intent(requireContext(), LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                activity?.finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CODE_GDRIVE_SYNC -> if (GdriveSyncFragment.syncEnabled(resultCode, data)) enableGdriveSync()
            CODE_GDRIVE_DISABLE -> if (GdriveDisableSyncFragment.result(resultCode, data)) gdriveSyncViewModel.setGdriveSyncEnabled(false)
            // After sign-in or a scope request, sync turns on only if the Drive scope is now
            // granted. resultCode is not checked.
            CODE_GDRIVE_SIGN_IN -> if (googleSignInHelper.hasDriveScope()) gdriveSyncViewModel.setGdriveSyncEnabled(true)
            CODE_GDRIVE_SCOPE -> if (resultCode == Activity.RESULT_OK) gdriveSyncViewModel.setGdriveSyncEnabled(true)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Drive sync needs a signed-in account with the Drive scope; whatever is missing is asked for
     * first.
     */
    private fun enableGdriveSync() {
        // Both the sign-in and the scope request report back under CODE_GDRIVE_SIGN_IN, where
        // hasDriveScope decides.
        val account = googleSignInHelper.account()
        when {
            account == null -> startActivityForResult(googleSignInHelper.signInClientWithDriveScope(requireActivity()).signInIntent, CODE_GDRIVE_SIGN_IN)
            !googleSignInHelper.hasDriveScope(account) -> googleSignInHelper.requestDriveScopeToAccount(this, CODE_GDRIVE_SIGN_IN, account)
            else -> gdriveSyncViewModel.setGdriveSyncEnabled(true)
        }
    }

    /**
     * The codes must differ from one another and from any other code used with this fragment, or a
     * result runs the wrong branch. Unknown codes go to super.
     */
    companion object {
        private const val CODE_GDRIVE_SYNC = 1061
        private const val CODE_GDRIVE_DISABLE = 1062
        private const val CODE_GDRIVE_SIGN_IN = 1063
        private const val CODE_GDRIVE_SCOPE = 1064
    }
}
