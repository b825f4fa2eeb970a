package app.sollenor.keys

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.KeyEntry

/** Reloads the AI keys and the default provider. */
suspend fun loadKeys(keys: MutableState<List<KeyEntry>>, defaultProvider: MutableState<String?>) {
    val (loaded, default) = Api.keys()
    keys.value = loaded
    defaultProvider.value = default
}
