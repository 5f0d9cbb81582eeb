/*
 * Tests the recording and playback data without the UI by calling the shared singletons directly.
 * It covers appending fixes to a recording file and building the live route, finishing a recording
 * and saving the list metadata, reading that list back, loading a file for playback, the max-wait
 * setting, and the elapsed-time text. It also covers the helpers for interpolation, zoom, colours,
 * recentering and playback delay. Host resets some statics before each test, but not
 * RecordingSession's route data, so every test that records calls startRecording first.
 */
package com.gartavio.maprecorder

import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.locale.LocaleListCompat
import app.playback.PlaybackState
import app.playback.RecordingDetails
import app.playback.RecordingEntry
import app.playback.RecordingHelper
import app.playback.RecordingSession
import app.playback.Screen
import app.playback.TimeAndLatLng
import app.playback.TimeRangeSpeed
import app.playback.loadRecordingCoroutine
import com.google.android.gms.maps.model.LatLng
import config.SettingsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RecordingDataTest {
    @get:Rule
    val host = Host()
    private val helper = RecordingHelper.INSTANCE
    /**
     * This is a getter, not a value: each use rebuilds the path and creates the folder, because
     * tests write into it directly.
     */
    private val folder get() = File(host.app.filesDir, "v1/recordings").apply { mkdirs() }
    private val meta get() = File(host.app.filesDir, "v1/recordingsmeta.dat")
    private fun activity() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Wraps helper.colorForIndex in y0.n_2, the form in which segment colours are stored, so the
     * expected lists compare equal.
     */
    private fun color(level: Int) = y0.n_2(helper.colorForIndex(level))
    /**
     * Joins the entry's fields with a vertical bar, so that whole lists can be compared as
     * strings.
     */
    private fun RecordingEntry.text() = "$fileName|$name|$duration|$distance"

    /** the session as StartRecordingAction leaves it */
    private fun startRecording(name: String, startMillis: Long) {
        helper.setSelectedRecording(name)
        RecordingSession.timeAndLatLngs.clear()
        RecordingSession.routePoints.clear()
        // The segments and their observable copy are both cleared, so colours from an earlier test
        // cannot leak into the count.
        RecordingSession.segments = null
        RecordingSession.segmentsData.value = null
        RecordingSession.startTimeData.value = null
        RecordingSession.startTime = startMillis
        RecordingSession.distanceData.value = 0f
    }

    /**
     * Only latitude and time are set. Longitude stays at 0, which is why every written line ends
     * in 0.0.
     */
    private fun fix(lat: Double, millis: Long) = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; time = millis }

    @Test
    fun fixesAreAppendedAndBuildTheRoute() {
        startRecording("rec", 1_000_000)
        // The first fix is earlier than the start of 1,000,000 ms, so it is dropped. Kept fixes
        // are written as whole seconds: 1,000,500 ms becomes 1000.
        RecordingSession.saveLocationsToDatabase(listOf(fix(9.0, 999_999), fix(0.0, 1_000_500), fix(0.003, 1_003_200)), host.app)
        RecordingSession.saveLocationsToDatabase(listOf(fix(0.006, 1_006_000)), host.app)
        assertEquals("1000,0.0,0.0\n1003,0.003,0.0\n1006,0.006,0.0\n", File(folder, "rec").readText())
        // Fixes 3 s apart are filled in with one point a second. That gives 0 at second 1000, then
        // 0.001 to 0.003 up to second 1003 and 0.004 to 0.006 up to second 1006: seven points,
        // each 0.001 apart.
        assertEquals(7, RecordingSession.routePoints.size)
        RecordingSession.routePoints.forEachIndexed { i, p -> assertEquals(i * 0.001, p.latitude, 1e-9) }
        // The start time is taken from the first kept fix, in milliseconds, not from the session's
        // start of 1,000,000.
        assertEquals(1_000_500L, RecordingSession.startTimeData.value)
        // This is the distance along the route, 0.006 degrees of latitude, checked to within half
        // a metre.
        assertEquals(663.4f, RecordingSession.distanceData.value!!, 0.5f)
        // seven route points have five segments, at 0.001 degrees a second level 16
        assertEquals(List(5) { color(16) }, RecordingSession.segmentsData.value)
    }

    @Test
    fun finishingNamesTheRecordingAndSavesTheList() {
        // A fixed local start time makes the generated recording name predictable.
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 14, 7, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        startRecording("rec", start)
        RecordingSession.saveLocationsToDatabase(listOf(fix(0.0, start), fix(0.003, start + 3000)), host.app)
        RecordingHelper.screenState.value = Screen.RECORDING
        val seen = mutableListOf<String>()
        // The observer records every list the LiveData publishes. Only the last one, published
        // after stop, is checked.
        val observer = androidx.lifecycle.Observer<List<RecordingEntry>?> { seen += it.orEmpty().joinToString { e -> e.text() } }
        RecordingHelper.recordings.observeForever(observer)
        RecordingDetails().stop(host.app)
        RecordingHelper.recordings.removeObserver(observer)
        assertEquals(Screen.HOME, RecordingHelper.screenState.value)
        // The duration of 3 and the distance of 331 are whole numbers derived from the two fixes,
        // which are 3 s and 0.003 degrees apart.
        assertEquals("rec|Mar 5 at 02:07 PM|3|331", seen.last())
        // In the metadata file every field, the last one included, is followed by a backslash and
        // a dot.
        assertEquals("rec\\.Mar 5 at 02:07 PM\\.3\\.331\\.", meta.readText())
    }

    @Test
    fun listIsReadFromDiskNewestFirst() {
        // The modification times set the order: new is the later file, so it is listed first.
        File(folder, "old").apply { writeText("1,0.0,0.0\n"); setLastModified(1_000_000) }
        File(folder, "new").apply { writeText(""); setLastModified(2_000_000) }
        // The entry gone has no file and must be dropped. The name of old holds backslashes and a
        // backslash-dot pair, so escaping has to survive the round trip.
        helper.saveRecordingsMeta(host.app, listOf(RecordingEntry("gone", "x", 1, 1), RecordingEntry("old", "a\\b\\.", 60, 500)))
        helper.loadRecordingsMeta(host.app)
        // new has no metadata, so it falls back to its file name as the label, with zero duration
        // and zero distance.
        assertEquals(listOf("new|new|0|0", "old|a\\b\\.|60|500"), RecordingHelper.recordings.value!!.map { it.text() })
        meta.writeText("old\\.a\\x\\.") // damaged: a backslash before x
        helper.loadRecordingsMeta(host.app)
        // Once the metadata cannot be read, old loses its saved name and numbers too and falls
        // back the same way new does.
        assertEquals(listOf("new|new|0|0", "old|old|0|0"), RecordingHelper.recordings.value!!.map { it.text() })
    }

    @Test
    fun recordingIsLoadedForPlayback() {
        val activity = activity()
        // six seconds at 0.001 degrees a second, then six at 0.000015
        File(folder, "walk").writeText("100,0.0,0.0\n106,0.006,0.0\n112,0.00609,0.0\n")
        helper.setSelectedRecording("walk")
        runBlocking { loadRecordingCoroutine(activity) }
        // The times are the first and last fix in seconds. pointIndex 12 is the last of the 13
        // path points.
        assertEquals(listOf<Any?>(100L, 112L, 12), listOf(PlaybackState.startTime.value, PlaybackState.endTime.value, PlaybackState.pointIndex.value))
        // The path runs 0 to 0.006 in steps of 0.001 for six seconds, then six more points
        // 0.000015 apart.
        val lats = List(7) { it * 0.001 } + List(6) { 0.006 + (it + 1) * 0.000015 }
        assertEquals(lats.size, PlaybackState.pathPoints.size)
        lats.forEachIndexed { i, lat -> assertEquals(lat, PlaybackState.pathPoints[i].latitude, 1e-9) }
        val distances = PlaybackState.pathDistances
        assertEquals(0f, distances[0])
        assertTrue(distances.zipWithNext().all { (a, b) -> b > a })
        // The path lies on one meridian, so the last cumulative distance equals the straight
        // distance from the first point to the last.
        assertEquals(helper.distanceMeters(PlaybackState.pathPoints[0], PlaybackState.pathPoints[12]), distances[12], 0.5f)
        // The segment seconds add up to 12, one for each step between the 13 path points.
        val segments = listOf(TimeRangeSpeed(5, 16), TimeRangeSpeed(1, 15), TimeRangeSpeed(1, 14), TimeRangeSpeed(1, 11), TimeRangeSpeed(4, 2))
        assertEquals(segments, PlaybackState.segments.value)
        // Frames hold one colour per second: each segment's colour is repeated for as many seconds
        // as that segment lasts.
        assertEquals(segments.flatMap { s -> List(s.seconds) { color(s.speedLevel) } }, PlaybackState.playbackFrames.value)
        assertEquals(Screen.PLAYBACKPAUSED, RecordingHelper.screenState.value)

        helper.setSelectedRecording("missing")
        runBlocking { loadRecordingCoroutine(activity) }
        // A missing file gives zero times, empty data and still the paused screen, instead of an
        // error.
        assertEquals(listOf<Any?>(0L, 0L, 0), listOf(PlaybackState.startTime.value, PlaybackState.endTime.value, PlaybackState.pointIndex.value))
        assertTrue(PlaybackState.pathPoints.isEmpty() && PlaybackState.pathDistances.isEmpty())
        assertEquals(emptyList<Any>(), PlaybackState.segments.value)
        assertEquals(emptyList<Any>(), PlaybackState.playbackFrames.value)
        assertEquals(Screen.PLAYBACKPAUSED, RecordingHelper.screenState.value)
    }

    @Test
    fun maxWaitIsSavedAndReadBack() {
        val activity = activity()
        val shown = mutableStateOf(0f)
        runBlocking { SettingsLoadCoroutine(SettingsStore, activity, shown) }
        // With no maxwait.dat yet, the default of 3 is shown.
        assertEquals(3f, shown.value)
        SaveMaxWaitSettingAction(SettingsStore, activity, 7.5f)()
        // 7.5 is stored as the whole number 8, both in the cached value and in the file text.
        assertEquals(8, SettingsStore.maxWait)
        assertEquals("8", File(host.app.filesDir, "v1/settings/maxwait.dat").readText())
        runBlocking { SettingsLoadCoroutine(SettingsStore, activity, shown) }
        assertEquals(8f, shown.value)
    }

    @Test
    fun elapsedTimeText() {
        val text = mutableStateOf("")
        fun after(millis: Long?): String {
            // The start is set that many milliseconds in the past, and null stands for no
            // recording at all.
            RecordingSession.startTimeData.value = millis?.let { System.currentTimeMillis() - it }
            runBlocking { ElapsedTimeCoroutine(RecordingSession.INSTANCE, text)() }
            return text.value
        }
        // 65 s shows as minutes and seconds. 3725 s, which is 1 h 2 min 5 s, adds the hours. No
        // start shows 00:00.
        assertEquals(listOf("01:05", "01:02:05", "00:00"), listOf(after(65_000), after(3_725_000), after(null)))
    }

    @Test
    fun localeListsOfTheSameLocalesAreEqual() {
        val list = LocaleListCompat.forLocales(Locale.US, Locale.FRANCE)
        val same = LocaleListCompat.forLocales(Locale.US, Locale.FRANCE)
        // Two lists built separately from the same locales in the same order are equal and hash
        // alike. Reversing the order makes them differ.
        assertEquals(list, same)
        assertEquals(list.hashCode(), same.hashCode())
        assertEquals("[en_US,fr_FR]", same.toString())
        assertNotEquals(list, LocaleListCompat.forLocales(Locale.FRANCE, Locale.US))
    }

    @Test
    fun interpolationGivesOnePointASecondUpToTheLaterFix() {
        fun at(second: Long, lat: Double) = TimeAndLatLng(second, LatLng(lat, -lat))
        // From second 10 to second 13 the result is the points at seconds 11, 12 and 13, placed
        // evenly along the way. The starting fix itself is left out.
        assertEquals(listOf(1.0 to -1.0, 2.0 to -2.0, 3.0 to -3.0), helper.interpolatePoints(Pair(at(10, 0.0), at(13, 3.0))).map { it.latitude to it.longitude })
        // Equal times, or a later fix before an earlier one, give no points.
        assertEquals(emptyList<LatLng>(), helper.interpolatePoints(Pair(at(10, 0.0), at(10, 3.0))))
        assertEquals(emptyList<LatLng>(), helper.interpolatePoints(Pair(at(13, 3.0), at(10, 0.0))))
    }

    @Test
    fun zoomLevelFollowsTheDegreesAPixel() {
        // Each value maps in turn to levels 0 to 17, and 0 degrees gives 0 as well.
        val perPixel = listOf(0.0, 5e-7, 5e-6, 1.5e-5, 2.5e-5, 3.5e-5, 4.5e-5, 5.5e-5, 7e-5, 9e-5, 1.2e-4, 1.7e-4, 2.4e-4, 3.3e-4, 4.4e-4, 5.8e-4, 7.6e-4, 1e-3, 2e-3)
        // ten pixels over a span of 6 and 8 times the value: 10 times it in degrees
        assertEquals(listOf(0) + (0..17), perPixel.map { helper.computeZoomLevel(10, LatLng(1.0, 1.0), LatLng(1.0 + 6 * it, 1.0 + 8 * it)) })
        // Zero pixels gives level 0.
        assertEquals(0, helper.computeZoomLevel(0, LatLng(0.0, 0.0), LatLng(1.0, 1.0)))
    }

    @Test
    fun coloursGoFromBlackOverRedAndGreenToWhite() {
        // Only these levels are pinned down. Black rises through red to full red at 3, green runs
        // from 4 to 11, and the colour then lightens to white at 17.
        val colours = mapOf(0 to Color(0, 0, 0), 1 to Color(85, 0, 0), 3 to Color(255, 0, 0), 4 to Color(0, 100, 0),
            11 to Color(0, 254, 0), 12 to Color(80, 255, 80), 17 to Color(255, 255, 255))
        assertEquals(colours, colours.mapValues { color(it.key).color })
    }

    @Test
    fun recenterOnceTheTargetLeavesAMarginHalvedEachZoomLevel() {
        val here = LatLng(50.0, 8.0)
        // With no camera target, or with no zoom, a recenter is asked for.
        assertTrue(helper.shouldRecenter(here, null, 10f))
        assertTrue(helper.shouldRecenter(here, here, null))
        // at latitude 50 and zoom 10 the margin is 60 / 1024 = 0.0586 degrees, at the equator twice that
        assertFalse(helper.shouldRecenter(LatLng(50.05, 8.05), here, 10f))
        assertTrue(helper.shouldRecenter(LatLng(50.0, 8.06), here, 10f))
        // At zoom 11 the margin halves to about 0.029, so 0.05 of latitude already triggers a
        // recenter.
        assertTrue(helper.shouldRecenter(LatLng(50.05, 8.0), here, 11f))
        // At the equator the margin is about 0.117 degrees, so 0.1 stays inside it.
        assertFalse(helper.shouldRecenter(LatLng(0.1, 0.0), LatLng(0.0, 0.0), 10f))
    }

    @Test
    fun playbackDelayGrowsWithTheZoomLevel() {
        // Zoom 1 and below all give the floor of 1000 ms, negative zooms included. Zoom 10 gives
        // 7525 ms.
        mapOf(-1 to 1000f, 0 to 1000f, 1 to 1000f, 10 to 7525f).forEach { (zoom, millis) -> assertEquals(millis, PlaybackState.delayFor(zoom), 0.01f) }
    }
}
