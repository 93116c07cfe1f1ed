/*
 * Supplies the Google Pay values used to save passes: the issuer service account, a save link and
 * the transit class and object IDs.
 */
package ru.obnovex

import android.net.Uri
import ru.obnovex.data.wallet.WalletManager

class ProdWalletManager: WalletManager {

    override val googleServiceAccountEmailAddress: String =
        "wallet-issuer@wallet-project.iam.gserviceaccount.com"

    /**
     * The JWT is appended to the save URL by plain string concatenation, with no encoding.
     */
    override fun getGooglePaySaveUri(jwt: String): Uri =
        Uri.parse("https://pay.google.com/gp/v/save/" + jwt)

    override val googlePayTransitClassId = "YOUR_ISSUER_ID.PROD_TemplateClass"

    /**
     * The object ID is the issuer prefix, a dot, then the given id.
     */
    override fun getGooglePayTransitObjectId(id: String): String {
        return "YOUR_ISSUER_ID.${id}"
    }
}
