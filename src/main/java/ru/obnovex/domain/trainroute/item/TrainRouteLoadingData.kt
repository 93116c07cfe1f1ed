/*
 * Placeholder item with no fields, so its instances compare by identity and not by content.
 */
package ru.obnovex.domain.trainroute.item

class TrainRouteLoadingData : AbsTrainRouteItemData
