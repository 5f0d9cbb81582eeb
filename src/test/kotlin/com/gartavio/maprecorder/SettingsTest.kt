/*
 * Checks the location wait setting end to end: a value already stored in v1/settings/maxwait.dat
 * shows on the Settings screen, a slider change replaces the file's text on Save, and the service
 * turns the wait into its GPS request's interval and maximum update delay. subscribe() calls the
 * service directly and reads back the one active request.
 */
package com.gartavio.maprecorder

import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import config.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule(order = 0)
    val host = Host()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** the interval and batching wait of the service's newest location request, in seconds */
    private fun subscribe(): Pair<Long, Long> {
        // single() below fails if two requests are active, so a second subscribe in one test
        // passes only if the new request replaces the old one.
        host.service.get().subscribeToLocationUpdates()
        host.idle()
        val request = shadowOf(host.app.getSystemService(LocationManager::class.java))
            .getLocationRequests(LocationManager.GPS_PROVIDER).single()
        return request.intervalMillis / 1000 to request.maxUpdateDelayMillis / 1000
    }

    @Test
    fun storedWaitShowsAndTheSavedOneIsWhatTheNextSubscriptionUses() {
        val file = File(host.app.filesDir, "v1/settings/maxwait.dat")
        file.parentFile!!.mkdirs()
        file.writeText("20")
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Location wait: 20 s").assertExists()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(25f) }
        compose.onNodeWithText("Save").performClick()
        assertEquals("25", file.readText())
        assertEquals(10L to 25L, subscribe())
    }

    @Test
    fun serviceMapsTheWaitToItsInterval() {
        // Setting SettingsStore.maxWait skips the screen and the file; the wait-to-interval pairs
        // pinned in this class are 25 s to 10 s, 27 s to 16 s and 40 s to 3 s.
        SettingsStore.maxWait = 27
        assertEquals(16L to 27L, subscribe())
        SettingsStore.maxWait = 40
        assertEquals(3L to 40L, subscribe())
    }
}
