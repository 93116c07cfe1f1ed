/*
 * Navigation parameters that carry the route request; fragment() opens a new TrainRouteFragment,
 * which reads requestData back from them.
 */
package ru.obnovex.feature.trainroute

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.data.trainroute.TrainRouteRequestData
import ru.obnovex.feature.abs.main.AbsFragment

data class TrainRouteParams(val requestData: TrainRouteRequestData) : Params {

    override fun fragment(): AbsFragment = TrainRouteFragment()

}
