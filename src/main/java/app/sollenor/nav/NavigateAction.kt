package app.sollenor.nav

import androidx.navigation.NavController
import net.alleren.sollenor.data.Campaign
import net.alleren.sollenor.data.Product
import net.alleren.sollenor.data.Prospect

/** Opens the page of an item: kind 2 a prospect, 3 a campaign, any other kind a product. */
class NavigateAction(private val kind: Int, private val navigator: NavController, private val item: Any) : () -> Unit {
    override fun invoke() = navigator.navigate(
        when (kind) {
            2 -> "prospect/${(item as Prospect).id}"
            3 -> "campaign/${(item as Campaign).id}"
            else -> "product/${(item as Product).id}"
        }
    )
}
