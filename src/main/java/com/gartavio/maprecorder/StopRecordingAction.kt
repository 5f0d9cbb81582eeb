/*
 * Stop callback: ends the current recording, then starts playback of the recorded file.
 */
package com.gartavio.maprecorder

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.playback.PlaybackState
import app.playback.RecordingDetails

class StopRecordingAction(
    val recordingDetails: RecordingDetails,
    val activity: MainActivity,
    val scope: CoroutineScope,
    val context: Context,
    val playbackState: PlaybackState,
    val callback: ManagedActivityResultLauncher<String, Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // The recording is stopped before the launch, so playback starts only after stop has
        // returned. The launch itself returns immediately.
        recordingDetails.stop(activity.applicationContext)
        scope.launch { PlayRecordedFileCoroutine(activity, context, playbackState, callback) }
    }

}
