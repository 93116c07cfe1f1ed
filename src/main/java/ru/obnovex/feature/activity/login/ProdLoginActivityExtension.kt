/*
 * Production extension that starts login immediately, using neither the host manager nor the
 * fragment manager.
 */
package ru.obnovex.feature.activity.login

import androidx.fragment.app.FragmentManager
import ru.obnovex.core.network.host.HostManager

class ProdLoginActivityExtension : LoginActivityExtension() {
    override fun initLoginProcess(hostManager: HostManager, fm: FragmentManager, initLoginFunction: () -> Unit) {
        initLoginFunction()
    }
}
