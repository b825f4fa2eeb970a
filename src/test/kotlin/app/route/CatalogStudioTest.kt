/*
 * Drives the catalogue, product editor, studio and objection dojo screens end to end. Before each
 * test, products seeds two product rows and two objections into the backend data. Each test then
 * opens a route through AppTest.start, waits for a text with await, and acts through the Compose
 * rule. The checks read either the visible texts or the row maps that add returned, which the save
 * tests read back after saving.
 */
package app.route

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sollenor.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 23-30: catalogue, product editor, studio and objection dojo, against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class CatalogStudioTest : AppTest() {
    /**
     * Row maps returned by add. The tests take the id and tagline from them, and job25 and the
     * features test read saved fields back from them.
     */
    lateinit var alpha: MutableMap<String, Any?>
    lateinit var beta: MutableMap<String, Any?>
    /**
     * The message that confirms a successful save. The failing-save test checks that it never
     * appears.
     */
    private val saved = "Saved — the rep answers with this from now on."

    @Before fun products() {
        me.rows("products").clear()
        // Alpha is live, has a price and has one feature, and that feature shows up in the copied
        // e-mail in job27.
        alpha = me.add("products", "key" to "alpha", "name" to "Alpha", "tagline" to "Alpha tag", "status" to "live",
            "pricing" to "$5", "features" to listOf("fast sync"), "sort" to 0)
        // Beta is draft and has no price or features, so exactly one DRAFT label shows in the
        // catalogue.
        beta = me.add("products", "key" to "beta", "name" to "Beta", "tagline" to "Beta tag", "status" to "draft", "sort" to 1)
        // The dojo's prospect opens with the first objection and answers the next turn with the
        // second.
        me.playbook["objections"] = listOf("Too dear.", "No time.")
    }

    /**
     * Clicks the first of possibly several nodes with this text, scrolling it into view first, so
     * a repeated label doesn't fail the lookup.
     */
    private fun click(text: String) = rule.onAllNodesWithText(text).onFirst().performScrollTo().performClick()
    /**
     * Replaces the field's whole contents. onNodeWithText needs exactly one node with the label.
     */
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performScrollTo().performTextReplacement(text)
    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size
    /**
     * Collects every node's texts from the unmerged tree, so a chat transcript can be compared as
     * one ordered list.
     */
    private fun texts() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), true)
        .fetchSemanticsNodes().flatMap { n -> n.config[SemanticsProperties.Text].map { it.text } }

    private fun editor(p: Map<String, Any?>) { start("product/${p["id"]}"); await(p["tagline"] as String) }
    /**
     * The opening line "Alpha? Too dear." joins the product name with the first objection.
     */
    private fun dojo() { start("dojo"); await("Alpha"); click("Start"); await("Alpha? Too dear.") }

    @Test fun job23_browseCatalogue() {
        start("catalog"); await("Beta tag")
        // Matching is by whole text, so "A" is not counted inside "Alpha", and each listed text
        // must match exactly one node.
        listOf("Alpha", "Alpha tag", "A", "Beta", "B").forEach { assertEquals(it, 1, count(it)) }
        assertEquals(1, count("DRAFT"))
    }

    @Test fun job24_openEditor() {
        start("catalog"); await("Alpha")
        click("Edit playbook →"); await("Alpha tag")
        // route() returns the destination pattern, not the filled-in path, which is why the
        // literal {id} is expected.
        assertEquals("product/{id}", route())
    }

    @Test fun job25_editAndSave() {
        editor(alpha)
        type("Name", "Alpha Two"); type("Pricing", "$9")
        // The status switch is the only toggleable node. One click turns live Alpha to draft.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        click("Save"); await(saved)
        // After saving, name and pricing are as typed and the status has flipped from live to
        // draft.
        assertEquals(listOf("Alpha Two", "$9", "draft"), listOf("name", "pricing", "status").map { alpha[it] })
    }

    @Test fun job26_generateVariants() {
        start("studio"); await("Beta")
        click("Beta"); click("Explainer script"); click("Generate"); await("Variant 3")
        assertEquals(3, count("Copy"))
        // A substring match, because the scene line sits inside a longer variant built from Beta's
        // name and tagline.
        await("Scene 2: meet Beta. Beta tag.", substring = true)
    }

    @Test fun job27_copyVariant() {
        start("studio"); await("Alpha")
        click("Generate"); await("Variant 1")
        click("Copy")
        var clip = ""
        // The clipboard is read inside onActivity so that it uses the activity. The !! fails the
        // test if nothing was copied.
        app.onActivity { clip = (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString() }
        // The {company} placeholder stays unfilled in the copied text. The clip itself is the
        // failure message.
        assertTrue(clip, clip.startsWith("Subject: Quick idea for {company}") && "With Alpha you get fast sync." in clip)
    }

    @Test fun job28_goToDojo() {
        start("studio"); await("Alpha")
        click("Or drill the objections → Objection dojo"); await("Start")
        assertEquals("dojo", route())
    }

    @Test fun job29_startDojo() {
        dojo()
        // The two texts starting at the first "prospect" label are the role and the opening line.
        assertEquals(listOf("prospect", "Alpha? Too dear."), texts().dropWhile { it != "prospect" }.take(2))
        assertEquals(0, count("Start"))
    }

    /** The owner's line once, with its score and note, then the prospect's answer. */
    @Test fun job30_practiseTurn() {
        dojo()
        type("Your answer", "Hello"); click("Send"); await("No time.")
        // The answer "Hello" misses every item, so it gets score 1 and four hints.
        val note = "Score 1 · next time: name the product; ask a question; mention a feature or the price; keep it 40-400 characters"
        assertEquals(listOf("prospect", "Alpha? Too dear.", "owner", "Hello", note, "prospect", "No time.", "Your answer"),
            texts().dropWhile { it != "prospect" }.take(8))
    }

    @Test fun dojoFailedTurnKeepsTheOwnerLineAndShowsTheError() {
        dojo()
        // Removing Alpha's row after the round has started makes the next turn fail with a "no
        // product <id>" error.
        me.rows("products").remove(alpha)
        type("Your answer", "Hello"); click("Send"); await("no product ${alpha["id"]}")
        // The owner's line stays, but no note or reply follows it, so "Your answer" comes right
        // after "Hello".
        assertEquals(listOf("prospect", "Alpha? Too dear.", "owner", "Hello", "Your answer"), texts().dropWhile { it != "prospect" }.take(5))
    }

    @Test fun dojoEmptyLineSendsNothing() {
        dojo()
        // waitForIdle lets any send finish before the owner bubbles are counted.
        type("Your answer", "   "); click("Send"); rule.waitForIdle()
        assertEquals(0, count("owner"))
    }

    /** Features: one per non-blank line, trimmed (a new line typed last stays); the switch sets live or draft. */
    @Test fun editorFeaturesAndStatusRules() {
        editor(beta)
        // The field becomes "  x " and then two newlines. The blank lines are dropped and x is
        // trimmed.
        type("Features (one per line)", "  x \n\n")
        // Appends " y " after the trailing newline, which makes a third line that trims to y.
        rule.onNodeWithText("Features (one per line)").performTextInput(" y ")
        rule.onNode(isToggleable()).performScrollTo().performClick()
        click("Save"); await(saved)
        assertEquals(listOf("x", "y"), beta["features"])
        assertEquals("live", beta["status"])
    }

    @Test fun editorSaveErrorIsShown() {
        editor(alpha)
        // Deleting the row after the editor has loaded makes the save fail.
        me.rows("products").remove(alpha)
        click("Save"); await("no product ${alpha["id"]}")
        assertEquals(0, count(saved))
    }
}
