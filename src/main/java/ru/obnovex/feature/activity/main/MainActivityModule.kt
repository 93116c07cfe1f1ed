/*
 * Dagger module that binds MainActivity as the DaggerAppCompatActivity for injection.
 */
package ru.obnovex.feature.activity.main

import dagger.Binds
import dagger.Module
import dagger.android.support.DaggerAppCompatActivity

@Module
abstract class MainActivityModule {
    @Binds
    internal abstract fun bind(activity: MainActivity): DaggerAppCompatActivity
}
