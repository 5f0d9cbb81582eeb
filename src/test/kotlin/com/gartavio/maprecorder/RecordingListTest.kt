package com.gartavio.maprecorder

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.playback.PlaybackState
import app.playback.RecenterButtonHolder
import app.playback.RecordingDetails
import app.playback.RecordingEntry
import app.playback.RecordingHelper
import app.playback.RecordingListContent
import app.playback.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recordings list's rows and the recenter button content, built by hand on the real Composer. */
@RunWith(RobolectricTestRunner::class)
class RecordingListTest {
    @get:Rule(order = 0)
    val host = Host()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun show(content: @Composable () -> Unit) = compose.runOnUiThread { compose.activity.setContent(content = content) }

    @Test
    fun rowsShowTitleDurationDistanceAndEditOpensTheEditor() {
        val rows = listOf(RecordingEntry("a", "Morning walk", 3725, 1500), RecordingEntry("b", "Short", 125, 999))
        @Suppress("UNCHECKED_CAST")
        val list = RecordingListContent(rows, compose.activity, RecordingHelper.INSTANCE, PlaybackState, RecordingDetails())
            as LazyListScope.() -> Unit
        show { LazyColumn(content = list) }

        compose.onNodeWithText("Morning walk").assertExists()
        compose.onNodeWithText("01:02:05").assertExists()
        compose.onNodeWithText("1.500km").assertExists()
        compose.onNodeWithText("02:05").assertExists()
        compose.onNodeWithText("999m").assertExists()
        compose.onAllNodesWithContentDescription("Edit")[1].performClick()
        assertEquals(Screen.EDITRECORDING, RecordingHelper.screenState.value)
        assertEquals("b", RecordingHelper.selectedRecording)
        assertEquals("Short", RecordingDetails.title.value)
    }

    @Test
    fun recenterButtonShowsItsLabel() {
        @Suppress("UNCHECKED_CAST")
        val content = RecenterButtonHolder.recenterButtonContent as @Composable RowScope.() -> Unit
        show { OutlinedButton(onClick = {}, content = content) }
        compose.onNodeWithText("Recenter").assertHasClickAction()
    }
}
