package clr.rksoftware.com.autocomment.ads

import clr.rksoftware.com.autocomment.core.ads.FullScreenAdState
import clr.rksoftware.com.autocomment.core.util.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FullScreenAdStateTest {
    @Test
    fun oneOwnerAtATime_staleAfterSixtySeconds() {
        var now = 1_000L
        val state = FullScreenAdState(object : Clock { override fun nowMillis() = now })

        assertTrue(state.tryAcquire("app_open"))
        assertFalse(state.tryAcquire("interstitial"))
        state.release("interstitial") // not the holder: no effect
        assertEquals("app_open", state.currentOwner())

        now += FullScreenAdState.STALE_LOCK_MS
        assertTrue(state.isBusy())
        now += 1
        assertFalse(state.isBusy())
        assertNull(state.currentOwner())
        assertTrue(state.tryAcquire("interstitial"))

        state.release("app_open") // the stale owner can't release the new holder
        assertEquals("interstitial", state.currentOwner())
        state.release("interstitial")
        assertFalse(state.isBusy())
    }
}
