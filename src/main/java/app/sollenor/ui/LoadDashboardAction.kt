/*
 * Calls Api.dashboard once and writes the result into dashboardState. On failure dashboardState
 * keeps its previous value, and a success never clears an earlier error.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Dash

// Fetches the dashboard into dashboardState; failures go to errorState.

internal class LoadDashboardAction(
    private val dashboardState: MutableState<Dash?>,
    private val errorState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            val dashboard: Dash = Api.dashboard()
            dashboardState.value = dashboard
        } catch (exception: Exception) {
            // This can store null when the exception carries no message.
            errorState.value = exception.message
        }
    }
}
