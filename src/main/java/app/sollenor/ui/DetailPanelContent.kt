/*
 * Draws the inside of one of six pieces of UI, chosen by variant: a campaign card, a prospect
 * status option, a product card, a lead card, a row of option chips, or a title over body text.
 * The same two fields, item and navigator, carry different data in each branch and are cast to the
 * types that branch expects. A caller must therefore pair each variant with matching values, or
 * the cast throws. The card branches open nested rows and columns with one fixed call sequence,
 * close each with composer.p(true), and end with a button whose click action is rebuilt only when
 * its arguments report a change.
 */
package app.sollenor.ui

import android.graphics.Color
import androidx.compose.runtime.Composable

import app.sollenor.nav.NavigateAction
import net.alleren.sollenor.data.Campaign
import net.alleren.sollenor.data.Lead
import net.alleren.sollenor.data.Product
import net.alleren.sollenor.data.Prospect

@Suppress("UNCHECKED_CAST")
class DetailPanelContent(
    val variant: Int,
    val item: Any?,
    val navigator: Any?,
) : m3.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Reorders its arguments into the primary constructor, so the first argument becomes the
     * navigator field and the H1.E value becomes item. This matches the card branches, which cast
     * item to H1.E and navigator to the card's data.
     */
    constructor(navigator: Any?, item: H1.E, variant: Int) : this(variant, item, navigator)

    /**
     * p2 must be a J.p_2 and p3 a Number in every branch; any other value makes the cast throw
     * before anything is drawn.
     */
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = v.c0_2.a
        val empty = J.l_2.a
        val modifier = V.l_2.a
        val unit = Z2.A_2.a
        when (this.variant) {
            // Campaign card
            0 -> {
                val composer = p2 as J.p_2
                val changed = (p3 as Number).toInt()
                // Drawing is skipped only when bits 0x11 of changed equal exactly 16 and
                // composer.B() returns true. For example, changed = 16 may skip, but 17 or 0
                // always draws. Every branch below repeats this test.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Every layout node below follows the same order: compute its policy, read
                    // composer.P, composer.m() and its modifier, call composer.Y(), then either
                    // composer.l(constructor) or composer.h0() depending on composer.O. After that
                    // the policy, locals and modifier are set through J.d_2.S. The hash is written
                    // only when composer.O is true or composer.K() differs from the hash read
                    // earlier.
                    val verticalAlignment = V.b_2.p
                    val arrangement = v.j_2.a
                    val rowPolicy = v.Z_2.b(arrangement, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = V.a_2.d(composer, modifier)
                    val constructor = t0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    if (composer.O || composer.K() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    // The weighted modifier becomes the column's modifier, so the column is built
                    // from rowScope.b with weight 1.0f and true instead of the plain modifier.
                    val weighted = rowScope.b(modifier, 1.0f, true)
                    val columnPolicy = v.r_2.a(v.j_2.b, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = V.a_2.d(composer, weighted)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, columnPolicy, setMeasurePolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnModifier, setModifier)
                    val titleRowPolicy = v.Z_2.b(arrangement, verticalAlignment, composer, 48)
                    val titleRowHash = composer.P
                    val titleRowLocals = composer.m()
                    val titleRowModifier = V.a_2.d(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, titleRowPolicy, setMeasurePolicy)
                    J.d_2.S(composer, titleRowLocals, setLocals)
                    if (composer.O || composer.K() != titleRowHash) {
                        C.j_2.t(titleRowHash, composer, titleRowHash, setHash)
                    }
                    J.d_2.S(composer, titleRowModifier, setModifier)
                    // Here navigator, not item, holds the Campaign; item is cast to H1.E only for
                    // the button.
                    val campaign = navigator as Campaign
                    val name = campaign.name
                    val typography = G.g1_2.a
                    val titleStyle = (composer.k(typography) as G.f1_2).h
                    G.Z0.b(name, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(8f))
                    // Only the exact status "active" gets Palette.success. "Active", "paused" or
                    // an empty status all fall to Palette.neutral.
                    G.Q0.a(null, y.e_2.a(999),
                            if (campaign.status == "active") Palette.success else Palette.neutral, 0L, 0.0f,
                            null, R.f_2.b(1204682615, @Composable { SummaryLabelLambda(campaign, 0)() }, composer), composer, 12582912, 121)
                    // The composer.p(true) calls pair one-to-one with the composer.Y() calls
                    // above. This one ends the title row; the ones at 180 and 191 end the column
                    // and the outer row.
                    composer.p(true)
                    val productName = campaign.p_name
                    val subtitleStyle = (composer.k(typography) as G.f1_2).l
                    G.Z0.b(productName, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer, 0, 0, 65530)
                    val stats = campaign.stats
                    // A key missing from stats counts as 0. For example, {"sent": 12, "replied":
                    // 3} yields "12 sent · 3 replies · 0 booked".
                    val sent = stats["sent"] ?: 0
                    val replied = stats["replied"] ?: 0
                    val booked = stats["booked"] ?: 0
                    val summary = "$sent sent \u00b7 $replied replies \u00b7 $booked booked"
                    val summaryStyle = (composer.k(typography) as G.f1_2).l
                    G.Z0.b(summary, null, Palette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer,
                            0, 0, 65530)
                    composer.p(true)
                    // The composer.U and composer.p(false) pair brackets only the lookup and
                    // storing of the click action.
                    composer.U(94044649)
                    val nav = item as H1.E
                    // Using or instead of || makes both composer.h checks run every time, even
                    // when the first already reports a change.
                    val argsChanged = composer.h(nav) or composer.h(campaign)
                    var onOpen = composer.K()
                    if (argsChanged || onOpen === empty) {
                        // Rebuilt only when nav or campaign changed or the stored value is the
                        // empty marker; otherwise the action from composer.K() is reused.
                        onOpen = NavigateAction(3, nav, campaign)
                        composer.e0(onOpen)
                    }
                    composer.p(false)
                    G.w0_2.d(onOpen as () -> Unit, null, false, null, null, null, null, null, null, openButton, composer, 805306368, 510)
                    composer.p(true)
                }
                return unit
            }
            // Prospect status option
            1 -> {
                val composer = p2 as J.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val prospect = item as Prospect
                    val status = prospect.status
                    // In this branch item is the Prospect and navigator is one option string, the
                    // reverse of the card branches.
                    val option = navigator as String
                    // The label and its colour use the same equality test. When status equals
                    // option, the "● " form is shown in Palette.accent; otherwise the bare option
                    // is shown in Palette.textSecondary.
                    G.Z0.b(if (status == option) p.D_2.h("\u25cf ", option) else option, null,
                            if (prospect.status == option) Palette.accent else Palette.textSecondary, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
                return unit
            }
            // Product card
            2 -> {
                val composer = p2 as J.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val verticalAlignment = V.b_2.p
                    val arrangement = v.j_2.a
                    val rowPolicy = v.Z_2.b(arrangement, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = V.a_2.d(composer, modifier)
                    val constructor = t0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    if (composer.O || composer.K() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    val shape = (composer.k(G.L0_2.a) as G.K0_2).b
                    // Here navigator holds the Product, while item is the H1.E used later for the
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
                            R.f_2.b(1329141760, ProductNameLabel(product, 1), composer), composer, 12582912, 121)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(12f))
                    val weighted = rowScope.b(modifier, 1.0f, true)
                    val columnPolicy = v.r_2.a(v.j_2.b, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = V.a_2.d(composer, weighted)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, columnPolicy, setMeasurePolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnModifier, setModifier)
                    val name = product.name
                    val typography = G.g1_2.a
                    val titleStyle = (composer.k(typography) as G.f1_2).h
                    G.Z0.b(name, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530)
                    val tagline = product.tagline
                    val taglineStyle = (composer.k(typography) as G.f1_2).l
                    G.Z0.b(tagline, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                            taglineStyle, composer, 0, 3072, 57338)
                    // Ends the text column; the next composer.p(true) at 284 ends the outer row,
                    // so the draft tag sits in the outer row after the column.
                    composer.p(true)
                    // The U/p(false) pair wraps the optional tag, so the same calls run whether or
                    // not the tag is drawn.
                    composer.U(734030900)
                    // Any status other than exactly "live" shows the draft tag, including "Live",
                    // "paused" and an empty string.
                    if (product.status != "live") {
                        FormContentLambda(null, null, null, "draft", 3078, 6).invoke(composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                    // The actions row is built after the outer row has closed, so the button lies
                    // below the badge, text and tag rather than beside them.
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8f))
                    // Unlike the other rows, this one passes V.b_2.o and a flag of 0 instead of
                    // V.b_2.p and 48.
                    val actionsPolicy = v.Z_2.b(arrangement, V.b_2.o, composer, 0)
                    val actionsHash = composer.P
                    val actionsLocals = composer.m()
                    val actionsModifier = V.a_2.d(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, actionsPolicy, setMeasurePolicy)
                    J.d_2.S(composer, actionsLocals, setLocals)
                    if (composer.O || composer.K() != actionsHash) {
                        C.j_2.t(actionsHash, composer, actionsHash, setHash)
                    }
                    J.d_2.S(composer, actionsModifier, setModifier)
                    composer.U(734036894)
                    val nav = item as H1.E
                    // Both checks always run because of or. The action is rebuilt when nav or
                    // product changes or the stored value is the empty marker.
                    val argsChanged = composer.h(nav) or composer.h(product)
                    var onOpen = composer.K()
                    if (argsChanged || onOpen === empty) {
                        // The number 4 tells this NavigateAction from the campaign one, which is
                        // built with 3 and a Campaign.
                        onOpen = NavigateAction(4, nav, product)
                        composer.e0(onOpen)
                    }
                    composer.p(false)
                    G.w0_2.d(onOpen as () -> Unit, null, false, null, null, null, null, null, null, editPlaybookButton, composer, 805306368, 510)
                    // Ends the actions row opened at 290.
                    composer.p(true)
                }
                return unit
            }
            // Lead card
            3 -> {
                val composer = p2 as J.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val verticalAlignment = V.b_2.p
                    val rowPolicy = v.Z_2.b(v.j_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = V.a_2.d(composer, modifier)
                    val constructor = t0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    if (composer.O || composer.K() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    val weighted = rowScope.b(modifier, 1.0f, true)
                    val columnPolicy = v.r_2.a(v.j_2.b, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = V.a_2.d(composer, weighted)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, columnPolicy, setMeasurePolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnModifier, setModifier)
                    // Here navigator holds the Lead, and item is the H1.E used for the
                    // conversation button.
                    val lead = navigator as Lead
                    val name = lead.name
                    // An empty name falls back to email as the title; a name of only spaces is not
                    // empty and is shown as it is.
                    val title = if (name.length == 0) lead.email else name
                    val typography = G.g1_2.a
                    val titleStyle = (composer.k(typography) as G.f1_2).h
                    G.Z0.b(title, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            0, 0, 65530)
                    val builder = StringBuilder()
                    builder.append(lead.email)
                    // The product key and its separator are added only when product_key is
                    // non-empty. For example, product_key "pro" gives the email, then " · pro",
                    // then " · " and the u3.j_2.g0(10, created_at) result.
                    if (lead.product_key.length > 0) {
                        builder.append(" \u00b7 " + lead.product_key)
                    }
                    val details = builder.append(" \u00b7 " + u3.j_2.g0(10, lead.created_at)).toString()
                    val detailsStyle = (composer.k(typography) as G.f1_2).l
                    G.Z0.b(details, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, composer,
                            0, 0, 65530)
                    // Ends the text column; the outer row is ended at 395 after the optional
                    // button.
                    composer.p(true)
                    val convId = lead.conv_id
                    // The U/p(false) pair wraps the conditional button, so the same calls run
                    // whether conv_id is null or not.
                    composer.U(1296270467)
                    // A null conv_id leaves the lead card without a button.
                    if (convId != null) {
                        val conversationId = convId.toInt()
                        composer.U(-725563017)
                        val nav = item as H1.E
                        // composer.d checks the Int id and composer.h checks nav. Both run because
                        // of or, and a change in either rebuilds the OpenConversationAction.
                        val argsChanged = composer.h(nav) or composer.d(conversationId)
                        var onOpen = composer.K()
                        if (argsChanged || onOpen === empty) {
                            onOpen = OpenConversationAction(nav, conversationId)
                            composer.e0(onOpen)
                        }
                        composer.p(false)
                        G.w0_2.d(onOpen as () -> Unit, null, false, null, null, null, null, null, null, threadLinkButton, composer, 805306368, 510)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return unit
            }
            // Row of option chips built from (key, label) pairs
            4 -> {
                val composer = p2 as J.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // item must be a list of pairs whose first value is the key and second the
                    // label. An empty list draws no chips.
                    for (option in item as List<Z2.j_2<String, String>>) {
                        val key = option.a
                        val label = option.b
                        // navigator holds the shared string state: the chip whose key equals its
                        // value is shown selected, and SetTextAction with variant 1 writes the
                        // clicked key into it. Duplicate keys make several chips selected at once.
                        val state = navigator as J.c0_2<String>
                        val selected = state.value == key
                        composer.U(171047412)
                        // The click action depends only on the key and state, so a change of label
                        // alone reuses the stored action.
                        val keyChanged = composer.f(key)
                        var onClick = composer.K()
                        if (keyChanged || onClick === empty) {
                            onClick = SetTextAction(key, state, 1)
                            composer.e0(onClick)
                        }
                        composer.p(false)
                        // The chip shows the label while selection compares the key. For example,
                        // the pair ("pro", "Pro plan") shows "Pro plan" and is selected when
                        // state.value is "pro".
                        val chipLabel = R.f_2.b(-1003663972, StyledTextLabel(label, 1), composer)
                        G.s_2.a(selected, onClick as () -> Unit, chipLabel, null, false, null, null, null, G.H_2.a(Palette.neutralContainer, Palette.textPrimary, composer), null, null,
                                null, composer, 384, 0)
                    }
                }
                return unit
            }
            // Title and body text
            else -> {
                // Every variant other than 0 to 4, such as 5 or -1, lands here. item must be the
                // title string and navigator the body string.
                val composer = p2 as J.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val typography = G.g1_2.a
                    val titleStyle = (composer.k(typography) as G.f1_2).h
                    val titleColor = Palette.textPrimary
                    G.Z0.b(item as String, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 384, 0, 65530)
                    // c_2.d(modifier, 4f) is placed between the title and the body.
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
                    val bodyStyle = (composer.k(typography) as G.f1_2).k
                    val bodyColor = Palette.textSecondary
                    G.Z0.b(navigator as String, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 384, 0, 65530)
                }
                return unit
            }
        }
    }
}
