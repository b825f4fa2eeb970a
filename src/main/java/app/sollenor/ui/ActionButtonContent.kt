/*
 * Supplies ready-made composable lambdas that callers pass as the content slot of text buttons,
 * plus one note for a column. Each lambda draws a single Text with a fixed label and a Palette
 * color. Labels that remove something use Palette.danger, the saved note uses Palette.success, and
 * most others use Palette.accent. JvmName fixes the JVM class name that holds these top-level
 * values.
 */
@file:JvmName("ActionButtonContent")

package app.sollenor.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Inline text-button contents. */
val openButton: @Composable RowScope.() -> Unit = { Text("Open", color = Palette.accent) }
/**
 * Uses Palette.muted, so it reads quieter than the accent-colored actions around it.
 */
val cancelButton: @Composable RowScope.() -> Unit = { Text("Cancel", color = Palette.muted) }
val campaignsBackButton: @Composable RowScope.() -> Unit = { Text("← Campaigns", color = Palette.accent) }
val threadButton: @Composable RowScope.() -> Unit = { Text("Thread", color = Palette.accent) }
val campaignBackButton: @Composable RowScope.() -> Unit = { Text("← Campaign", color = Palette.accent) }
val editPlaybookButton: @Composable RowScope.() -> Unit = { Text("Edit playbook →", color = Palette.accent) }
val catalogBackButton: @Composable RowScope.() -> Unit = { Text("← Catalog", color = Palette.accent) }
/**
 * This is the only ColumnScope lambda here, so it fits column slots such as a card body and not a
 * button row; its bodyMedium style follows the current MaterialTheme.
 */
val savedNoteCard: @Composable ColumnScope.() -> Unit = {
    Text(
        "Saved — the rep answers with this from now on.",
        color = Palette.success,
        style = MaterialTheme.typography.bodyMedium,
    )
}
/**
 * Draws the same label and color as threadButton.
 */
val threadLinkButton: @Composable RowScope.() -> Unit = { Text("Thread", color = Palette.accent) }
val sendTestButton: @Composable RowScope.() -> Unit = { Text("Send test", color = Palette.accent) }
val removeButton: @Composable RowScope.() -> Unit = { Text("Remove", color = Palette.danger) }
val testButton: @Composable RowScope.() -> Unit = { Text("Test", color = Palette.accent) }
/**
 * Same text and color as removeButton and removeKeyButton.
 */
val removeProviderButton: @Composable RowScope.() -> Unit = { Text("Remove", color = Palette.danger) }
val openAltButton: @Composable RowScope.() -> Unit = { Text("Open", color = Palette.accent) }
val inboxBackButton: @Composable RowScope.() -> Unit = { Text("← Inbox", color = Palette.accent) }
val drillObjectionsButton: @Composable RowScope.() -> Unit = {
    Text("Or drill the objections → Objection dojo", color = Palette.accent)
}
val studioBackButton: @Composable RowScope.() -> Unit = { Text("← Studio", color = Palette.accent) }
val testAltButton: @Composable RowScope.() -> Unit = { Text("Test", color = Palette.accent) }
/**
 * Uses Palette.textPrimary rather than the accent color, unlike most action labels here.
 */
val makeDefaultButton: @Composable RowScope.() -> Unit = { Text("Make default", color = Palette.textPrimary) }
val removeKeyButton: @Composable RowScope.() -> Unit = { Text("Remove", color = Palette.danger) }
/**
 * The only label drawn in Palette.secondaryAccent.
 */
val manageKeyringButton: @Composable RowScope.() -> Unit = { Text("Manage keyring →", color = Palette.secondaryAccent) }
val openOutboundButton: @Composable RowScope.() -> Unit = { Text("Open outbound →", color = Palette.accent) }
/**
 * Draws the same content as openButton and openAltButton.
 */
val openDefaultButton: @Composable RowScope.() -> Unit = { Text("Open", color = Palette.accent) }
