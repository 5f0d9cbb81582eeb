/*
 * Animates the playback progress linearly to a target position, over a duration scaled to the
 * distance left, then sets the screen to paused playback. When the start and target positions
 * match, progress first snaps to zero so the whole run replays.
 */
package com.gartavio.maprecorder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.math.roundToInt
import app.playback.PlaybackState
import app.playback.RecordingHelper
import app.playback.Screen

internal class SeekToPositionCoroutine(
    private val fromPosition: Int,
    private val toPosition: Int,
    private val sliderController: PlaybackState,
    private val playbackController: RecordingHelper
) {

    suspend fun invokeSuspend() {
        val progressAnimation = sliderController.progressAnimation
        // With equal positions, such as 5 to 5, progress restarts at zero, so the remaining
        // distance is 5 and the duration is the full delay.
        if (fromPosition == toPosition) {
            progressAnimation.snapTo(0f)
        }

        // For target 10 at value 4, the remaining distance is 6 and the duration is 0.6 of the
        // delay. Target 0 skips the division and uses the whole delay.
        val remainingTargetFraction = toPosition.toFloat() - progressAnimation.value
        val delay = sliderController.delayFor(toPosition)
        // Scale the full duration by the part of the track still ahead
        val animationDuration = if (toPosition != 0) delay * remainingTargetFraction / toPosition else delay
        progressAnimation.animateTo(
            toPosition.toFloat(),
            tween<Float>(
                durationMillis = animationDuration.roundToInt(),
                easing = LinearEasing
            )
        )
        // This runs only after animateTo has returned.
        RecordingHelper.screenState.value = Screen.PLAYBACKPAUSED
    }
}
