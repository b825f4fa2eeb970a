@file:JvmName("RouteScreen")

package app.route

import androidx.compose.runtime.Composable

@Composable
fun content(nav: H1.E) {
}
