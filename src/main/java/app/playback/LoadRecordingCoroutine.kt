/*
 * Clears the shared playback state first, then loads the selected recording into it.
 */
package app.playback

import com.gartavio.maprecorder.MainActivity

suspend fun loadRecordingCoroutine(activity: MainActivity) {
    PlaybackState.initializeVariables()
    PlaybackState.loadRecording(activity.applicationContext)
}
