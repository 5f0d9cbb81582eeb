package com.gartavio.maprecorder

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import maprenderer.MapRenderer
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.playback.RecordingHelper
import app.playback.Screen
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File

/**
 * Android's part of running the app under Robolectric, which starts no service by itself: it
 * creates ForegroundOnlyLocationService and hands its binder to the activity's bindService,
 * grants or denies the location permission and feeds GPS fixes. As a rule it runs before the
 * activity is launched.
 */
class Host(private val locationGranted: Boolean = true) : ExternalResource() {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    lateinit var service: ServiceController<ForegroundOnlyLocationService>
    val serviceIntent: Intent get() = Intent(app, ForegroundOnlyLocationService::class.java)

    public override fun before() {
        // each test is a fresh process to the app: its statics start as a new process has them
        RecordingHelper.screenState.value = Screen.HOME
        h6.StorageHelper.recordingsFolder = null
        config.settingsFolder = null
        config.SettingsStore.maxWait = null
        setLocationPermission(locationGranted)
        service = Robolectric.buildService(ForegroundOnlyLocationService::class.java, serviceIntent).create()
        val binder = service.get().onBind(serviceIntent)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ForegroundOnlyLocationService::class.java), binder)
    }

    fun setLocationPermission(granted: Boolean) {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (granted) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
    }

    /** answers the activity's pending permission request as the system's dialog would */
    fun answerPermission(activity: android.app.Activity, granted: Boolean) {
        setLocationPermission(granted)
        val request = shadowOf(activity).nextStartedActivityForResult
        val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, answer)
        idle()
    }

    /** a GPS fix as the GPS provider reports it */
    fun feed(lat: Double, lng: Double, timeMillis: Long) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = timeMillis
            elapsedRealtimeNanos = timeMillis * 1_000_000
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        /** the stand-in map's view in the activity's window */
        fun mapView(activity: android.app.Activity): View = find(activity.window.decorView)!!

        private fun find(view: View): View? =
            if (view is MapRenderer) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

        /** a finger down at the first point, held, moved through the others and lifted at the last */
        fun touch(view: View, vararg points: Pair<Float, Float>, holdMillis: Long = 0) {
            val down = SystemClock.uptimeMillis()
            points.forEachIndexed { i, (x, y) ->
                val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
                view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
                if (i == 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
            }
            val (x, y) = points.last()
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        }

        /** writes what the window shows to a PNG file */
        fun screenshot(activity: android.app.Activity, file: File): Bitmap {
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return bitmap
        }
    }
}
