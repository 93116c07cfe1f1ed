/*
 * Hosts the login fragment and, on first creation only, starts login through an injected extension
 * that decides when the fragment's own login begins.
 */
package ru.obnovex.feature.activity.login

import android.os.Bundle
import javax.inject.Inject
import ru.zalridex.R
import ru.obnovex.feature.activity.base.BaseActivity
import ru.obnovex.feature.login.LoginFragment

open class LoginActivity: BaseActivity() {

    @Inject
    lateinit var loginActivityExtension: LoginActivityExtension

    private lateinit var fragment: LoginFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        fragment = supportFragmentManager.findFragmentById(R.id.rootFragment) as LoginFragment
        // Skipped when restoring saved state, so login is not started a second time.
        if (savedInstanceState == null) initLoginProcess()
    }

    protected open fun initLoginProcess() {
        loginActivityExtension.initLoginProcess(hostManager, supportFragmentManager) { fragment.initLoginProcess() }
    }

}
