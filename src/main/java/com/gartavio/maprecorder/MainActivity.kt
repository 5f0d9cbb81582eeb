/*
 * Hosts the app's Compose screens and its connection to the location service. The content switches
 * on RecordingHelper.screenState, which onPermissionResult and startRecordingCoroutine set, and
 * observed() turns that and the other LiveData into Compose state, so readers recompose when a new
 * value arrives. Between onStart and onStop the activity binds ForegroundOnlyLocationService and
 * keeps the bound service in locationService. onPermissionResult, requestLocationAndStart and
 * startRecordingCoroutine reach it through a null check to subscribe to location updates. To
 * record, the screen goes to REQUESTPERMISSION before permissionLauncher asks for fine location,
 * and the answer comes back to onPermissionResult. The playback and recording screens in the
 * companion take the activity and read shared state in RecordingHelper, PlaybackState and
 * RecordingSession.
 */
package com.gartavio.maprecorder

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Slider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.playback.MainScreenComposable
import app.playback.MapContentComposable
import app.playback.PlaybackState
import app.playback.PreviewAndStopServiceAction
import app.playback.PreviewRecordingsClick
import app.playback.RecenterButtonHolder
import app.playback.RecordingDetails
import app.playback.RecordingEntry
import app.playback.RecordingHelper
import app.playback.RecordingListContent
import app.playback.RecordingSession
import app.playback.Screen
import app.playback.ScreenComposable
import app.playback.StateUpdateCallback
import app.playback.StateUpdateCallbackAlt
import app.playback.TimeAndLatLng
import app.playback.loadRecordingCoroutine
import app.slider.ProgressSlider
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import config.SettingsStore
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.delay

/**
 * The app's one activity: its content follows RecordingHelper.screenState, and it keeps the
 * location service bound while it is started.
 */
class MainActivity : ComponentActivity() {
    /** the bound location service, null while unbound */
    @JvmField
    var locationService: ForegroundOnlyLocationService? = null

    /** asks for the location permission; the actions that need the permission are handed it */
    lateinit var permissionLauncher: ManagedActivityResultLauncher<String, Boolean>

    /** the recording and edit screens' model */
    val recordingDetails = RecordingDetails()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of any other type, or null, leaves locationService null instead of
            // throwing. Every caller reaches the service through ?., so each of them then skips.
            locationService = (binder as? ForegroundOnlyLocationService.LocalBinder)?.service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Called when the bound service's process goes away. Clearing the field makes later
            // subscribe calls skip until onServiceConnected runs again.
            locationService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppContent is set once here and recomposes from the LiveData it observes.
        // RecordingHelper.INSTANCE is the helper handed down to the screens.
        setContent {
            MaterialTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    AppContent(RecordingHelper.INSTANCE)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if it is not running. The connection arrives later,
        // so locationService is still null right after onStart, and a subscribe attempted before
        // onServiceConnected is skipped.
        bindService(Intent(this, ForegroundOnlyLocationService::class.java), connection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        // Unbinding does not call onServiceDisconnected, so the field is cleared here by hand.
        // Each bind made in onStart is matched by this one unbind.
        unbindService(connection)
        locationService = null
        super.onStop()
    }

    @Composable
    private fun AppContent(helper: RecordingHelper) {
        val screen = RecordingHelper.screenState.observed()
        // rememberLauncherForActivityResult keeps one launcher across recompositions. The lateinit
        // field is set only once AppContent has composed, and the actions and RecordingScreen read
        // it from here, so touching it before the first composition throws.
        permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }
        // A screenState that has no value yet counts as HOME.
        when (screen.value) {
            Screen.HOME, null -> HomeScreen(helper)
            Screen.REQUESTPERMISSION -> Text(stringResource(R.string.waiting_permission), modifier = Modifier.padding(24.dp))
            Screen.RECORDING -> MainScreenComposable(this, helper, PlaybackState, recordingDetails, 0).invoke(currentComposer, 0)
            Screen.SETTINGS -> SettingsScreen(helper)
            Screen.EDITRECORDING -> EditScreen(helper)
            Screen.PREVIEWRECORDINGS -> RecordingsScreen(helper)
            Screen.PLAYBACKPAUSED, Screen.PLAYBACKPLAYING -> ScreenComposable(this, helper, PlaybackState, 0).invoke(currentComposer, 0)
        }
    }

    /**
     * A grant starts the recording that waited for it, or the location updates of a playback; a
     * refusal while a recording waited returns to HOME.
     */
    private fun onPermissionResult(granted: Boolean) {
        // This is read before anything below changes the screen. startRecordingCoroutine sets
        // REQUESTPERMISSION before it launches, while requestLocationAndStart launches the same
        // launcher without touching the screen, so this flag tells the two requests apart.
        val waiting = RecordingHelper.screenState.value == Screen.REQUESTPERMISSION
        if (granted) {
            if (waiting) RecordingHelper.screenState.value = Screen.RECORDING
            // A grant subscribes for either request. If the service is not bound yet, the call is
            // skipped and no updates start.
            locationService?.subscribeToLocationUpdates()
        } else if (waiting) {
            // A refusal during playback leaves the screen unchanged, and playback goes on without
            // the user's location.
            RecordingHelper.screenState.value = Screen.HOME
        }
    }

    /** one recording in the list: its details; a tap plays it back */
    @Composable
    fun RecordingPreview(helper: RecordingHelper, mapState: PlaybackState, entry: RecordingEntry) {
        // The scope is cancelled when this row leaves composition, so anything
        // LaunchPlaybackAction launches in it ends with the row.
        val scope = rememberCoroutineScope()
        Row(modifier = Modifier.fillMaxWidth().clickable(
            onClick = LaunchPlaybackAction(scope, helper, entry, this, applicationContext, mapState, permissionLauncher)
        )) {
            RecordingInfoContent(entry)
        }
    }

    /**
     * The recorded route, faint, under the path played so far in its frames' colours (a frame
     * colours the step from its point to the next).
     */
    @Composable
    fun drawAnimatedPath(colors: List<y0.n_2>?, pathPoints: List<LatLng>, routePoints: List<TimeAndLatLng>) {
        // The whole route is drawn first, half transparent and 6 wide, so the 12-wide segments
        // added after it cover it along the played part.
        Polyline(routePoints.map { it.latLng }, Color.Gray.copy(alpha = 0.5f), 6f)
        // This counts the whole frames played, capped at the last point index so that pathPoints[i
        // + 1] stays in range. With 10 points, a progress of 3.7 draws segments 0..2, while 12.4
        // is capped to 9 and draws 0..8. An empty path gives -1 and draws nothing.
        val played = PlaybackState.progressAnimation.value.toInt().coerceAtMost(pathPoints.size - 1)
        for (i in 0 until played) {
            // key(i) ties each segment's polyline to its index. A missing frame colour, or a null
            // list, draws the segment gray.
            key(i) { Polyline(listOf(pathPoints[i], pathPoints[i + 1]), colors?.getOrNull(i)?.color ?: Color.Gray, 12f) }
        }
    }

    /** the playback's marker, at the point played to */
    @Composable
    fun showPlaybackMarker(mapState: PlaybackState, latLng: LatLng) {
        // MarkerState is created once with the first position. Later positions are written after
        // each composition commits, so the same marker moves instead of being replaced.
        val state = remember { MarkerState(latLng) }
        SideEffect { state.position = latLng }
        Marker(state)
    }

    /** where the user is: a ring that keeps its size on screen whatever the zoom */
    @Composable
    fun LocationMap(latLng: LatLng?, zoom: Float?) {
        if (latLng == null) return
        // The radius, in degrees, halves with each zoom level as the map's scale doubles, so the
        // ring keeps one size on screen. Zoom 12 gives 30 / 4096 ≈ 0.0073° and zoom 13 about
        // 0.0037°; a null zoom counts as 12.
        val radius = 30.0 / 2.0.pow((zoom ?: 12f).toDouble())
        // There are 17 points at steps of π/8, and the last lies at 2π, so the line closes on its
        // first point. Longitude offsets are divided by the cosine of the latitude because degrees
        // of longitude narrow away from the equator; at 60° they are doubled to keep the ring
        // round.
        Polyline((0..16).map {
            val angle = it * PI / 8
            LatLng(latLng.latitude + radius * sin(angle), latLng.longitude + radius * cos(angle) / cos(latLng.latitude * PI / 180))
        }, Color(25, 90, 200), 6f)
    }

    companion object {
        /**
         * Playback: the map with the path, marker and the user's location, the camera on the
         * marker, the progress slider, the speed bar, play or pause, and back.
         */
        @Composable
        @JvmStatic
        fun PlaybackMapScreen(activity: MainActivity, helper: RecordingHelper, mapState: PlaybackState) {
            val scope = rememberCoroutineScope()
            val screen = RecordingHelper.screenState.observed()
            val frames = PlaybackState.playbackFrames.observed()
            val segments = PlaybackState.segments.observed()
            val lastIndex = PlaybackState.pointIndex.observed()
            // This is the slider's upper end and the play action's end point: the last point
            // index, or 0 while PlaybackState.pointIndex has no value.
            val target = remember { derivedStateOf { lastIndex.value ?: 0 } }
            val zoom = PlaybackState.currentZoom.observed()
            val userLocation = RecordingHelper.lastLocation.observed()
            val follow = PlaybackState.isPlaying.observed()
            val progress = PlaybackState.progressAnimation.value
            // The marker sits on the path point at the whole part of the progress, so 5.8 gives
            // point 5. When no point has that index, as with an empty path, the marker sits at
            // 0,0.
            val marker = PlaybackState.pathPoints.getOrNull(progress.toInt()) ?: LatLng(0.0, 0.0)
            // Seeded with the progress on the first composition only; after that, only the
            // slider's handlers receive it.
            val sliderValue = remember { mutableStateOf(progress) }
            // Null until a camera coroutine passes a state to onCamera. Until then GoogleMap gets
            // fallbackCamera, and both the manual-change check and the recenter button skip.
            val camera = remember { mutableStateOf<CameraState?>(null) }
            val onCamera = remember { StateUpdateCallbackAlt(camera) }
            val fallbackCamera = remember { CameraState() }
            val cameraState = camera.value
            // Restarts, cancelling the previous run, whenever the marker moves or following turns
            // on or off. cameraState is read at composition but is not a key, so a new camera
            // state alone does not restart this effect.
            LaunchedEffect(marker, follow.value) {
                if (follow.value == true) {
                    FollowCurrentLocationCoroutine(marker, cameraState, mapState) { onCamera.invoke(it) }
                } else {
                    AutoCenterPlaybackCoroutine(mapState, cameraState, marker, { onCamera.invoke(it) }, helper)()
                }
            }
            // Position and the moving flag are keys, so this reruns on each camera change. The
            // check itself runs only once the camera has stopped. A null camera makes isMoving
            // null, which skips it.
            LaunchedEffect(cameraState, cameraState?.position, cameraState?.isMoving) {
                if (cameraState?.isMoving == false) DetectManualCameraChangeCoroutine(cameraState, mapState, helper, marker)
            }
            // Reruns when the screen value changes or the progress animation starts or stops.
            // target is handed over so the run knows the last point index.
            LaunchedEffect(screen.value, PlaybackState.progressAnimation.isRunning) {
                ResumePlaybackCoroutine(helper, mapState, target)
            }
            Column(modifier = Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = cameraState ?: fallbackCamera,
                        content = MapContentComposable(activity, mapState, marker, frames, userLocation, zoom) as @Composable () -> Unit
                    )
                    // The recenter button shows only while a camera exists and shouldRecenter
                    // judges its target and zoom against the marker. Its action gets this
                    // composition's marker.
                    if (cameraState != null && helper.shouldRecenter(marker, cameraState.position.target, cameraState.position.zoom)) {
                        OutlinedButton(
                            onClick = MarkLocationCallback(mapState, cameraState, marker),
                            modifier = Modifier.align(Alignment.TopCenter).padding(8.dp),
                            content = RecenterButtonHolder.recenterButtonContent as @Composable RowScope.() -> Unit
                        )
                    }
                }
                // The slider shows progress, not sliderValue. Its range ends at target, so while
                // pointIndex is unset the range is 0..0, and ProgressSlider, seeing a zero span,
                // keeps its thumb at the start.
                ProgressSlider(
                    value = progress,
                    onValueChange = SliderValueHandler(scope, sliderValue, mapState) as (Float) -> Unit,
                    valueRange = 0f..target.value.toFloat(),
                    onValueChangeFinished = ResumeIfPlayingAction(helper, scope, target.value, mapState, sliderValue),
                    modifier = Modifier.testTag("progress")
                )
                Canvas(
                    modifier = Modifier.fillMaxWidth().height(40.dp).testTag("speed"),
                    onDraw = CanvasDrawer(mapState, helper, segments) as DrawScope.() -> Unit
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Any screen other than PLAYBACKPLAYING shows play. Play starts from the
                    // progress rounded to a point, so 4.6 gives 5, and uses target as its end.
                    if (screen.value == Screen.PLAYBACKPLAYING) {
                        OutlinedButton(onClick = PausePlaybackAction(scope, helper, mapState)) { Text(stringResource(R.string.pause)) }
                    } else {
                        OutlinedButton(onClick = StartPlaybackAction(mapState, scope, helper, progress.roundToInt(), target.value)) {
                            Text(stringResource(R.string.play))
                        }
                    }
                    OutlinedButton(onClick = GoHomeAction2(helper)) { Text(stringResource(R.string.back)) }
                    // to the list, where no location updates are needed
                    OutlinedButton(onClick = PreviewAndStopServiceAction(helper, activity) as () -> Unit) {
                        Text(stringResource(R.string.recordings))
                    }
                }
            }
        }

        /**
         * The recording: elapsed time, distance, a pulse while it runs, the screen kept on, and
         * stop, which finishes it and opens it for playback.
         */
        @Composable
        @JvmStatic
        fun RecordingScreen(activity: MainActivity, helper: RecordingHelper, mapState: PlaybackState, viewModel: RecordingDetails) {
            // Shows 00:00 until the first tick writes the elapsed time.
            val elapsed = remember { mutableStateOf("00:00") }
            val distance = RecordingSession.distanceData.observed()
            val scope = rememberCoroutineScope()
            LaunchedEffect(Unit) {
                // Each pass lets ElapsedTimeCoroutine write the time and then waits a second. The
                // text therefore updates about once a second, and the time spent in the call adds
                // to each gap. Leaving the screen cancels the loop.
                while (true) {
                    ElapsedTimeCoroutine(RecordingSession.INSTANCE, elapsed)()
                    delay(1000)
                }
            }
            // Runs once each time the screen is entered. Its animatable drives the fading dot
            // below.
            LaunchedEffect(Unit) { AnimateTimerCoroutine(RecordingSession.INSTANCE)() }
            // the camera follows the newest fix until the user pans away; then recenter brings it back
            val camera = remember { mutableStateOf<CameraState?>(null) }
            val onCamera = remember { StateUpdateCallback(camera) }
            val fallbackCamera = remember { CameraState() }
            val location = RecordingHelper.lastLocation.observed()
            val pannedAway = RecordingSession.recording.observed()
            // True only when the LiveData holds true; a null value, before the session posts one,
            // counts as not panned away.
            val cameraLeftAlone = remember { derivedStateOf { pannedAway.value == true } }
            val colors = RecordingSession.segmentsData.observed()
            // Each new fix restarts this effect and cancels a move still running. camera.value is
            // read at that moment, so before any camera exists the coroutine gets null.
            LaunchedEffect(location.value) {
                AutoMoveRecordingCoroutine(camera.value, RecordingSession.INSTANCE, { onCamera.invoke(it) }, location, cameraLeftAlone)()
            }
            val cameraState = camera.value
            LaunchedEffect(cameraState, cameraState?.position, cameraState?.isMoving) {
                // As in playback, the check runs only after the camera stops moving and is skipped
                // while there is no camera.
                if (cameraState?.isMoving == false) ManualCameraChangeCoroutine(cameraState, RecordingSession.INSTANCE, helper)()
            }
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = cameraState ?: fallbackCamera) {
                        // toList takes a copy, so the loop reads one fixed list. zipWithNext turns
                        // n points into n - 1 segments, and segment i is coloured by colors[i] or
                        // gray. Fewer than two points draw nothing.
                        RecordingSession.routePoints.toList().zipWithNext().forEachIndexed { i, (from, to) ->
                            key(i) { Polyline(listOf(from, to), colors.value?.getOrNull(i)?.color ?: Color.Gray, 12f) }
                        }
                    }
                    // The reset action is built with the camera and the newest location from this
                    // composition.
                    if (pannedAway.value == true) {
                        OutlinedButton(
                            onClick = ResetRecordingCallback(RecordingSession.INSTANCE, cameraState, location.value),
                            modifier = Modifier.align(Alignment.TopCenter).padding(8.dp),
                            content = RecenterButtonHolder.recenterButtonContent as @Composable RowScope.() -> Unit
                        )
                    }
                }
                // The view exists only while this screen is composed, and AndroidView removes it
                // when the screen leaves.
                AndroidView(factory = KeepScreenOnViewFactory as (Context) -> View, modifier = Modifier.size(1.dp))
                Box(
                    modifier = Modifier.size(24.dp)
                        .alpha(1f - RecordingSession.animatable.value)
                        .background(Color.Red, CircleShape)
                )
                Text(elapsed.value, fontSize = 32.sp)
                // Distance shows in whole meters, truncated rather than rounded: 1234.9 shows
                // 1234. With no value yet it shows 0.
                Text("${(distance.value ?: 0f).toInt()} ${stringResource(R.string.meters)}", fontSize = 24.sp)
                // The stop action gets the activity's launcher, so this screen relies on
                // AppContent having set permissionLauncher first.
                OutlinedButton(onClick = StopRecordingAction(viewModel, activity, scope, activity.applicationContext, mapState, activity.permissionLauncher)) {
                    Text(stringResource(R.string.stop))
                }
            }
        }

        /** the state's location, null until there is one */
        @JvmStatic
        fun unwrapLatLng(state: State<LatLng?>): LatLng? = state.value
    }

    /**
     * Opens the selected recording for playback; the location updates that show where the user
     * is start when the permission is there, else it is asked for.
     */
    suspend fun requestLocationAndStart(
        context: Context,
        playbackState: PlaybackState,
        launcher: ManagedActivityResultLauncher<String, Boolean>
    ) {
        if (hasLocationPermission(context)) {
            locationService?.subscribeToLocationUpdates()
        } else {
            // launch only sends the request. The answer arrives later at onPermissionResult, so
            // the recording loads right away either way, and location updates start afterwards
            // only on a grant.
            launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        loadRecordingCoroutine(this)
    }

    @Composable
    private fun HomeScreen(helper: RecordingHelper) {
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            HomeButton(stringResource(R.string.record), 0, Icons.Filled.LocationOn, Color(200, 30, 30),
                StartRecordingAction(helper, RecordingSession.INSTANCE, scope, applicationContext, this@MainActivity, permissionLauncher))
            HomeButton(stringResource(R.string.recordings), 1, Icons.Filled.List, Color(25, 90, 200), ShowPreviewRecordingsAction(helper))
            HomeButton(stringResource(R.string.settings), 2, Icons.Filled.Settings, Color(90, 90, 90), OpenSettingsAction(helper))
        }
    }

    /** the recordings on disk, newest first, read anew on entering */
    @Composable
    private fun RecordingsScreen(helper: RecordingHelper) {
        // Runs once each time the list is entered, so recordings changed since the last visit are
        // read in. Until then the list shows what RecordingHelper.recordings already holds, or
        // nothing when it is null.
        LaunchedEffect(Unit) { helper.loadRecordingsMeta(applicationContext) }
        val recordings = RecordingHelper.recordings.observed()
        Column(modifier = Modifier.fillMaxSize().padding(8.dp)) {
            OutlinedButton(onClick = app.playback.GoHomeAction(helper) as () -> Unit) { Text(stringResource(R.string.back)) }
            // RecordingListContent builds the rows from this composition's list. A new list
            // recomposes this screen and rebuilds them.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = RecordingListContent(recordings.value ?: emptyList(), this@MainActivity, helper, PlaybackState, recordingDetails)
                    as LazyListScope.() -> Unit
            )
        }
    }

    /**
     * A recording's title, edited in place (Enter or the keyboard's done takes it), its delete,
     * and done, which stores the title and returns to the list.
     */
    @Composable
    private fun EditScreen(helper: RecordingHelper) {
        val title = RecordingDetails.title.observed()
        val fileName = RecordingDetails.fileName.observed()
        // This local flag decides whether the field shows. RecordingDetails.editMode reaches it
        // only through the observer below.
        val editMode = remember { mutableStateOf(false) }
        DisposableEffect(Unit) {
            // every "edit" set on RecordingDetails opens the field, even when it was "edit" already
            val observer = Observer<String> { editMode.value = it == "edit" }
            // observeForever hands over the current value at once if one is set, so entering with
            // editMode already "edit" opens the field. The removal on dispose stops the observer
            // writing to this state after the screen leaves.
            RecordingDetails.editMode.observeForever(observer)
            onDispose { RecordingDetails.editMode.removeObserver(observer) }
        }
        val focusManager = LocalFocusManager.current
        // the keyboard goes when the field does
        LaunchedEffect(editMode.value) { DismissCallback(editMode.value, focusManager)() }
        Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            if (editMode.value) {
                // Remembered inside the branch, so closing the field forgets the typed text, and
                // reopening starts again from the stored title.
                val text = remember { mutableStateOf(TextFieldValue(title.value ?: "")) }
                val completed = remember { mutableStateOf(false) }
                // Seeds inputText with the starting title each time the field opens. submit copies
                // inputText into title, so pressing Done with nothing typed keeps the title.
                // submit also clears editMode, which closes the field through the observer.
                LaunchedEffect(Unit) { RecordingDetails.inputText.value = text.value.text }
                TextField(
                    value = text.value,
                    onValueChange = OutputLineHandler(recordingDetails, this@MainActivity, text, completed) as (TextFieldValue) -> Unit,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = ContextInitLambda(recordingDetails, this@MainActivity) as KeyboardActionScope.() -> Unit),
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                Text(title.value ?: "", fontSize = 24.sp)
            }
            OutlinedButton(onClick = ToggleEditModeAction(editMode)) { Text(stringResource(R.string.edit)) }
            // With no file name yet, the delete action gets an empty name.
            OutlinedButton(onClick = DeleteRecordingAction(helper, this@MainActivity, fileName.value ?: "")) {
                Text(stringResource(R.string.delete))
            }
            OutlinedButton(onClick = PreviewRecordingsClick(recordingDetails, this@MainActivity, helper) as () -> Unit) {
                Text(stringResource(R.string.done))
            }
        }
    }

    /** the location batching wait, 3..30 s, as stored; saved on request */
    @Composable
    private fun SettingsScreen(helper: RecordingHelper) {
        // Starts at the slider's minimum of 3 until SettingsLoadCoroutine writes the stored value.
        val maxWait = remember { mutableStateOf(3f) }
        LaunchedEffect(Unit) { SettingsLoadCoroutine(SettingsStore, this@MainActivity, maxWait) }
        Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Shown in whole seconds, so 12.6 shows 13.
            Text(stringResource(R.string.max_wait, maxWait.value.roundToInt()))
            Slider(value = maxWait.value, onValueChange = FloatStateSetter(maxWait) as (Float) -> Unit, valueRange = 3f..30f)
            // maxWait.value is read during composition, so each slider move recomposes and
            // rebuilds this action with the current value.
            OutlinedButton(onClick = SaveMaxWaitSettingAction(SettingsStore, this@MainActivity, maxWait.value)) {
                Text(stringResource(R.string.save))
            }
            OutlinedButton(onClick = GoHomeAction(helper)) { Text(stringResource(R.string.back)) }
        }
    }

    @Composable
    private fun HomeButton(text: String, index: Int, icon: androidx.compose.ui.graphics.vector.ImageVector, color: Color, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            OutlinedButtonContent(text, index, icon, color).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * Only ACCESS_FINE_LOCATION counts here; a grant of coarse location alone reads as missing.
 */
fun hasLocationPermission(context: Context) =
    context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Starts recording when the location permission is there: screen RECORDING, and the bound
 * service subscribes to location updates. Else the screen is REQUESTPERMISSION while the
 * permission is asked for, and the launcher's result goes on from there.
 */
suspend fun startRecordingCoroutine(
    context: Context,
    activity: MainActivity,
    helper: RecordingHelper,
    requestPermission: ManagedActivityResultLauncher<String, Boolean>
) {
    if (hasLocationPermission(context)) {
        // The screen changes before subscribing. If the service is not bound yet, the recording
        // screen still shows, but nothing is subscribed.
        RecordingHelper.screenState.value = Screen.RECORDING
        activity.locationService?.subscribeToLocationUpdates()
    } else {
        // Set before launch so that onPermissionResult finds REQUESTPERMISSION and knows a
        // recording is waiting on the answer.
        RecordingHelper.screenState.value = Screen.REQUESTPERMISSION
        requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}

/** the LiveData's value as Compose state, observed while in composition */
@Composable
fun <T> LiveData<T>.observed(): State<T?> {
    // Keyed on the LiveData, so a different LiveData gets fresh state. The current value is read
    // straight away, so the first composition does not see null when the LiveData already holds a
    // value.
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this) {
        // observeForever is not tied to a lifecycle, so only the onDispose removal stops the
        // updates. Each value delivered sets the state, and readers recompose when it differs from
        // the last one.
        val observer = Observer<T> { state.value = it }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
