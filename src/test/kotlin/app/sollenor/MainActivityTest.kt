/*
 * Starts the app with no session and checks that the first screen offers sign-in.
 */
package app.sollenor

import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest : AppTest() {
    @Test fun startsOnSignIn() {
        start(signedIn = false)
        rule.onNodeWithText("Sign in").assertExists()
    }
}
