package R

import androidx.compose.runtime.Composer

/** Stand-in for the obfuscated ComposableLambdaKt: wraps a content block as a composable lambda. */
object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): a_2 = a_2(key, block, true)
}
