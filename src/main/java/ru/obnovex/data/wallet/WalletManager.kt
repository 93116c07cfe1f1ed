/*
 * Supplies the Google Pay save link, transit class and object ids, and service account email.
 */
package ru.obnovex.data.wallet

import android.net.Uri

interface WalletManager {

    fun getGooglePaySaveUri(jwt: String): Uri?

    val googlePayTransitClassId: String

    fun getGooglePayTransitObjectId(id: String): String

    val googleServiceAccountEmailAddress: String

}
