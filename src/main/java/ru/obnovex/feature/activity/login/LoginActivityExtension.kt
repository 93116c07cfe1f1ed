/*
 * Strategy hook that decides when the activity's supplied login start function gets called.
 */
package ru.obnovex.feature.activity.login

import androidx.fragment.app.FragmentManager
import ru.obnovex.core.network.host.HostManager

abstract class LoginActivityExtension {
    abstract fun initLoginProcess(hostManager: HostManager, fm: FragmentManager, initLoginFunction: () -> Unit)
}
