@file:OptIn(InternalComposeApi::class)

/*
 * Draws the inside of one of six pieces of UI, chosen by variant: a campaign card, a prospect
 * status option, a product card, a lead card, a row of option chips, or a title over body text.
 * The same two fields, item and navigator, carry different data in each branch and are cast to the
 * types that branch expects. A caller must therefore pair each variant with matching values, or
 * the cast throws. The card branches open nested rows and columns with one fixed call sequence,
 * close each with composer.endNode(), and end with a button whose click action is rebuilt only when
 * its arguments report a change.
 */
package app.sollenor.ui

import androidx.compose.runtime.InternalComposeApi
import android.graphics.Color
import androidx.compose.runtime.Composable

import app.sollenor.nav.NavigateAction
import net.alleren.sollenor.data.Campaign
import net.alleren.sollenor.data.Lead
import net.alleren.sollenor.data.Product
import net.alleren.sollenor.data.Prospect
import androidx.navigation.NavHostController
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Typography
import androidx.compose.material3.Shapes
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height

@Suppress("UNCHECKED_CAST")
class DetailPanelContent(
    val variant: Int,
    val item: Any?,
    val navigator: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Reorders its arguments into the primary constructor, so the first argument becomes the
     * navigator field and the NavHostController value becomes item. This matches the card branches, which cast
     * item to NavHostController and navigator to the card's data.
     */
    constructor(navigator: Any?, item: NavHostController, variant: Int) : this(variant, item, navigator)

    /**
     * composerArg must be a Composer and changedArg a Number in every branch; any other value makes the cast throw
     * before anything is drawn.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val rowScope = v.c0_2.a
        val empty = Composer.Empty
        val modifier = Modifier
        when (this.variant) {
            // Campaign card
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Drawing is skipped only when bits 0x11 of changed equal exactly 16 and
                // composer.skipping returns true. For example, changed = 16 may skip, but 17 or 0
                // always draws. Every branch below repeats this test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every layout node below follows the same order: compute its policy, read
                    // composer.compoundKeyHash, composer.currentCompositionLocalMap and its modifier, call composer.startReusableNode(), then either
                    // composer.createNode(constructor) or composer.useNode() depending on composer.inserting. After that
                    // the policy, locals and modifier are set through J.d_2.S. The hash is written
                    // only when composer.inserting is true or composer.rememberedValue() differs from the hash read
                    // earlier.
                    val verticalAlignment = Alignment.CenterVertically
                    val arrangement = Arrangement.Start
                    val rowPolicy = v.Z_2.b(arrangement, verticalAlignment, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = V.a_2.d(composer, modifier)
                    val constructor = t0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    // The weighted modifier becomes the column's modifier, so the column is built
                    // from rowScope.b with weight 1.0f and true instead of the plain modifier.
                    val weighted = rowScope.b(modifier, 1.0f, true)
                    val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = V.a_2.d(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, columnPolicy, setMeasurePolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnModifier, setModifier)
                    val titleRowPolicy = v.Z_2.b(arrangement, verticalAlignment, composer, 48)
                    val titleRowHash = composer.compoundKeyHash
                    val titleRowLocals = composer.currentCompositionLocalMap
                    val titleRowModifier = V.a_2.d(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, titleRowPolicy, setMeasurePolicy)
                    J.d_2.S(composer, titleRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleRowHash) {
                        C.j_2.t(titleRowHash, composer, titleRowHash, setHash)
                    }
                    J.d_2.S(composer, titleRowModifier, setModifier)
                    // Here navigator, not item, holds the Campaign; item is cast to NavHostController only for
                    // the button.
                    val campaign = navigator as Campaign
                    val name = campaign.name
                    val typography = G.g1_2.a
                    val titleStyle = (composer.consume(typography) as Typography).titleMedium
                    G.Z0.b(name, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530)
                    v.c_2.a(composer, Modifier.width(8.dp))
                    // Only the exact status "active" gets Palette.success. "Active", "paused" or
                    // an empty status all fall to Palette.neutral.
                    G.Q0.a(null, RoundedCornerShape(999.dp),
                            if (campaign.status == "active") Palette.success else Palette.neutral, 0L, 0.0f,
                            null, composableLambdaInstance(1204682615, true, @Composable { SummaryLabelLambda(campaign, 0)() }), composer, 12582912, 121)
                    // The composer.endNode() calls pair one-to-one with the composer.startReusableNode() calls
                    // above. This one ends the title row; the later two end the column
                    // and the outer row.
                    composer.endNode()
                    val productName = campaign.p_name
                    val subtitleStyle = (composer.consume(typography) as Typography).bodySmall
                    G.Z0.b(productName, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer, 0, 0, 65530)
                    val stats = campaign.stats
                    // A key missing from stats counts as 0. For example, {"sent": 12, "replied":
                    // 3} yields "12 sent · 3 replies · 0 booked".
                    val sent = stats["sent"] ?: 0
                    val replied = stats["replied"] ?: 0
                    val booked = stats["booked"] ?: 0
                    val summary = "$sent sent \u00b7 $replied replies \u00b7 $booked booked"
                    val summaryStyle = (composer.consume(typography) as Typography).bodySmall
                    G.Z0.b(summary, null, Palette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer,
                            0, 0, 65530)
                    composer.endNode()
                    // The composer.startReplaceGroup and composer.endReplaceGroup() pair brackets only the lookup and
                    // storing of the click action.
                    composer.startReplaceGroup(94044649)
                    val nav = item as NavHostController
                    // Using or instead of || makes both composer.changedInstance checks run every time, even
                    // when the first already reports a change.
                    val argsChanged = composer.changedInstance(nav) or composer.changedInstance(campaign)
                    var onOpen = composer.rememberedValue()
                    if (argsChanged || onOpen === empty) {
                        // Rebuilt only when nav or campaign changed or the stored value is the
                        // empty marker; otherwise the action from composer.rememberedValue() is reused.
                        onOpen = NavigateAction(3, nav, campaign)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.endReplaceGroup()
                    G.w0_2.d(onOpen as () -> Unit, null, false, null, null, null, null, null, null, openButton, composer, 805306368, 510)
                    composer.endNode()
                }
                return Unit
            }
            // Prospect status option
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val prospect = item as Prospect
                    val status = prospect.status
                    // In this branch item is the Prospect and navigator is one option string, the
                    // reverse of the card branches.
                    val option = navigator as String
                    // The label and its colour use the same equality test. When status equals
                    // option, the "● " form is shown in Palette.accent; otherwise the bare option
                    // is shown in Palette.textSecondary.
                    G.Z0.b(if (status == option) "\u25cf " + option else option, null,
                            if (prospect.status == option) Palette.accent else Palette.textSecondary, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
                return Unit
            }
            // Product card
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignment.CenterVertically
                    val arrangement = Arrangement.Start
                    val rowPolicy = v.Z_2.b(arrangement, verticalAlignment, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = V.a_2.d(composer, modifier)
                    val constructor = t0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    val shape = (composer.consume(G.L0_2.a) as Shapes).small
                    // Here navigator holds the Product, while item is the NavHostController used later for the
                    // button.
                    val product = navigator as Product
                    // Falls back to the default accent when the product color can't be parsed
                    val accent: Long = try {
                        // Color.parseColor throws on text it cannot read, such as "#12" or an
                        // empty accent, and the catch turns that into Palette.accent. A readable
                        // value such as "#FF6A00" is converted through c0.H_2.c.
                        c0.H_2.c(Color.parseColor(product.accent))
                    } catch (e: Exception) {
                        Palette.accent.value.toLong()
                    }
                    // The badge container colour comes from c0.s_2.b(0.12f, accent), so the
                    // product accent or its fallback tints the icon badge.
                    G.Q0.a(null, shape, c0.s_2.b(0.12f, accent), 0L, 0.0f, null,
                            composableLambdaInstance(1329141760, true, ProductNameLabel(product, 1)), composer, 12582912, 121)
                    v.c_2.a(composer, Modifier.width(12.dp))
                    val weighted = rowScope.b(modifier, 1.0f, true)
                    val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = V.a_2.d(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, columnPolicy, setMeasurePolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnModifier, setModifier)
                    val name = product.name
                    val typography = G.g1_2.a
                    val titleStyle = (composer.consume(typography) as Typography).titleMedium
                    G.Z0.b(name, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530)
                    val tagline = product.tagline
                    val taglineStyle = (composer.consume(typography) as Typography).bodySmall
                    G.Z0.b(tagline, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                            taglineStyle, composer, 0, 3072, 57338)
                    // Ends the text column; the next composer.endNode() ends the outer row,
                    // so the draft tag sits in the outer row after the column.
                    composer.endNode()
                    // The startReplaceGroup/endReplaceGroup pair wraps the optional tag, so the same calls run whether or
                    // not the tag is drawn.
                    composer.startReplaceGroup(734030900)
                    // Any status other than exactly "live" shows the draft tag, including "Live",
                    // "paused" and an empty string.
                    if (product.status != "live") {
                        FormContentLambda(null, null, null, "draft", 3078, 6).invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    // The actions row is built after the outer row has closed, so the button lies
                    // below the badge, text and tag rather than beside them.
                    v.c_2.a(composer, modifier.height(8.dp))
                    // Unlike the other rows, this one passes Alignment.Top and a flag of 0 instead of
                    // Alignment.CenterVertically and 48.
                    val actionsPolicy = v.Z_2.b(arrangement, Alignment.Top, composer, 0)
                    val actionsHash = composer.compoundKeyHash
                    val actionsLocals = composer.currentCompositionLocalMap
                    val actionsModifier = V.a_2.d(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, actionsPolicy, setMeasurePolicy)
                    J.d_2.S(composer, actionsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != actionsHash) {
                        C.j_2.t(actionsHash, composer, actionsHash, setHash)
                    }
                    J.d_2.S(composer, actionsModifier, setModifier)
                    composer.startReplaceGroup(734036894)
                    val nav = item as NavHostController
                    // Both checks always run because of or. The action is rebuilt when nav or
                    // product changes or the stored value is the empty marker.
                    val argsChanged = composer.changedInstance(nav) or composer.changedInstance(product)
                    var onOpen = composer.rememberedValue()
                    if (argsChanged || onOpen === empty) {
                        // The number 4 tells this NavigateAction from the campaign one, which is
                        // built with 3 and a Campaign.
                        onOpen = NavigateAction(4, nav, product)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.endReplaceGroup()
                    G.w0_2.d(onOpen as () -> Unit, null, false, null, null, null, null, null, null, editPlaybookButton, composer, 805306368, 510)
                    // Ends the actions row.
                    composer.endNode()
                }
                return Unit
            }
            // Lead card
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = v.Z_2.b(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = V.a_2.d(composer, modifier)
                    val constructor = t0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    val weighted = rowScope.b(modifier, 1.0f, true)
                    val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = V.a_2.d(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, columnPolicy, setMeasurePolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnModifier, setModifier)
                    // Here navigator holds the Lead, and item is the NavHostController used for the
                    // conversation button.
                    val lead = navigator as Lead
                    val name = lead.name
                    // An empty name falls back to email as the title; a name of only spaces is not
                    // empty and is shown as it is.
                    val title = if (name.length == 0) lead.email else name
                    val typography = G.g1_2.a
                    val titleStyle = (composer.consume(typography) as Typography).titleMedium
                    G.Z0.b(title, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            0, 0, 65530)
                    val builder = StringBuilder()
                    builder.append(lead.email)
                    // The product key and its separator are added only when product_key is
                    // non-empty. For example, product_key "pro" gives the email, then " · pro",
                    // then " · " and the created_at.take(10) result.
                    if (lead.product_key.length > 0) {
                        builder.append(" \u00b7 " + lead.product_key)
                    }
                    val details = builder.append(" \u00b7 " + lead.created_at.take(10)).toString()
                    val detailsStyle = (composer.consume(typography) as Typography).bodySmall
                    G.Z0.b(details, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, composer,
                            0, 0, 65530)
                    // Ends the text column; the outer row is ended after the optional
                    // button.
                    composer.endNode()
                    val convId = lead.conv_id
                    // The startReplaceGroup/endReplaceGroup pair wraps the conditional button, so the same calls run
                    // whether conv_id is null or not.
                    composer.startReplaceGroup(1296270467)
                    // A null conv_id leaves the lead card without a button.
                    if (convId != null) {
                        val conversationId = convId.toInt()
                        composer.startReplaceGroup(-725563017)
                        val nav = item as NavHostController
                        // composer.changed checks the Int id and composer.changedInstance checks nav. Both run because
                        // of or, and a change in either rebuilds the OpenConversationAction.
                        val argsChanged = composer.changedInstance(nav) or composer.changed(conversationId)
                        var onOpen = composer.rememberedValue()
                        if (argsChanged || onOpen === empty) {
                            onOpen = OpenConversationAction(nav, conversationId)
                            composer.updateRememberedValue(onOpen)
                        }
                        composer.endReplaceGroup()
                        G.w0_2.d(onOpen as () -> Unit, null, false, null, null, null, null, null, null, threadLinkButton, composer, 805306368, 510)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                return Unit
            }
            // Row of option chips built from (key, label) pairs
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // item must be a list of pairs whose first value is the key and second the
                    // label. An empty list draws no chips.
                    for (option in item as List<Pair<String, String>>) {
                        val key = option.first
                        val label = option.second
                        // navigator holds the shared string state: the chip whose key equals its
                        // value is shown selected, and SetTextAction with variant 1 writes the
                        // clicked key into it. Duplicate keys make several chips selected at once.
                        val state = navigator as MutableState<String>
                        val selected = state.value == key
                        composer.startReplaceGroup(171047412)
                        // The click action depends only on the key and state, so a change of label
                        // alone reuses the stored action.
                        val keyChanged = composer.changed(key)
                        var onClick = composer.rememberedValue()
                        if (keyChanged || onClick === empty) {
                            onClick = SetTextAction(key, state, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // The chip shows the label while selection compares the key. For example,
                        // the pair ("pro", "Pro plan") shows "Pro plan" and is selected when
                        // state.value is "pro".
                        val chipLabel = composableLambdaInstance(-1003663972, true, StyledTextLabel(label, 1))
                        G.s_2.a(selected, onClick as () -> Unit, chipLabel, null, false, null, null, null, G.H_2.a(Palette.neutralContainer, Palette.textPrimary, composer), null, null,
                                null, composer, 384, 0)
                    }
                }
                return Unit
            }
            // Title and body text
            else -> {
                // Every variant other than 0 to 4, such as 5 or -1, lands here. item must be the
                // title string and navigator the body string.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typography = G.g1_2.a
                    val titleStyle = (composer.consume(typography) as Typography).titleMedium
                    val titleColor = Palette.textPrimary
                    G.Z0.b(item as String, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 384, 0, 65530)
                    // A spacer 4 dp high is placed between the title and the body.
                    v.c_2.a(composer, modifier.height(4.dp))
                    val bodyStyle = (composer.consume(typography) as Typography).bodyMedium
                    val bodyColor = Palette.textSecondary
                    G.Z0.b(navigator as String, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 384, 0, 65530)
                }
                return Unit
            }
        }
    }
}
