/*
 * Runs the home screen under Robolectric. Host binds its service before the activity starts, so
 * the activity must hold that exact service object. Clicking Recordings or Settings must switch
 * the shared screen state.
 */
package com.gartavio.maprecorder

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.playback.RecordingHelper
import app.playback.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val host = Host()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeButtonsSwitchScreensAndServiceIsBound() {
        compose.onNodeWithText("Record").assertExists()
        // The test uses assertSame, not assertEquals: the activity must keep the very instance
        // that Host created.
        assertSame(host.service.get(), compose.activity.locationService)
        compose.onNodeWithText("Recordings").performClick()
        assertEquals(Screen.PREVIEWRECORDINGS, RecordingHelper.screenState.value)
        // The screen is set back to HOME on the UI thread, so the Settings button is on screen
        // again for the next click.
        compose.runOnUiThread { RecordingHelper.screenState.value = Screen.HOME }
        compose.onNodeWithText("Settings").performClick()
        assertEquals(Screen.SETTINGS, RecordingHelper.screenState.value)
    }
}
