package app.screens

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sollenor.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class InboxThreadTest : AppTest() {
    /** A conversation with [msgs] as (role, text); its id. */
    private fun chat(token: String, vararg msgs: Pair<String, String>): Int {
        val id = me.add("convs", "token" to token)["id"] as Int
        msgs.forEach { me.add("msgs", "conv_id" to id, "role" to it.first, "text" to it.second) }
        return id
    }

    private fun lead(name: String, convId: Int?) =
        me.add("leads", "conv_id" to convId, "product_key" to "ledgerly", "name" to name, "email" to "$name@c.test")

    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    // Job 31
    @Test fun readsTheInbox() {
        lead("cy", chat("t1", "user" to "Hi, price?"))
        chat("abcdef123456", "user" to "Anyone there?")
        start("inbox")
        await("cy")
        await("cy@c.test")
        await("visitor · abcdef12")
        await("Anyone there?")
    }

    // Job 32, and a lead without a conversation has no Thread button
    @Test fun opensALeadsConversation() {
        val id = chat("t1", "user" to "Hi, price?")
        lead("cy", id)
        lead("dee", null)
        start("inbox")
        await("dee")
        assertEquals(1, count("Thread"))
        click("Thread")
        await("visitor")
        assertEquals("conv/{id}", route())
        rule.onNodeWithText("Hi, price?").assertExists()
    }

    // Job 33
    @Test fun opensAConversation() {
        chat("t1", "user" to "Hi, price?")
        start("inbox")
        await("Open")
        click("Open")
        await("visitor")
        assertEquals("conv/{id}", route())
    }

    // Job 34: the lead card and both roles
    @Test fun readsAConversation() {
        val id = chat("t1", "user" to "Hi, price?", "assistant" to "It is \$29.")
        lead("cy", id)
        start("conv/$id")
        await("It is \$29.")
        listOf("cy", "cy@c.test", "ledgerly", "visitor", "rep", "Hi, price?").forEach { rule.onNodeWithText(it).assertExists() }
    }

    // Job 35
    @Test fun goesBackToTheInbox() {
        val id = chat("t1", "user" to "Hi")
        start("inbox")
        await("Open")
        go("conv/$id")
        await("← Inbox")
        click("← Inbox")
        await("Open")
        assertEquals("inbox", route())
    }

    // Row title: the lead's e-mail, else "visitor · " and 8 token characters; preview: 80 characters
    @Test fun conversationRowTitleAndPreview() {
        chat("abcdef123456", "user" to "a".repeat(80) + "b".repeat(20))
        lead("cy", chat("t2", "user" to "Hi"))
        start("inbox")
        await("a".repeat(80))
        rule.onNodeWithText("visitor · abcdef12").assertExists()
        // the lead card shows "cy@c.test · …"; the exact e-mail alone is the row title
        rule.onNodeWithText("cy@c.test").assertExists()
    }

    // A conversation without a lead: no lead card; an assistant message is the rep's
    @Test fun conversationWithoutLead() {
        val id = chat("t1", "assistant" to "Welcome!")
        start("conv/$id")
        await("Welcome!")
        assertEquals(listOf(1, 0, 0), listOf(count("rep"), count("visitor"), count("ledgerly")))
    }

    @Test fun errorReplyIsShown() {
        start("conv/999")
        await("no conv 999", substring = true)
    }
}
