package J

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable with a composer in hand: a composable lambda is a (Composer, Int) function. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.invokeComposable(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(this, 0)
