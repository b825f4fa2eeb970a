package app.sollenor.ui

import androidx.compose.ui.graphics.Color

// The app's one dark palette. The theme is built from the Kitchen* colours; every other colour
// name in the code is one of them under the name its callers use.

val KitchenBase = Color(0xFF0E1110)
val KitchenSurface = Color(0xFF171B19)
val KitchenSurfaceRaised = Color(0xFF232926)
val KitchenOutlineVariant = Color(0xFF343C38)
val KitchenOnSurface = Color(0xFFECEFED)
val KitchenOnSurfaceVariant = Color(0xFFB3BCB7)
val KitchenMuted = Color(0xFF87918C)
val KitchenGreen = Color(0xFF3DDC84)
val DangerSoft = Color(0xFFFF8A80)
val DangerContainer = Color(0xFF3B1E1C)
val SuccessSoft = Color(0xFFA5F2C6)
val SuccessContainer = Color(0xFF2A8C5A)
val AccentContainer = Color(0xFF1D4A33)
val SecondaryAccent = Color(0xFF8AB4F8)

val Accent = KitchenGreen
val HighlightColor = KitchenGreen
val HighlightButtonColor = KitchenGreen
val ChipSelectedLabel = KitchenGreen
val selectedChipLabelColor = KitchenGreen
val TextPrimary = KitchenOnSurface
val TextBody = KitchenOnSurface
val TextColor = KitchenOnSurface
val ButtonColor = KitchenOnSurface
val TextSecondary = KitchenOnSurfaceVariant
val CardTextColor = KitchenOnSurfaceVariant
val TextMuted = KitchenMuted
val BadgeBackground = KitchenSurfaceRaised
val ChipBackground = KitchenSurfaceRaised
val ChipSelectedContainer = AccentContainer
val selectedChipColor = AccentContainer
val OutboundAccent = SecondaryAccent

object Palette {
    val accent = KitchenGreen
    val accentContainer = AccentContainer
    val secondaryAccent = SecondaryAccent
    val textPrimary = KitchenOnSurface
    val title = KitchenOnSurface
    val textSecondary = KitchenOnSurfaceVariant
    val textMuted = KitchenMuted
    val muted = KitchenMuted
    val neutral = KitchenSurfaceRaised
    val neutralContainer = KitchenSurfaceRaised
    val success = SuccessContainer
    val danger = DangerSoft
}

/** The same colours packed as Long, the form the compiled card code passes them in. */
object CardColors {
    val primary = KitchenOnSurface.value.toLong()
    val muted = KitchenMuted.value.toLong()
    val accent = KitchenGreen.value.toLong()
    val badge = KitchenGreen.value.toLong()
}

object AppColors {
    @JvmField val card = KitchenSurface.value.toLong()
    @JvmField val caption = KitchenOnSurfaceVariant.value.toLong()
    @JvmField val statusFallback = KitchenMuted.value.toLong()
}

/** Colour of each prospect status (the campaign stats use the same keys), boxed for the pills. */
val statusColors: Map<String, c0.s_2> = mapOf(
    "new" to KitchenOnSurfaceVariant,
    "drafted" to SecondaryAccent,
    "sent" to KitchenGreen,
    "replied" to SuccessSoft,
    "booked" to Color(0xFFFFD166),
    "lost" to DangerSoft,
).mapValues { c0.s_2(it.value.value.toLong()) }
