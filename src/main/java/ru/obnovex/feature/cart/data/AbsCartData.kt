/*
 * Base for every cart row: by default saving does nothing and restoring reports no change.
 */
package ru.obnovex.feature.cart.data

import android.os.Bundle

abstract class AbsCartData {

    open fun saveInstanceState(outState: Bundle) {

    }

    open fun restoreState(savedInstanceState: Bundle?): Boolean = false

    var servicesReservation = false

    var showSeparator = false
}
