/*
 * Dagger module that puts CheckLoginViewModel into the multibound ViewModel map under its own
 * class key.
 */
package ru.obnovex.feature.splash

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.ViewModelKey
import ru.obnovex.feature.login.CheckLoginViewModel

@Module
interface SplashActivityModule{

    @Binds
    @IntoMap
    @ViewModelKey(CheckLoginViewModel::class)
    fun checkLoginViewModel(vm: CheckLoginViewModel): ViewModel
}
