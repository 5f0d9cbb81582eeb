/*
 * Starts a new recording. It names the recording from the current local time and selects that name
 * on the helper. It then clears the shared session state left by any earlier recording and
 * launches startRecordingCoroutine in scope with the permission launcher. The reset runs
 * synchronously before the launch, so the coroutine starts from a cleared session.
 */
package com.gartavio.maprecorder

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import app.playback.RecordingHelper
import app.playback.RecordingSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StartRecordingAction(
    private val helper: RecordingHelper,
    private val session: RecordingSession,
    private val scope: CoroutineScope,
    private val context: Context,
    private val activity: MainActivity,
    private val requestPermission: ManagedActivityResultLauncher<String, Boolean>
) : () -> Unit {
    override fun invoke() {
        // The pattern runs from year down to second, separated by dots, so two starts within the
        // same second produce the same name.
        val fileName = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.US).format(Calendar.getInstance().time)
        helper.setSelectedRecording(fileName)

        // Reset session state
        RecordingHelper.lastLocation.value = null
        RecordingSession.zoomData.value = null
        RecordingSession.lastLatLng.value = null
        RecordingSession.timeAndLatLngs.clear()
        RecordingSession.routePoints.clear()
        RecordingSession.segments = null
        RecordingSession.segmentsData.value = null
        RecordingSession.recording.value = false
        RecordingSession.startTimeData.value = null
        // startTime is set to now while startTimeData stays null. Elapsed-time formatting that
        // reads startTimeData therefore shows 00:00 until startTimeData is set.
        RecordingSession.startTime = System.currentTimeMillis()
        RecordingSession.distanceData.value = 0f

        scope.launch {
            startRecordingCoroutine(context, activity, helper, requestPermission)
        }
    }
}
