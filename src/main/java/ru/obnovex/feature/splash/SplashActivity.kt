/*
 * Entry screen that starts crash reporting and asks CheckLoginViewModel whether the user is logged
 * in. It then opens MainActivity or LoginActivity and closes itself. The routing sits in an open
 * method so a subclass can replace it.
 */
package ru.obnovex.feature.splash

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.crashlytics.android.Crashlytics

import dagger.android.support.DaggerAppCompatActivity

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.feature.activity.login.LoginActivity
import ru.obnovex.feature.activity.main.MainActivity
import ru.obnovex.feature.login.CheckLoginViewModel

open class SplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var checkLoginViewModel: CheckLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Fabric.with(this, Crashlytics())

        // viewModelFactory has to be injected before this line. DaggerAppCompatActivity does that
        // inside its onCreate, so the super call must come first.
        checkLoginViewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckLoginViewModel::class.java)
        goToNextActivity()
    }

    protected open fun goToNextActivity() {
        checkLoginViewModel.isLoggedIn().observeOnce(this, Observer<Boolean> { isLoggedIn ->
            val nextScreen = if (isLoggedIn) {
                MainActivity::class.java
            } else {
                LoginActivity::class.java
            }
            startActivity(Intent(this@SplashActivity, nextScreen))
            // Finishing takes the splash off the back stack, so pressing Back on the next screen
            // does not return here.
            finish()
        })
    }
}
