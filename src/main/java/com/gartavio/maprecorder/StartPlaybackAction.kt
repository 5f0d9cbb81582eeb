package com.gartavio.maprecorder

import kotlinx.coroutines.launch
import app.playback.PlaybackState
import app.playback.RecordingHelper
import app.playback.Screen

/**
 * Azione che avvia la riproduzione.
 *
 * 1. Mette PlaybackState.isPlaying a false
 * 2. Avvia SeekToPositionCoroutine con i due indici ricevuti
 * 3. Cambia screenState a PLAYBACKPLAYING per passare alla schermata di riproduzione
 */
class StartPlaybackAction(
    private val playbackState: PlaybackState,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val recordingHelper: RecordingHelper,
    private val index: Int,
    private val startIndex: Int
) : () -> Unit {
    /**
     * Playback is marked as paused first, and the screen switch does not wait for the seek
     * coroutine.
     */
    override operator fun invoke() {
        // Resetta lo stato di riproduzione a "in pausa"
        PlaybackState.isPlaying.value = false
        // Avvia la coroutine che prepara la riproduzione
        coroutineScope.launch {
            // The seek runs in the launched coroutine, so the screen change below may happen
            // before it completes.
            SeekToPositionCoroutine(index, startIndex, playbackState, recordingHelper).invokeSuspend()
        }
        // Cambia la schermata corrente: passa alla riproduzione
        RecordingHelper.screenState.value = Screen.PLAYBACKPLAYING
    }
}
