package prospects

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Prospect

/** Reloads one prospect with its e-mail thread. */
suspend fun loadProspect(id: Int, prospect: MutableState<Prospect?>) {
    prospect.value = Api.prospect(id)
}
