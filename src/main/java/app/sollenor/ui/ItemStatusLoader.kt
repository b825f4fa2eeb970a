package app.sollenor.ui

import androidx.compose.runtime.MutableState
import items.loadItemStatus

/**
 * Loads status for one item, reporting failures to the error state.
 */


suspend fun loadItemStatusReportingErrors(
    itemId: Int,
    statusState: MutableState<String>,
    errorState: MutableState<String?>
) = try
{
    // Any Exception from loadItemStatus goes to errorState instead of reaching the caller.
    loadItemStatus(itemId, statusState)
} catch (e: Exception) {
    errorState.value = e.message
}
