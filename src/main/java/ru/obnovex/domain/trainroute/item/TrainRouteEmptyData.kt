/*
 * Item model for the empty state that carries a lifecycle owner and a click callback.
 */
package ru.obnovex.domain.trainroute.item

import androidx.lifecycle.LifecycleOwner

class TrainRouteEmptyData(
    val lifecycleOwner: LifecycleOwner,
    val onClick: () -> Unit
) : AbsTrainRouteItemData
