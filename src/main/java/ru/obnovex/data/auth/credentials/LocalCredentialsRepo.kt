/*
 * Keeps credentials in the local Room table through CredentialsDao. Values are encrypted with the
 * injected encoder before being written and decrypted after being read. Lookups and single saves
 * are scoped to HostManager's current host name and actor type. Every DAO call runs directly on
 * the caller's thread. Results are wrapped in LiveData that already holds a success or error
 * resource.
 */
package ru.obnovex.data.auth.credentials

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Resource.Companion.error
import ru.obnovex.core.common.resource.Resource.Companion.success
import ru.obnovex.core.network.host.HostManager
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.encryption.CredentialsEncoder
import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway
import ru.obnovex.domain.usecases.auth.credentials.HostData
import ru.obnovex.domain.usecases.di.LocalSource

class LocalCredentialsRepo @Inject constructor(
    private val dao: CredentialsDao,
    private val hostManager: HostManager,
    @LocalSource private val encoder: CredentialsEncoder
): CredentialsGateway, ActiveCredentialsGateway {

    /**
     * These are getters, so each call reads HostManager again and follows a change of host.
     */
    private val currentHostName get() = hostManager.hostName
    private val currentActorType get() = hostManager.actorType

    /**
     * Reads rows from every contour, not just the current one. Rows sharing contourName and
     * actorType fall into the same list, each decrypted.
     */
    override fun allByContours(): LiveData<Resource<Map<HostData, List<Credentials>>>> {
        return dao.all()
            .groupBy({ HostData(it.contourName, it.actorType) }, { encoder.decrypt(it.toCredentials()) })
            .let {
                just(success(it))
            }
    }

    override fun byEmail(email: String): LiveData<Resource<Credentials>> {
        return dao.byEmail(email, currentHostName, currentActorType)
            ?.toCredentials()
            ?.let { encoder.decrypt(it) }
            ?.let { just(success(it)) }
            ?: just(error(null, -2, null))
    }

    override fun saveCredentials(credentials: Credentials): LiveData<Resource<Unit>> {
        // The row is stored active, and insert first deactivates every other row in every contour.
        dao.insert(CredentialsEntity(encoder.encrypt(credentials), HostData(currentHostName, currentActorType), true))
        return just(success(Unit))
    }

    override fun saveAllCredentials(credentials: Map<HostData, List<Credentials>>): LiveData<Resource<Unit>> {
        // Rows are written inactive, so this clears their active flags. Only rows whose encrypted
        // code already exists are updated.
        dao.update(credentials.flatMap { (hostData, value) ->
            value.map {
                CredentialsEntity(encoder.encrypt(it), hostData, false)
            }
        })
        return just(success(Unit))
    }

    override fun active(): Credentials? {
        return dao.active(currentHostName, currentActorType)?.let {
            encoder.decrypt(it.toCredentials())
        }
    }

    override fun resetActive(credentials: Credentials): LiveData<Resource<Unit>> {
        // Encrypting first makes the query compare against the same encoded values that
        // saveCredentials stored.
        with(encoder.encrypt(credentials)) {
            dao.resetActive(code, email, currentHostName, currentActorType)
        }
        return just(Unit).map { success(Unit) }
    }
}
