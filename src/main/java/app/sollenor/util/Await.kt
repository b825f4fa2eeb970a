package app.sollenor.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/** Suspends until the busy flag is false. */
suspend fun awaitQueueEmpty(busy: MutableState<Boolean>) {
    snapshotFlow { busy.value }.first { !it }
}
