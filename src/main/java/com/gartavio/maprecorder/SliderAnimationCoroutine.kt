/*
 * Animates the playback progress linearly to a target position, then sets the screen to paused
 * playback. The duration is scaled by how far animatedValue still is from the target. Unlike the
 * seek, it never snaps back to zero first.
 */
package com.gartavio.maprecorder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import app.playback.PlaybackState
import app.playback.RecordingHelper
import app.playback.Screen

internal class SliderAnimationCoroutine(
    private val targetPosition: Int,
    private val sliderController: PlaybackState,
    private val playbackController: RecordingHelper,
    private val animatedValue: MutableState<Float>
) {

    suspend fun invokeSuspend() {
        // The distance comes from animatedValue rather than progressAnimation.value. Target 8 with
        // animatedValue 2 gives 6, so the duration is the delay times 6/8.
        val remainingTargetFraction = targetPosition.toFloat() - animatedValue.value
        val delay = sliderController.delayFor(targetPosition)
        // Scale the full duration by the part of the track still ahead
        val animationDuration = if (targetPosition != 0) delay * remainingTargetFraction / targetPosition else delay
        sliderController.progressAnimation.animateTo(
            targetPosition.toFloat(),
            tween<Float>(
                durationMillis = animationDuration.roundToInt(),
                easing = LinearEasing
            )
        )
        RecordingHelper.screenState.value = Screen.PLAYBACKPAUSED
    }
}
