/*
 * Pause callback: launches PlaybackButtonsCoroutine in the given scope and marks the screen as
 * paused.
 */
package com.gartavio.maprecorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.playback.PlaybackState
import app.playback.RecordingHelper
import app.playback.Screen

class PausePlaybackAction(
    val scope: CoroutineScope,
    val recordingHelper: RecordingHelper,
    val playbackState: PlaybackState
) : Function0<Unit> {

    override fun invoke() {
        scope.launch { PlaybackButtonsCoroutine(playbackState) }
        // This is set right after launch and does not wait for the coroutine to run.
        RecordingHelper.screenState.value = Screen.PLAYBACKPAUSED
    }

}
