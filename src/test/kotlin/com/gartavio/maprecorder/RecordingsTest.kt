/*
 * Exercises the recordings list and its edit screen on files written by hand rather than recorded:
 * the list's order and the metadata it shows, renaming, deleting, and opening playback from a row.
 * recordingsOnDisk runs before every test, writing the files and their metadata and then opening
 * the list, so each test starts on it. Rows are found by their shown text and Edit buttons by
 * index, which follows the list order.
 */
package com.gartavio.maprecorder

import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import app.playback.PlaybackState
import app.playback.RecordingEntry
import app.playback.RecordingHelper
import app.playback.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** PREVIEWRECORDINGS and EDITRECORDING as a user uses them, through MainActivity */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    @get:Rule(order = 0)
    val host = Host()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val folder get() = File(host.app.filesDir, "v1/recordings")

    /** three files, newest first: "b" and "a" with metadata, "c" without */
    @Before
    fun recordingsOnDisk() {
        folder.mkdirs()
        // Modification times are 1_000_000 ms for c, 2_000_000 for a and 3_000_000 for b, so b is
        // newest and the list reads b, a, c.
        listOf("c", "a", "b").forEachIndexed { i, name ->
            File(folder, name).apply { writeText("100,50.0,8.0\n102,50.0,8.001\n") }.setLastModified(1_000_000L * (i + 1))
        }
        // Each file holds two fixes 2 s apart, yet the list shows this metadata: 125 s as 02:05,
        // 3725 s as 01:02:05, 999 m as 999m and 1500 m as 1.500km.
        RecordingHelper.INSTANCE.saveRecordingsMeta(host.app, listOf(
            RecordingEntry("a", "Morning walk", 125, 999), RecordingEntry("b", "Evening ride", 3725, 1500)))
        click("Recordings")
    }

    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
        host.idle()
    }

    private fun top(text: String) = compose.onNodeWithText(text).getUnclippedBoundsInRoot().top

    @Test
    fun listShowsTheFilesNewestFirstWithTheirMetadata() {
        compose.onNodeWithText("01:02:05").assertExists()
        compose.onNodeWithText("1.500km").assertExists()
        compose.onNodeWithText("02:05").assertExists()
        compose.onNodeWithText("999m").assertExists()
        // Sorting the three titles by their top edge gives the on-screen order; c has no metadata
        // and shows its file name.
        assertEquals(listOf("Evening ride", "Morning walk", "c"), listOf("Morning walk", "c", "Evening ride").sortedBy { top(it) })
    }

    @Test
    fun renamedTitleShowsAlsoAfterTheListIsReadAgain() {
        // Edit buttons follow the list order b, a, c, so index 1 edits a, Morning walk.
        compose.onAllNodesWithContentDescription("Edit")[1].performClick()
        compose.onNodeWithText("Morning walk").performTextReplacement("Lunch walk")
        compose.onNodeWithText("Lunch walk").performImeAction()
        click("Done")
        compose.onNodeWithText("Lunch walk").assertExists()
        // Leaving and reopening the list makes it read the titles again, and the new title must
        // survive that.
        click("Back")
        click("Recordings")
        compose.onNodeWithText("Lunch walk").assertExists()
        compose.onNodeWithText("Morning walk").assertDoesNotExist()
    }

    @Test
    fun deleteRemovesTheFileAndItsRow() {
        compose.onAllNodesWithContentDescription("Edit")[0].performClick()
        click("Delete")
        assertEquals(Screen.PREVIEWRECORDINGS, RecordingHelper.screenState.value)
        assertFalse(File(folder, "b").exists())
        compose.onNodeWithText("Evening ride").assertDoesNotExist()
        compose.onNodeWithText("Morning walk").assertExists()
    }

    @Test
    fun tapOnARowOpensItsPlayback() {
        click("Morning walk")
        assertEquals(Screen.PLAYBACKPAUSED, RecordingHelper.screenState.value)
        assertEquals("a", RecordingHelper.selectedRecording)
        assertEquals(3, PlaybackState.pathPoints.size)
    }
}
