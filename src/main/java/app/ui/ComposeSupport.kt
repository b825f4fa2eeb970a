@file:JvmName("ComposeSupport")

package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.sollenor.R
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.SignInAction
import app.sollenor.ui.actionButton
import app.sollenor.ui.captionText
import app.sollenor.ui.sectionCard
import kotlinx.coroutines.launch

/** Welcome: signs in and opens the session. */
@Composable
fun signInScreen(nav: H1.E) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    ScreenColumn {
        sectionCard("Welcome", stringResource(R.string.app_name), "Your sales rep: it answers visitors, runs outbound and drills you on objections.")
        actionButton("Sign in", { scope.launch { SignInAction(context, nav, loading, error)() } }, Modifier.fillMaxWidth(), loading = loading.value)
        error.value?.let { captionText(it) }
    }
}

@Composable
fun activationScreen(nav: H1.E) {
}

@Composable
fun homeScreen(nav: H1.E) {
}
