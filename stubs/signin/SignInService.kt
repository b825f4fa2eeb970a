// Stands in for the outside sign-in service: calls back with an ID token, or fails as a cancel.
package stubs.signin

import android.content.Context

/**
 * Signs in the identity -Dsollenor.signin names as "email|Name" (default owner@example.com|Owner);
 * the value "cancel" fails as a cancel. The token reads "stand-in:<email>:<name>".
 */
object SignInService {
    fun start(context: Context, callback: (token: String?, error: Exception?) -> Unit) {
        val who = System.getProperty("sollenor.signin") ?: "owner@example.com|Owner"
        if (who == "cancel") return callback(null, Exception("sign-in cancelled by the user"))
        callback("stand-in:" + who.substringBefore('|') + ":" + who.substringAfter('|', who.substringBefore('@')), null)
    }
}
