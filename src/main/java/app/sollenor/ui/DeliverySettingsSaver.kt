/*
 * Sends the current booking URL and notify email to Api.saveSettings, then sets a confirmation on
 * success or the exception's message on failure.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api

/**
 * Saves the delivery settings and reports the result.
 */


suspend fun saveDeliverySettings(
    bookingUrl: MutableState<String>,
    notifyEmail: MutableState<String>,
    resultState: MutableState<String>,
    errorState: MutableState<String?>
) = try
{
    Api.saveSettings(bookingUrl.value, notifyEmail.value)
    resultState.value = "delivery settings saved"
} catch (e: Exception) {
    errorState.value = e.message
}
