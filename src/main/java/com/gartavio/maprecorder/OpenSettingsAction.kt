/*
 * A no-argument callback that switches the shared screen state to the settings screen.
 */
package com.gartavio.maprecorder

import app.playback.RecordingHelper
import app.playback.Screen

class OpenSettingsAction(
    val recordingHelper: RecordingHelper
) : Function0<Unit> {

    override fun invoke() {
        RecordingHelper.screenState.value = Screen.SETTINGS
    }

}
