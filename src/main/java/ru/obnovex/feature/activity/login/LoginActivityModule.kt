/*
 * Dagger module binding the login activity as the DaggerAppCompatActivity for its component.
 */
package ru.obnovex.feature.activity.login

import dagger.Binds
import dagger.Module
import dagger.android.support.DaggerAppCompatActivity

@Module
abstract class LoginActivityModule {

    @Binds
    internal abstract fun bind(activity: LoginActivity): DaggerAppCompatActivity

}
