/*
 * Common supertype shared by the loading, empty, single route and services item models.
 */
package ru.obnovex.domain.trainroute.item

interface AbsTrainRouteItemData
