/*
 * Removes one saved recording by file name: deletes its file from the recordings folder, drops
 * every metadata entry with that name, saves and reloads the list, then returns to the recordings
 * preview screen.
 */
package com.gartavio.maprecorder

import app.playback.RecordingHelper
import app.playback.Screen
import h6.StorageHelper.recordingsFolder
import java.io.File

class DeleteRecordingAction(
    val recordingHelper: RecordingHelper,
    val activity: MainActivity,
    val fileName: String
) : Function0<Unit> {

    override fun invoke() {
        val context = activity.applicationContext
        // On first use the folder is created under the app's files directory as v1/recordings, and
        // the shared reference is set for later calls.
        if (recordingsFolder == null) {
            recordingsFolder = File(context.filesDir, "v1").let { base ->
                File(base, "recordings").apply { mkdirs() }
            }
        }
        File(recordingsFolder, fileName).delete()
        val current = RecordingHelper.recordings.value ?: emptyList()
        val updated = current.filterNot { it.fileName == fileName }
        recordingHelper.saveRecordingsMeta(activity.applicationContext, updated)
        recordingHelper.loadRecordingsMeta(activity.applicationContext)
        RecordingHelper.screenState.value = Screen.PREVIEWRECORDINGS
    }

}
