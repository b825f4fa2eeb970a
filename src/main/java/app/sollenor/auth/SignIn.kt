package app.sollenor.auth

import android.content.Context

// placeholder until the sign-in stand-in lands
suspend fun awaitSignInCallback(context: Context): String = throw IllegalStateException("cancel")
