/*
 * Room row for one stored credential, keyed by code, converting to and from the domain Credentials
 * together with host data.
 */
package ru.obnovex.data.auth.credentials

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.usecases.auth.credentials.HostData

@Entity
class CredentialsEntity(
    @PrimaryKey
    var code: String,
    var email: String,
    var active: Boolean,
    var contourName: String,
    var actorType: String,
    var debug: Boolean
) {

    constructor() : this("", "", false, "", "", false)

    /**
     * debug stores the inverse of codeShouldBeEncrypted, and toCredentials inverts it back. For
     * example, true becomes debug=false and is returned as true.
     */
    constructor(credentials: Credentials, hostData: HostData, active: Boolean): this(
        credentials.code,
        credentials.email,
        active,
        hostData.hostName,
        hostData.actorType,
        !credentials.codeShouldBeEncrypted
    )

    fun toCredentials(): Credentials = Credentials(
        code, email, !debug
    )

    override fun toString(): String {
        return "CredentialsEntity(code='$code', email='$email', active=$active, contourName='$contourName', actorType='$actorType', debug=$debug)"
    }
}
