/*
 * Calls Api.logout and discards any Exception it throws.
 */
package app.sollenor.ui

import net.alleren.sollenor.data.Api

internal suspend fun Logout() {
    try { Api.logout() } catch (e: Exception) {}
}
