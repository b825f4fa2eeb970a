package C0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** Stand-in for the obfuscated TextStyle (final in the library, so it wraps one). */
class M_2(val style: TextStyle) {
    companion object {
        /** TextStyle.copy with only the font family given. */
        fun a(
            style: M_2, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamily?, letterSpacing: Long,
            background: Long, textDecoration: Any?, textAlign: Any?, mask: Int,
        ) = M_2(style.style.copy(fontFamily = fontFamily))
    }
}
