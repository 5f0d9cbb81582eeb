/*
 * Restarts the progress animation toward the target index only when the screen is in the playing
 * state and no animation is running, then marks playback paused once animateTo finishes.
 */
package com.gartavio.maprecorder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlin.math.roundToInt
import app.playback.PlaybackState
import app.playback.RecordingHelper
import app.playback.Screen

suspend fun ResumePlaybackCoroutine(
    recordingHelper: RecordingHelper,
    playbackState: PlaybackState,
    targetAnimationIndex: State<Int>
) {
    val animator = PlaybackState.progressAnimation
    if (RecordingHelper.screenState.value == Screen.PLAYBACKPLAYING) {
        if (!animator.isRunning) {
            val remaining = targetAnimationIndex.value.toFloat() - animator.value
            val baseDuration = playbackState.delayFor(targetAnimationIndex.value)
            // The duration scales with the share left to go: with target 10, current value 4 and a
            // base of 5000, it is 6 * 5000 / 10 = 3000 ms. A target of 0 uses the base duration,
            // which avoids dividing by zero.
            val adjustedDuration =
                if (targetAnimationIndex.value == 0) baseDuration else remaining * baseDuration / targetAnimationIndex.value
            animator.animateTo(
                targetAnimationIndex.value.toFloat(),
                tween(durationMillis = adjustedDuration.roundToInt(), easing = LinearEasing)
            )
            RecordingHelper.screenState.value = Screen.PLAYBACKPAUSED
        }
    }
}
