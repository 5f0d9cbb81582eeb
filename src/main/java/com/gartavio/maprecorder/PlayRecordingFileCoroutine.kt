package com.gartavio.maprecorder

import androidx.activity.compose.ManagedActivityResultLauncher
import app.playback.PlaybackState
import app.playback.RecordingEntry
import app.playback.RecordingHelper

/**
 * Coroutine del pulsante di riproduzione di una registrazione.
 * Chiama setSelectedRecording con il nome del file della registrazione, poi requestLocationAndStart.
 */
internal suspend fun PlayRecordingFileCoroutine(
    recordingHelper: RecordingHelper,
    recording: RecordingEntry,
    activity: com.gartavio.maprecorder.MainActivity,
    ctx: android.content.Context,
    playbackState: PlaybackState,
    launcher: ManagedActivityResultLauncher<String, Boolean>
) {
    // Order matters: the recording is selected before the location request and start, not after.
    recordingHelper.setSelectedRecording(recording.fileName)
    activity.requestLocationAndStart(ctx, playbackState, launcher)
}
