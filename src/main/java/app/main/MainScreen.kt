@file:JvmName("MainScreen")

package app.main

import androidx.compose.runtime.Composable

@Composable
fun content(nav: H1.E) {
}
