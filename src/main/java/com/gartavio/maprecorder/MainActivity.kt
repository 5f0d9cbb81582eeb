package com.gartavio.maprecorder

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.playback.PlaybackState
import app.playback.RecordingEntry
import app.playback.RecordingHelper
import app.playback.RecordingSession
import app.playback.Screen
import app.playback.loadRecordingCoroutine
import com.google.android.gms.maps.model.LatLng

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

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            locationService = (binder as? ForegroundOnlyLocationService.LocalBinder)?.service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            locationService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        bindService(Intent(this, ForegroundOnlyLocationService::class.java), connection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        unbindService(connection)
        locationService = null
        super.onStop()
    }

    @Composable
    private fun AppContent(helper: RecordingHelper) {
        val screen = RecordingHelper.screenState.observed()
        permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }
        when (screen.value) {
            Screen.HOME, null -> HomeScreen(helper)
            else -> {}
        }
    }

    /**
     * A grant starts the recording that waited for it, or the location updates of a playback; a
     * refusal while a recording waited returns to HOME.
     */
    private fun onPermissionResult(granted: Boolean) {
        val waiting = RecordingHelper.screenState.value == Screen.REQUESTPERMISSION
        if (granted) {
            if (waiting) RecordingHelper.screenState.value = Screen.RECORDING
            locationService?.subscribeToLocationUpdates()
        } else if (waiting) {
            RecordingHelper.screenState.value = Screen.HOME
        }
    }

    /** one recording in the list: its details; a tap plays it back */
    @Composable
    fun RecordingPreview(helper: RecordingHelper, mapState: PlaybackState, entry: RecordingEntry) {
        val scope = rememberCoroutineScope()
        Row(modifier = Modifier.fillMaxWidth().clickable(
            onClick = LaunchPlaybackAction(scope, helper, entry, this, applicationContext, mapState, permissionLauncher)
        )) {
            RecordingInfoContent(entry)
        }
    }

    companion object {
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
            launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        loadRecordingCoroutine(this)
    }

    @Composable
    private fun HomeScreen(helper: RecordingHelper) {
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.CenterVertically)
        ) {
            HomeButton(stringResource(R.string.record), 0, Icons.Filled.LocationOn, Color(200, 30, 30),
                StartRecordingAction(helper, RecordingSession.INSTANCE, scope, applicationContext, this@MainActivity, permissionLauncher))
            HomeButton(stringResource(R.string.recordings), 1, Icons.Filled.List, Color(25, 90, 200), ShowPreviewRecordingsAction(helper))
            HomeButton(stringResource(R.string.settings), 2, Icons.Filled.Settings, Color(90, 90, 90), OpenSettingsAction(helper))
        }
    }

    @Composable
    private fun HomeButton(text: String, index: Int, icon: androidx.compose.ui.graphics.vector.ImageVector, color: Color, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            OutlinedButtonContent(text, index, icon, color).invoke(this, currentComposer, 0)
        }
    }
}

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
        RecordingHelper.screenState.value = Screen.RECORDING
        activity.locationService?.subscribeToLocationUpdates()
    } else {
        RecordingHelper.screenState.value = Screen.REQUESTPERMISSION
        requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}

/** the LiveData's value as Compose state, observed while in composition */
@Composable
fun <T> LiveData<T>.observed(): State<T?> {
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
