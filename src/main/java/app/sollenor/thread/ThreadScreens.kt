@file:JvmName("ThreadScreens")

package app.sollenor.thread

import androidx.compose.runtime.Composable

@Composable
fun ThreadScreen(nav: H1.E, id: Int) {
}
