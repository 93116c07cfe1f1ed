/*
 * Pairs a host name with an actor type; used as a map key.
 */
package ru.obnovex.domain.usecases.auth.credentials

data class HostData(val hostName: String, val actorType: String)
