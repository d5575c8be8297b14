/*
 * Feeds ChannelReplyHandler raw reply objects under several api indexes and checks the Result its
 * callback receives, unpacking FlutterError failures into code, message and details.
 */
package messaging

import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelReplyHandlerTest {
    private fun reply(apiIndex: Int, message: Any?): Result<Any?> {
        var result: Result<Any?>? = null
        ChannelReplyHandler({ result = it }, "a.b", apiIndex).h(message)
        // Assumes h calls the callback before it returns; otherwise result is still null here and
        // the !! throws.
        return result!!
    }

    private fun error(result: Result<Any?>) = (result.exceptionOrNull() as FlutterError).let { listOf(it.code, it.message, it.details) }

    @Test
    fun handlesEveryReplyShape() {
        assertEquals(Unit, reply(0, listOf(null)).getOrNull())
        assertEquals("v", reply(20, listOf("v")).getOrNull())
        assertEquals(true, reply(24, listOf(true)).getOrNull())
        assertEquals(listOf("x"), reply(27, listOf(listOf("x"))).getOrNull())
        // A three-element reply is an error for each index tried, and a non-list reply becomes
        // channel-error naming the channel "a.b".
        for (api in listOf(0, 1, 20, 24, 27, 5)) {
            assertEquals(listOf("c", "m", "d"), error(reply(api, listOf("c", "m", "d"))))
            assertEquals(listOf("channel-error", "Unable to establish connection on channel: 'a.b'.", ""), error(reply(api, "x")))
        }
        assertEquals(Unit, reply(1, emptyList<Any>()).getOrNull())
        assertEquals(Unit, reply(5, listOf(1)).getOrNull())
        // For these indexes a null first element fails, whereas index 0 turns it into Unit.
        for (api in listOf(24, 27)) {
            assertEquals("null-error", error(reply(api, listOf(null)))[0])
        }
    }
}
