/*
 * Wires the payment method screen into Dagger: it contributes an injector for
 * PaymentMethodFragment and binds PaymentMethodViewModel into the ViewModel map so the injected
 * factory can create it.
 */
package ru.obnovex.feature.pay.method

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
internal abstract class PayMethodModule {

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun payMethodFragment(): PaymentMethodFragment

    @IntoMap
    @PerFragment
    @ViewModelKey(PaymentMethodViewModel::class)
    @Binds
    abstract fun payMethodViewModel(viewModel: PaymentMethodViewModel): ViewModel
}
