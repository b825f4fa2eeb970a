@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.runtime.Composable

@Composable
fun SettingsScreen(nav: H1.E) {
}
