/*
 * Shared Compose building blocks for the app's dark UI: font families, a theme wrapper, cards,
 * labels, a text field, buttons and a status badge. themeTypography installs the color scheme and
 * typography, and the other composables read that typography back through
 * MaterialTheme.typography. They therefore need to be called inside themeTypography to get these
 * fonts; outside it they fall back to Material3's default styles. Colors come from package-level
 * Kitchen, Danger and Success values. selectableSurface is the base container reused by
 * titledText, and uppercaseLabel is reused by sectionCard.
 */
@file:JvmName("StatusComponents")

package app.sollenor.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sollenor.R

/** Display font family. */
val JetBrainsMonoFont: FontFamily = FontFamily(
    Font(R.font.jetbrainsmono_regular, FontWeight.Normal),
    Font(R.font.jetbrainsmono_semibold, FontWeight.SemiBold),
    Font(R.font.jetbrainsmono_bold, FontWeight.Bold),
    Font(R.font.jetbrainsmono_medium, FontWeight.Medium),
)

/** Body font family. */
val PlusJakartaFont: FontFamily = FontFamily(
    Font(R.font.plusjakartasans_regular, FontWeight.Normal),
    Font(R.font.plusjakartasans_light, FontWeight.Light),
    Font(R.font.plusjakartasans_semibold, FontWeight.SemiBold),
)

/** Font family for monospaced text field input. */
val MonoFontFamily: GenericFontFamily = FontFamily.Monospace

/** A rounded surface; unselected surfaces get a thin border. */
@Composable
fun selectableSurface(
    modifier: Modifier = androidx.compose.ui.Modifier,
    isSelected: Boolean = false,
    borderColor: Color? = null,
    content: @Composable (() -> Unit),
) = Surface(
    modifier = modifier,
    shape = RoundedCornerShape(14.dp),
    color = if (isSelected) KitchenOnSurface else KitchenSurface,
    border = if (!isSelected) BorderStroke(1.dp, borderColor ?: KitchenOutlineVariant) else null,
) { content() }

/** A full-width card with a muted label above its value. */
@Composable
@Suppress("FunctionName")
fun titledText(
    label: String,
    value: String,
) = selectableSurface(modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
    // The Column adds no padding of its own. The label and value sit directly against the surface
    // edge, inside the 1.dp border that selectableSurface draws because isSelected stays at its
    // default of false.
    Column {
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge,
            color = KitchenOnSurfaceVariant,
        )
        // The value comes second in the Column, so it is stacked under the label. Its titleMedium
        // style uses the semibold body font at 17.sp set by themeTypography.
        Text(
            text = value,
            style = MaterialTheme.typography.titleMedium,
            color = KitchenOnSurface,
        )
    }
}

/**
 * Full-width error caption: the text is drawn in DangerSoft on a DangerContainer background,
 * matching the error and errorContainer slots in themeTypography's color scheme.
 */
@Composable
@Suppress("FunctionName")
fun captionText(text: String) {
    Surface(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = DangerContainer,
    ) {
        // Padding goes on the Text rather than the Surface, so the tinted background extends 12.dp
        // past the text on every side.
        Text(
            text = text,
            style = MaterialTheme.typography.labelSmall,
            color = DangerSoft,
            modifier = androidx.compose.ui.Modifier.padding(12.dp),
        )
    }
}

/**
 * Text is uppercased with Kotlin's uppercase(), which uses invariant-locale rules, so the result
 * does not depend on the device language. Example: "Setup" becomes "SETUP".
 */
@Composable
@Suppress("FunctionName")
@JvmName("uppercaseLabel")
fun uppercaseLabel(
    text: String,
    color: Color = KitchenGreen,
) = Text(
        text = text.uppercase(),
        style = MaterialTheme.typography.labelSmall,
        color = color,
    )

/**
 * Single-field input wrapper. The caller's modifier comes first and fillMaxWidth is appended after
 * it, so the field always takes the full available width. isPassword masks the shown characters
 * but leaves value untouched, and onChange receives the raw text.
 */
@Composable
@Suppress("FunctionName")
fun labeledTextField(
    value: String,
    onChange: (String) -> Unit,
    label: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    isPassword: Boolean = false,
    monospace: Boolean = false,
    singleLine: Boolean = true,
    minLines: Int = 1,
) = OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth(),
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        textStyle = if (monospace) {
            // copy keeps bodyMedium's size and line height and swaps only the font family to the
            // platform monospace face.
            MaterialTheme.typography.bodyMedium.copy(fontFamily = MonoFontFamily)
        } else {
            // This is the non-monospace branch, which uses bodyMedium from themeTypography
            // unchanged: PlusJakartaFont at 14.sp.
            MaterialTheme.typography.bodyMedium
        },
        shape = RoundedCornerShape(10.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = KitchenGreen,
            unfocusedBorderColor = KitchenOutlineVariant,
            focusedLabelColor = KitchenGreen,
            unfocusedLabelColor = KitchenMuted,
            cursorColor = KitchenGreen,
        ),
        label = { Text(label) },
        singleLine = singleLine,
        minLines = minLines,
    )

/**
 * Draws an outlined button, with a 1.dp KitchenOutlineVariant border and a transparent container.
 * Callers must pass modifier, because it has no default here. The 46.dp height is appended after
 * the caller's modifier.
 */
@Composable
@Suppress("FunctionName")
@JvmName("clickableButton")
fun clickableButton(
    text: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    contentColor: Color = KitchenOnSurface,
) = OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(46.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = contentColor),
        border = BorderStroke(1.dp, KitchenOutlineVariant),
    ) {
        // The button's content is a plain Text, with no loading state, unlike actionButton.
        Text(text = text)
    }

/**
 * Filled KitchenGreen button with an optional spinner. Passing loading = true also disables the
 * button, so taps are ignored while work runs. The button is clickable only when enabled is true
 * and loading is false.
 */
@Composable
@Suppress("FunctionName")
fun actionButton(
    text: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
) = Button(
        onClick = onClick,
        modifier = modifier.height(46.dp),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KitchenGreen,
        ),
    ) {
        // The spinner replaces the text instead of sitting beside it, so the button keeps its
        // 46.dp height and width comes from its content.
        if (loading) {
            // At 18.dp with a 2.dp stroke, the spinner fits inside the button's content area
            // without changing its height.
            CircularProgressIndicator(
                modifier = androidx.compose.ui.Modifier.size(18.dp),
                strokeWidth = 2.dp,
            )
        } else {
            Text(text = text)
        }
    }

/**
 * Pill badge for a three-state result, where null means the state has not been determined yet. The
 * label text can be overridden per state, and it is uppercased when drawn.
 */
@Composable
@Suppress("FunctionName")
fun statusBadge(
    isSuccess: Boolean?,
    successText: String = "live",
    failText: String = "check",
    unknownText: String = "untested",
) {
    // Destructures a Triple of background color, text color and label, so each state sets all
    // three in one place.
    val (container, content, label) = when (isSuccess) {
        // true uses the success palette with successText, which shows as "LIVE" by default.
        true -> Triple(SuccessContainer, SuccessSoft, successText)
        // false uses the same DangerContainer and DangerSoft pair as captionText.
        false -> Triple(DangerContainer, DangerSoft, failText)
        // null uses the raised surface color, so an untested item looks neutral rather than good
        // or bad.
        null -> Triple(KitchenSurfaceRaised, KitchenOnSurfaceVariant, unknownText)
    }

    // A 999.dp corner radius is far larger than the badge's height. Compose limits the corner
    // size, so both ends come out as full half-circles.
    Surface(
        shape = RoundedCornerShape(999.dp),
        color = container,
    ) {
        // The padding is small, 8.dp across and 2.dp down, which keeps the badge compact next to
        // other text in a row.
        Text(
            text = label.uppercase(),
            style = MaterialTheme.typography.labelSmall,
            color = content,
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        )
    }
}

/**
 * App theme: dark color scheme plus shared typography. Display and headline
 * styles tighten with negative letter-spacing.
 */
@Composable
@Suppress("FunctionName")
fun themeTypography(content: @Composable () -> Unit) {
    // Typography styles left out here, such as titleSmall and labelMedium, keep their Material3
    // defaults. Only the styles listed below use the two custom font families.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = KitchenGreen,
            onPrimary = Color.Black,
            secondary = KitchenOnSurface,
            onSecondary = Color.Black,
            background = KitchenBase,
            onBackground = KitchenOnSurface,
            surface = KitchenSurface,
            onSurface = KitchenOnSurface,
            surfaceVariant = KitchenSurfaceRaised,
            onSurfaceVariant = KitchenOnSurfaceVariant,
            error = DangerSoft,
            onError = Color.Black,
            errorContainer = DangerContainer,
            outline = KitchenOutlineVariant,
        ),
        typography = Typography(
            displayLarge = TextStyle(
                fontFamily = JetBrainsMonoFont,
                fontWeight = FontWeight.SemiBold,
                fontSize = 44.sp,
                lineHeight = 48.sp,
                letterSpacing = (-1.2).sp,
            ),
            displayMedium = TextStyle(
                fontFamily = JetBrainsMonoFont,
                fontWeight = FontWeight.SemiBold,
                fontSize = 34.sp,
                lineHeight = 40.sp,
                letterSpacing = (-0.8).sp,
            ),
            headlineMedium = TextStyle(
                fontFamily = JetBrainsMonoFont,
                fontWeight = FontWeight.SemiBold,
                fontSize = 26.sp,
                lineHeight = 32.sp,
                letterSpacing = (-0.5).sp,
            ),
            titleLarge = TextStyle(
                fontFamily = JetBrainsMonoFont,
                fontWeight = FontWeight.SemiBold,
                fontSize = 20.sp,
                lineHeight = 26.sp,
                letterSpacing = (-0.3).sp,
            ),
            titleMedium = TextStyle(
                fontFamily = PlusJakartaFont,
                fontWeight = FontWeight.SemiBold,
                fontSize = 17.sp,
                lineHeight = 23.sp,
            ),
            bodyLarge = TextStyle(
                fontFamily = PlusJakartaFont,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            ),
            bodyMedium = TextStyle(
                fontFamily = PlusJakartaFont,
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            ),
            bodySmall = TextStyle(
                fontFamily = PlusJakartaFont,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                lineHeight = 16.sp,
            ),
            labelLarge = TextStyle(
                fontFamily = PlusJakartaFont,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                lineHeight = 18.sp,
            ),
            labelSmall = TextStyle(
                fontFamily = PlusJakartaFont,
                fontWeight = FontWeight.SemiBold,
                fontSize = 11.sp,
                lineHeight = 14.sp,
                letterSpacing = 0.6.sp,
            ),
        ),
        content = content,
    )
}

/**
 * Filled button with a KitchenOnSurface container and black content. Like actionButton, setting
 * loading hides the text, shows a spinner and disables clicks. Unlike actionButton, loading has no
 * default value, so every caller must pass it.
 */
@Composable
@Suppress("FunctionName")
fun outlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    loading: Boolean,
    enabled: Boolean = true,
) = Button(
        onClick = onClick,
        modifier = modifier.height(46.dp),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KitchenOnSurface,
            contentColor = Color.Black,
        ),
    ) {
        // The same loading swap as actionButton: the spinner fully replaces the label.
        if (loading) {
            // The spinner sets no color, so it takes its color from the button's content color.
            CircularProgressIndicator(
                modifier = androidx.compose.ui.Modifier.size(18.dp),
                strokeWidth = 2.dp,
            )
        } else {
            // This Text is shown only when loading is false.
            Text(text = text)
        }
    }

/** Section header: uppercase label, title and optional subtitle, followed by spacing. */
@Composable
@Suppress("FunctionName")
fun sectionCard(
    label: String,
    title: String,
    subtitle: String?,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) {
    // The Row puts the text block on the left and the optional trailing content on the right, both
    // centered vertically.
    Row(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the text column take all space the trailing content does not use, which
        // pushes the trailing content to the row's right edge.
        Column(modifier = androidx.compose.ui.Modifier.weight(1f)) {
            // The uppercaseLabel is shown in its default KitchenGreen, above the headline.
            uppercaseLabel(text = label)
            // Fixed 6.dp gap between the small label and the title.
            Spacer(modifier = androidx.compose.ui.Modifier.height(6.dp))
            // The title uses headlineMedium: JetBrainsMonoFont at 26.sp with slightly negative
            // letter spacing.
            Text(
                text = title,
                style = MaterialTheme.typography.headlineMedium,
                color = KitchenOnSurface,
            )
            // When subtitle is null, both its Text and its 4.dp spacer are skipped, so no empty
            // gap is left under the title.
            subtitle?.let {
                Spacer(modifier = androidx.compose.ui.Modifier.height(4.dp))
                // The subtitle is drawn in the muted variant color so it reads as secondary to the
                // title.
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    color = KitchenOnSurfaceVariant,
                )
            }
        }
        // trailing is called with the Row as its receiver, so it can use RowScope modifiers such
        // as align or weight.
        trailing?.invoke(this)
    }
    // This spacer is emitted beside the Row rather than inside it, so it lands in the caller's
    // layout. Inside a Column it adds 18.dp below the header; inside a Row it would add height,
    // not a horizontal gap.
    Spacer(modifier = androidx.compose.ui.Modifier.height(18.dp))
}
