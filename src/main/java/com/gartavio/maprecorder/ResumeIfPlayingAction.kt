package com.gartavio.maprecorder

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import app.playback.PlaybackState
import app.playback.RecordingHelper
import app.playback.Screen

/**
 * Riprende l'animazione se la riproduzione e' attiva.
 *
 * Controlla se screenState e' PLAYBACKPLAYING.
 * Se si', avvia SliderAnimationCoroutine con l'indice e lo stato dello slider.
 */
class ResumeIfPlayingAction(
    private val recordingHelper: RecordingHelper,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val index: Int,
    private val playbackState: PlaybackState,
    private val animatedValue: MutableState<Float>
) : () -> Unit {
    override operator fun invoke() {
        // Only resumes on the playback screen; on any other screen nothing is launched.
        if (RecordingHelper.screenState.value == Screen.PLAYBACKPLAYING) {
            coroutineScope.launch {
                // The screen is checked once, before launching; later screen changes don't stop
                // this coroutine.
                SliderAnimationCoroutine(index, playbackState, recordingHelper, animatedValue).invokeSuspend()
            }
        }
    }
}
