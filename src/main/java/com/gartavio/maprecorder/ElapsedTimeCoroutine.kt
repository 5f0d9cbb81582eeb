/*
 * Formats the time since RecordingSession.startTimeData as mm:ss, or as hh:mm:ss once an hour has
 * passed, and stores it in elapsed.
 */
package com.gartavio.maprecorder

import app.playback.RecordingSession

class ElapsedTimeCoroutine(
    private val session: RecordingSession,
    private val elapsed: androidx.compose.runtime.MutableState<String>
) {
    suspend operator fun invoke() {
        // With no start time set, now is used, so the text is 00:00.
        val startTime = RecordingSession.startTimeData.value
            ?: System.currentTimeMillis()

        val diff = System.currentTimeMillis() - startTime
        val seconds = (diff / 1000) % 60
        val minutes = ((diff / (1000 * 60)) % 60)
        val hours = (diff / (1000 * 60 * 60))

        // For example, 3,725,000 ms gives 01:02:05, and 65,000 ms gives 01:05 with no hour part.
        val time = (if (hours > 0) "${if (hours < 10) "0" else ""}$hours:" else "") +
            "${if (minutes < 10) "0" else ""}$minutes:" +
            "${if (seconds < 10) "0" else ""}$seconds"

        if (time != elapsed.value) elapsed.value = time
    }
}
