package v

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import J.invokeComposable

/** Stand-in for the obfuscated SpacerKt. */
object c_2 {
    fun a(composer: Composer, modifier: Modifier) = composer.invokeComposable { Spacer(modifier) }
}
