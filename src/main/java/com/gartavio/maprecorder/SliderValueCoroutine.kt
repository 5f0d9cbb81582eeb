/*
 * Moves the playback progress straight to a given value, without animating, through a single
 * snapTo call.
 */
package com.gartavio.maprecorder

import app.playback.PlaybackState

internal class SliderValueCoroutine(
    private val sliderController: PlaybackState,
    private val progress: Float
) {

    suspend fun invokeSuspend() {
        sliderController.progressAnimation.snapTo(progress)
    }
}
