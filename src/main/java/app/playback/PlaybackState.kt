/*
 * Keeps one recording's playback state in a single shared object, as LiveData fields and lists
 * that other code reads. initializeVariables resets every field. loadRecording then reads the
 * selected recording's text and parses it into timed points. It builds an interpolated path with
 * running distances, groups path points into runs by their computeZoomLevel result, and expands
 * those runs into playbackFrames. Both methods set LiveData values directly, so they must run on
 * the main thread.
 */
package app.playback

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng

object PlaybackState {
    @JvmField
    var routePoints: List<TimeAndLatLng> = emptyList()
    @JvmField
    val pathPoints: MutableList<LatLng> = mutableListOf()
    /**
     * Running total parallel to pathPoints: index k holds the summed distance from the first point
     * to point k.
     */
    val pathDistances: MutableList<Float> = mutableListOf()
    /**
     * Holds one entry per counted path point, built from segments at the end of loadRecording; it
     * is null until then.
     */
    val playbackFrames: MutableLiveData<List<y0.n_2>?> = MutableLiveData(null)

    var startTime: MutableLiveData<Long> = MutableLiveData(0L)
    var endTime: MutableLiveData<Long> = MutableLiveData(0L)
    val pointIndex: MutableLiveData<Int> = MutableLiveData(0)
    val progressAnimation: Animatable<Float, AnimationVector1D> = Animatable(0f)
    val currentPosition: MutableLiveData<LatLng?> = MutableLiveData(null)
    val currentZoom: MutableLiveData<Float?> = MutableLiveData(null)

    val segments: MutableLiveData<List<TimeRangeSpeed>?> = MutableLiveData(null)

    val isPlaying: MutableLiveData<Boolean> = MutableLiveData(false)
    // isPlaying as DetectManualCameraChange reads it: set by the recenter click, cleared by a manual move away
    val shouldRecenter: MutableLiveData<Boolean> get() = isPlaying

    suspend fun initializeVariables() {
        RecordingHelper.lastLocation.value = null
        routePoints = emptyList()
        pathPoints.clear()
        pathDistances.clear()

        startTime.value = 0L
        endTime.value = 0L
        pointIndex.value = 0
        progressAnimation.snapTo(0f)
        currentPosition.value = null
        currentZoom.value = null

        segments.value = null
        playbackFrames.value = null
        isPlaying.value = false
    }

    suspend fun loadRecording(context: Context) {
        val playBackFile = RecordingHelper.selectedRecording
        val text = h6.StorageHelper.readText(playBackFile, h6.StorageHelper.getRecordingsFolder(context))
        // Lines that lack exactly three comma fields, such as a trailing empty line, are dropped.
        // A field that isn't a number throws and aborts the load.
        val lines = text.split("\n")
        // From formatted "timestamp,latitude,longitude"
        routePoints = lines.map { it.split(",") }
            .filter { it.size == 3 }
            .map { it ->
                TimeAndLatLng(it[0].toLong(), LatLng(it[1].toDouble(), it[2].toDouble()))
            }
        pointIndex.value = 0

        pathPoints.clear()
        pathDistances.clear()
        // With no points, pathPoints stays empty, so the loops below add no segments or frames.
        if (routePoints.isEmpty()) {
            startTime.value = 0L
            endTime.value = 0L
        } else {
            // Initialise times and points
            startTime.value = routePoints.first().time
            endTime.value = routePoints.last().time
            pathPoints.add(routePoints.first().latLng)
            pathDistances.add(0f)

            // Interpolate LatLngs
            var distance = 0f
            for (segment in (routePoints.zipWithNext())) {
                val interpolated = RecordingHelper.INSTANCE.interpolatePoints(segment)
                for (point in interpolated) {
                    pathPoints.add(point)
                    // pathPoints.size - 2 is the point added just before, so the total keeps
                    // growing across segment boundaries.
                    distance += RecordingHelper.INSTANCE.distanceMeters(pathPoints[pathPoints.size - 2], pathPoints.last())
                    pathDistances.add(distance)
                }
            }
            pointIndex.value = pathPoints.size - 1 // 'Last point'
        }

        progressAnimation.snapTo(0f)

        // Group consecutive path points with the same speed level into segments
        var segmentStartIndex = 0
        var currentZoomRange = -1
        val roadSnappedSegments = mutableListOf<TimeRangeSpeed>()
        for (i in pathPoints.indices) {
            // Window of up to five points around i, shifted inwards at both ends
            var startIndex = i - 2
            var endIndex = i + 2
            // With 10 points, i = 0 gives window 0..4 and i = 9 gives 5..9. With 3 points the end
            // clamp gives -2..2, and the next check lifts the start to 0.
            if (startIndex < 0) {
                endIndex = 4
                startIndex = 0
            }
            if (endIndex >= pathPoints.size) {
                startIndex = pathPoints.size - 5
                endIndex = pathPoints.size - 1
            }
            if (startIndex < 0) {
                startIndex = 0
            }
            val startPoint = pathPoints[startIndex]
            val endPoint = pathPoints[endIndex]

            val zoomRange = RecordingHelper.INSTANCE.computeZoomLevel(endIndex - startIndex, startPoint, endPoint)
            // A run continues while the range matches, but the last index always closes it.
            if (currentZoomRange == zoomRange && i != pathPoints.size - 1) {
                continue
            }

            // At i = 0 there is no earlier run to close, so a single-point path gives no segments.
            if (i > 0) {
                // For example, ranges a,a,b,b,b give (2, a) at i = 2 and (2, b) at i = 4, so the
                // counts sum to pathPoints.size - 1.
                roadSnappedSegments.add(
                    TimeRangeSpeed(
                        i - segmentStartIndex,
                        currentZoomRange
                    )
                )
            }

            segmentStartIndex = i
            currentZoomRange = zoomRange
        }
        segments.value = roadSnappedSegments

        val flattenedSegments = ArrayList<y0.n_2>()
        for (ts in (segments.value ?: emptyList())) {
            // Each segment adds seconds entries, each built from colorForIndex of its speedLevel.
            for (i in 0 until ts.seconds) {
                flattenedSegments.add(y0.n_2(RecordingHelper.INSTANCE.colorForIndex(ts.speedLevel)))
            }
        }

        playbackFrames.value = flattenedSegments
        RecordingHelper.screenState.value = Screen.PLAYBACKPAUSED
    }

    /**
     * Converts zoom to milliseconds: zoom 1 gives 1000, and zoom 10 gives (300 + 1) / 40 × 1000 =
     * 7525. Zoom 0 or below falls back to 1000.
     */
    fun delayFor(zoom: Int): Float {
        val k = 30f
        val dMin = 1f
        var factor = 1f
        if (zoom > 0) {
            factor = (zoom * k + dMin) / (k + zoom)
        }
        return factor * 1000f
    }
}
