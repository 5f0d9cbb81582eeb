/*
 * Wraps everything needed to play one recording into a no-argument callback that starts
 * PlayRecordingFileCoroutine in the given scope.
 */
package com.gartavio.maprecorder

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.playback.PlaybackState
import app.playback.RecordingEntry
import app.playback.RecordingHelper

class LaunchPlaybackAction(
    val scope: CoroutineScope,
    val recordingHelper: RecordingHelper,
    val recording: RecordingEntry,
    val activity: MainActivity,
    val context: Context,
    val playbackState: PlaybackState,
    val callback: ManagedActivityResultLauncher<String, Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // invoke returns as soon as the coroutine is launched; the playback runs in the supplied
        // scope and is cancelled with it.
        scope.launch {
            PlayRecordingFileCoroutine(
                recordingHelper,
                recording,
                activity,
                context,
                playbackState,
                callback
            )
        }
    }

}
