@file:JvmName("EditorScreens")

package app.sollenor.editor

import androidx.compose.runtime.Composable

@Composable
fun EditorScreen(nav: H1.E, id: Int) {
}
