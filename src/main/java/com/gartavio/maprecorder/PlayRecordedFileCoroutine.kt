package com.gartavio.maprecorder

import androidx.activity.compose.ManagedActivityResultLauncher
import app.playback.PlaybackState

/**
 * Coroutine del pulsante di riproduzione del file registrato.
 * Chiama MainActivity.requestLocationAndStart con il contesto,
 * lo stato di riproduzione e il launcher.
 */
internal suspend fun PlayRecordedFileCoroutine(
    activity: com.gartavio.maprecorder.MainActivity,
    ctx: android.content.Context,
    playbackState: PlaybackState,
    launcher: ManagedActivityResultLauncher<String, Boolean>
) {
    // Unlike PlayRecordingFileCoroutine, no recording is selected here; the current selection
    // stays as it is.
    activity.requestLocationAndStart(ctx, playbackState, launcher)
}
