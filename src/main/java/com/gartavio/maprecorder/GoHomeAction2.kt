package com.gartavio.maprecorder

import app.playback.RecordingHelper
import app.playback.Screen

/**
 * Azione per tornare alla schermata Home.
 *
 * Cambia lo screenState a HOME.
 */
class GoHomeAction2(private val recordingHelper: RecordingHelper) : () -> Unit {
    override operator fun invoke() {
        // Screen state lives in the RecordingHelper companion, not the instance.
        RecordingHelper.screenState.value = Screen.HOME
    }
}
