@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.runtime.Composable

@Composable
fun StudioScreen(nav: H1.E) {
}
