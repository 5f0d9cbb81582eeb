package com.gartavio.maprecorder

import app.playback.RecordingHelper
import app.playback.Screen

/**
 * Azione che apre la schermata di anteprima delle registrazioni.
 *
 * Cambia lo screenState a PREVIEWRECORDINGS.
 */
class ShowPreviewRecordingsAction(private val recordingHelper: RecordingHelper) : () -> Unit {
    override operator fun invoke() {
        // Writes the shared companion screen state; the instance passed in is not consulted.
        RecordingHelper.screenState.value = Screen.PREVIEWRECORDINGS
    }
}
