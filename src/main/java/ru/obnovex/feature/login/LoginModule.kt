/*
 * Registers LoginFragment for Dagger Android injection in a per-fragment scope. It also binds
 * LoginViewModel into the ViewModel map under its class key, where a factory can look it up.
 */
package ru.obnovex.feature.login

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class LoginModule {

  @PerFragment
  @ContributesAndroidInjector
  internal abstract fun loginFragment(): LoginFragment

  @PerFragment
  @Binds
  @IntoMap
  @ViewModelKey(LoginViewModel::class)
  abstract fun loginViewModel(vm: LoginViewModel): ViewModel
}
