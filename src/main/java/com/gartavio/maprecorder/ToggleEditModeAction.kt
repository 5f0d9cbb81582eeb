/*
 * When the given flag is set, this clears it; otherwise it sets the shared RecordingDetails edit
 * mode to "edit".
 */
package com.gartavio.maprecorder

import androidx.compose.runtime.MutableState
import app.playback.RecordingDetails

class ToggleEditModeAction(
    val editMode: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        if (editMode.value) {
            editMode.value = false
        } else {
            RecordingDetails.editMode.value = "edit"
        }
    }

}
