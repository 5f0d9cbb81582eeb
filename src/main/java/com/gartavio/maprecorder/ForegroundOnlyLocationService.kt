package com.gartavio.maprecorder

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import app.playback.RecordingHelper
import app.playback.RecordingSession
import app.playback.Screen

import config.SettingsStore

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.TaskExecutors

import h6.StorageHelper

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
The location tracking service contains the logic required for continuous background location updates using
the foreground-only location permission.
*/
class ForegroundOnlyLocationService : Service() {

    private val binder = LocalBinder()
    private lateinit var fusedLocationProviderClient: n4.a_2

    private lateinit var locationCallback: LocationCallback

    private lateinit var notificationManager: NotificationManager
    private var inChangingConfiguration = false

    @SuppressLint("MissingPermission")
    fun subscribeToLocationUpdates() {
        // Started as well as bound, so the service can outlive its clients and be promoted to
        // foreground in onUnbind.
        startService(Intent(applicationContext, ForegroundOnlyLocationService::class.java))

        // Registration happens asynchronously, so this method returns before updates are
        // requested.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val minWaitTime = SettingsStore.maxWait
                // Uses the cached value when set. Otherwise it reads the file once and caches it,
                // with a blank file meaning 3. Non-numeric text throws NumberFormatException,
                // which the SecurityException catch does not cover.
                val sec = minWaitTime ?: let {
                    var res = StorageHelper.readText("maxwait.dat", StorageHelper.getSettingsFolder(applicationContext))
                    if (res.trim().isEmpty()) res = "3"
                    val r = res.toInt()
                    SettingsStore.maxWait = r
                    r
                }

                // Update interval in seconds, derived from the stored max wait time.
                val maxWaitTime = when (sec) {
                    in 3..9 -> 3
                    in 10..14 -> 4
                    in 15..19 -> 5
                    in 20..21 -> 6
                    // Example: 25 gives a 10 s interval with a 25 s batching wait, so about two or
                    // three fixes arrive per callback. Values outside 3..30 use 3.
                    22 -> 7
                    23 -> 8
                    24 -> 9
                    25 -> 10
                    26 -> 12
                    27 -> 16
                    28 -> 20
                    29 -> 25
                    30 -> 30
                    else -> 3
                }
                val request = LocationRequest.create().apply {
                    interval = TimeUnit.SECONDS.toMillis(maxWaitTime.toLong())
                    fastestInterval = TimeUnit.SECONDS.toMillis(maxWaitTime.toLong())
                    // The stored value is the batching delay, while the mapped value above sets
                    // how often a fix is taken.
                    this.maxWaitTime = TimeUnit.SECONDS.toMillis(sec.toLong())
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }

                // Callbacks are delivered on the main thread.
                fusedLocationProviderClient.requestLocationUpdates(
                    request,
                    locationCallback,
                    Looper.getMainLooper()
                )
            } catch (unlikely: SecurityException) {
                // Location permission is missing; no updates are requested.
            }
        }
    }

    fun unsubscribeFromLocationUpdates() {
        try {
            val removeTask = fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            // Stops the service once the removal has completed.
            removeTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD) { stopSelf() }
        } catch (unlikely: SecurityException) {
            // Location permission is missing; nothing to remove.
        }
    }

    override fun onCreate() {
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        fusedLocationProviderClient = n4.a_2(this)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val locations = locationResult.locations
                // The newest fix in the batch becomes the current location. The whole batch is
                // saved while recording.
                val location = locations.last()
                RecordingHelper.lastLocation.value = LatLng(location.latitude, location.longitude)
                if (RecordingHelper.screenState.value == Screen.RECORDING) {
                    RecordingSession.saveLocationsToDatabase(locations, applicationContext)
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val cancelLocationTrackingFromNotification =
            intent.getBooleanExtra(
                EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION,
                false
            )

        if (cancelLocationTrackingFromNotification) {
            // The recording is finished before updates are removed, so its last locations are not
            // cut off.
            if (RecordingHelper.screenState.value == Screen.RECORDING) {
                RecordingSession.INSTANCE.finishRecording(applicationContext)
            }
            unsubscribeFromLocationUpdates()
            stopSelf()
        }
        // Tells the system to not try to recreate the service after it has been killed.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        // Called when a client binds with this service. The service should cease to be a
        // foreground service when that happens.
        stopForeground(true)
        // Clears a flag left by a configuration change, so a later unbind is judged afresh.
        inChangingConfiguration = false
        return binder
    }

    override fun onRebind(intent: Intent) {
        // Called when a client binds once again with this service. The service should cease
        // to be a foreground service when that happens.
        stopForeground(true)
        inChangingConfiguration = false
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent): Boolean {
        // Called when the last client unbinds from this service. If this method is called due
        // to a configuration change, we do nothing. Otherwise, while recording, we make this
        // service a foreground service.
        if (!inChangingConfiguration && RecordingHelper.screenState.value == Screen.RECORDING) {
            val appName = getString(R.string.app_name)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    appName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val style = NotificationCompat.BigTextStyle()
                .bigText("recording location..")
                .setBigContentTitle(appName)
            val activityIntent = Intent(this, MainActivity::class.java)

            val destroyIntent =
                Intent(this, ForegroundOnlyLocationService::class.java).apply {
                    putExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, true)
                }
            // FLAG_UPDATE_CURRENT keeps the cancel extra on an existing pending intent with the
            // same request code.
            val cancelPendingIntent = PendingIntent.getService(
                this,
                0,
                destroyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            val activityPendingIntent = PendingIntent.getActivity(this, 0, activityIntent, NO_FLAGS)

            val notificationCompatBuilder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)

            val notification = notificationCompatBuilder.apply {
                setStyle(style)
                setContentTitle(appName)
                setContentText("recording location..")
                setSmallIcon(R.mipmap.ic_launcher)
                // All defaults; with the lights default the builder sets the show-lights flag.
                setDefaults(NotificationCompat.DEFAULT_ALL)
                // Ongoing notification.
                setOngoing(true)
                // High priority.
                priority = NotificationCompat.PRIORITY_HIGH
                addAction(
                    R.drawable.ic_launch,
                    getString(R.string.launch_activity),
                    activityPendingIntent
                )
                addAction(
                    R.drawable.ic_stop,
                    getString(R.string.stop),
                    cancelPendingIntent
                )
            }.build()

            // Without this, the service would lose foreground standing once every client had
            // unbound during recording.
            startForeground(NOTIFICATION_ID, notification)
        }
        return true // Ensures onRebind() is called when a client re-binds.
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Marks the next unbind as part of a configuration change, so onUnbind does not post the
        // notification.
        inChangingConfiguration = true
    }

    /** lets a bound client reach the service */
    inner class LocalBinder : Binder() {
        val service: ForegroundOnlyLocationService get() = this@ForegroundOnlyLocationService
    }

    companion object {
        private const val EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION =
            "com.example.android.maprecorder.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION"

        private const val NOTIFICATION_CHANNEL_ID = "maprecorder_channel_01"

        private const val NOTIFICATION_ID = 12345678

        const val NO_FLAGS = 0
    }
}
