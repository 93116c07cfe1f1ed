/*
 * Base for Dagger-injected activities that gives each subclass the injected host manager.
 */
package ru.obnovex.feature.activity.base

import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import ru.obnovex.core.network.host.HostManager

abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    protected lateinit var hostManager: HostManager

}
