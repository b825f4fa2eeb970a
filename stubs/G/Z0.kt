package G

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import J.invokeComposable

/**
 * Stand-in for the obfuscated material3 TextKt: Text(text, ...) with the composer in hand. Of the
 * arguments the decompiled code passes, text, modifier, color, maxLines and style are read; the
 * $default mask says which of them were given.
 */
object Z0 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.invokeComposable {
        Text(
            text,
            modifier ?: Modifier,
            color = if (default and 4 != 0) Color.Unspecified else Color(color.toULong()),
            maxLines = if (default and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
            style = style ?: LocalTextStyle.current,
        )
    }

    /** The same call from plugin-compiled colour values. */
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = b(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, default)
}
