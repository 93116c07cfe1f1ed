/*
 * Declares Dagger bindings for the barcode screen: BarcodeActivity as the DaggerAppCompatActivity
 * and BarcodeViewModel inside the view model map.
 */
package ru.obnovex.feature.ticket.barcode

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.support.DaggerAppCompatActivity
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.ViewModelKey

@Suppress("unused")
@Module internal interface BarcodeModule {

    @Binds fun bind(activity: BarcodeActivity): DaggerAppCompatActivity

    /**
     * Whatever the method name says, this puts BarcodeViewModel into the map under
     * BarcodeViewModel's class key.
     */
    @Binds @IntoMap
    @ViewModelKey(BarcodeViewModel::class)
    fun ticketDetailViewModel(vm: BarcodeViewModel): ViewModel
}
