/*
 * Dagger module that binds SecondaryActivity as the DaggerAppCompatActivity for injection.
 */
package ru.obnovex.feature.activity.secondary

import dagger.Binds
import dagger.Module
import dagger.android.support.DaggerAppCompatActivity

@Module
abstract class SecondaryActivityModule {
    @Binds
    internal abstract fun bind(activity: SecondaryActivity): DaggerAppCompatActivity
}
