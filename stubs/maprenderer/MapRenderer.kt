// Stand-in for the Google Maps renderer (Google Maps can't run here): a plain View behind the binder protocol that
// maps.internal numbers. newMapViewDelegate gives its map view delegate binder (MapViewDelegateProxy's codes);
// its map binder (GoogleMapDelegateProxy's codes) keeps the camera, applies camera updates, pans on a drag and
// draws polylines, markers and the my-location dot on a plain background in a Web Mercator projection. It reports
// camera move start, move and idle, map loaded, long click, marker click and drag, and location-source activate
// and deactivate by transacting on the binders registered with it.
package maprenderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.location.Location
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import binderproxy.BaseProxy
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import dynamic.IBitmapDescriptor
import mapsbinder.MarkerDelegateStub
import mapsbinder.ParcelUtils
import kotlin.math.PI
import kotlin.math.asinh
import kotlin.math.atan
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

class MapRenderer private constructor(context: Context) : View(context) {
    private var camera = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 0f)

    /** the binders registered with the map, by the code that registered them */
    private val listeners = arrayOfNulls<IBinder>(17)
    private val polylines = LinkedHashMap<Int, Line>()
    private var lastPolyline = 0
    private val markers = mutableListOf<Marker>()
    private var myLocationEnabled = false
    private var locationActive = false
    private var myLocation: Location? = null
    private var panning = false
    private var dragged: Marker? = null
    private val mainThread = Handler(Looper.getMainLooper())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    private class Line(val points: List<LatLng>, val color: Int, val width: Float)

    private inner class Marker(position: LatLng, val draggable: Boolean) : MarkerDelegateStub() {
        override var position = position
            set(value) {
                field = value
                invalidate()
            }

        override fun remove() {
            markers.remove(this)
            invalidate()
        }

        override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?, flags: Int) = false
    }

    /** MapViewDelegateProxy's codes; 2 to 6 and 12 (onCreate to onLowMemory, onPause) leave nothing to do */
    private val viewDelegate = answering("com.google.android.gms.maps.internal.IMapViewDelegate") { code, data, reply ->
        when (code) {
            8 -> reply!!.writeStrongBinder(IBitmapDescriptor.Stub(this))
            9 -> {
                val callback = data.readStrongBinder()
                mainThread.post { report(callback, 1) { it.writeStrongBinder(map) } }
            }
            13 -> setLocationActive(false)
        }
    }

    /** GoogleMapDelegateProxy's codes; 8 to 16 register a binder */
    private val map: IBinder = answering("com.google.android.gms.maps.internal.IGoogleMapDelegate") { code, data, reply ->
        when (code) {
            1 -> ParcelUtils.writeParcelable(reply!!, camera)
            2, 3 -> moveTo(ParcelUtils.readParcelable(data, CameraUpdate.CREATOR)!!.apply(camera), REASON_DEVELOPER_ANIMATION)
            4 -> {
                polylines[++lastPolyline] = Line(data.createTypedArrayList(LatLng.CREATOR)!!, data.readInt(), data.readFloat())
                reply!!.writeInt(lastPolyline)
                invalidate()
            }
            5 -> {
                polylines.remove(data.readInt())
                invalidate()
            }
            6 -> {
                val marker = Marker(ParcelUtils.readParcelable(data, LatLng.CREATOR)!!, data.readInt() != 0)
                markers += marker
                reply!!.writeStrongBinder(marker)
                invalidate()
            }
            7 -> {
                myLocationEnabled = data.readInt() != 0
                setLocationActive(myLocationEnabled)
            }
            LOCATION_SOURCE -> {
                setLocationActive(false)
                listeners[code] = data.readStrongBinder()
                setLocationActive(myLocationEnabled)
            }
            in 9..16 -> {
                listeners[code] = data.readStrongBinder()
                // the stand-in has no tiles to load: it is loaded as soon as it is asked
                if (code == LOADED) mainThread.post { report(LOADED, 1) }
            }
        }
    }

    /** the location source's listener: code 1 carries the location */
    private val locationListener = answering("com.google.android.gms.maps.internal.IOnLocationChangeListener") { code, data, _ ->
        if (code == 1) {
            myLocation = ParcelUtils.readParcelable(data, Location.CREATOR)
            invalidate()
        }
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            markerAt(e)?.let { marker -> report(MARKER_CLICK, 1) { it.writeStrongBinder(marker) } }
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!panning) {
                panning = true
                report(MOVE_STARTED, 1) { it.writeInt(REASON_GESTURE) }
            }
            pan(CameraPosition(toLatLng(width / 2f + distanceX, height / 2f + distanceY), camera.zoom))
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val marker = markerAt(e)
            if (marker != null && marker.draggable) {
                dragged = marker
                report(MARKER_DRAG, 2) { it.writeStrongBinder(marker) }
            } else {
                report(LONG_CLICK, 1) { ParcelUtils.writeParcelable(it, toLatLng(e.x, e.y)) }
            }
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val marker = dragged
        if (marker != null && event.actionMasked == MotionEvent.ACTION_MOVE) {
            marker.position = toLatLng(event.x, event.y)
            report(MARKER_DRAG, 1) { it.writeStrongBinder(marker) }
        } else {
            gestures.onTouchEvent(event)
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (marker != null) {
                dragged = null
                report(MARKER_DRAG, 3) { it.writeStrongBinder(marker) }
            }
            if (panning) {
                panning = false
                report(IDLE, 1)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipRect(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawColor(LAND)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        for (line in polylines.values) {
            val path = Path()
            line.points.forEachIndexed { i, point ->
                val at = toScreen(point)
                if (i == 0) path.moveTo(at.x, at.y) else path.lineTo(at.x, at.y)
            }
            paint.color = line.color
            paint.strokeWidth = line.width
            canvas.drawPath(path, paint)
        }
        paint.style = Paint.Style.FILL
        for (marker in markers) dot(canvas, toScreen(marker.position), 9, Color.RED)
        myLocation?.let { dot(canvas, toScreen(LatLng(it.latitude, it.longitude)), 6, Color.BLUE) }
    }

    private fun dot(canvas: Canvas, at: PointF, radiusDp: Int, color: Int) {
        paint.color = Color.WHITE
        canvas.drawCircle(at.x, at.y, (radiusDp + 2) * density, paint)
        paint.color = color
        canvas.drawCircle(at.x, at.y, radiusDp * density, paint)
    }

    private fun markerAt(e: MotionEvent) = markers.lastOrNull {
        val at = toScreen(it.position)
        hypot(at.x - e.x, at.y - e.y) <= 24 * density
    }

    private fun moveTo(position: CameraPosition, reason: Int) {
        report(MOVE_STARTED, 1) { it.writeInt(reason) }
        pan(position)
        report(IDLE, 1)
    }

    private fun pan(position: CameraPosition) {
        camera = position
        invalidate()
        report(MOVE, 1)
    }

    private fun setLocationActive(active: Boolean) {
        if (active == locationActive || listeners[LOCATION_SOURCE] == null) return
        locationActive = active
        if (active) {
            report(LOCATION_SOURCE, 1) { it.writeStrongBinder(locationListener) }
        } else {
            report(LOCATION_SOURCE, 2)
            myLocation = null
            invalidate()
        }
    }

    private fun report(listener: Int, code: Int, write: (Parcel) -> Unit = {}) {
        report(listeners[listener] ?: return, code, write)
    }

    private fun report(binder: IBinder, code: Int, write: (Parcel) -> Unit) {
        val proxy = BaseProxy(binder, binder.interfaceDescriptor, 1)
        proxy.transact(code, proxy.obtainParcel().also(write)).recycle()
    }

    // Web Mercator: the world is 256dp wide at zoom 0 and doubles with each zoom level; the camera target is the
    // view's centre
    private val worldSize get() = 256 * density * 2.0.pow(camera.zoom.toDouble())

    private fun worldX(point: LatLng) = (point.longitude + 180) / 360 * worldSize

    private fun worldY(point: LatLng) = (1 - asinh(tan(Math.toRadians(point.latitude))) / PI) / 2 * worldSize

    private fun toScreen(point: LatLng) = PointF(
        (width / 2.0 + worldX(point) - worldX(camera.target)).toFloat(),
        (height / 2.0 + worldY(point) - worldY(camera.target)).toFloat()
    )

    private fun toLatLng(x: Float, y: Float): LatLng {
        val worldX = worldX(camera.target) + x - width / 2.0
        val worldY = worldY(camera.target) + y - height / 2.0
        return LatLng(Math.toDegrees(atan(sinh(PI * (1 - 2 * worldY / worldSize)))), worldX / worldSize * 360 - 180)
    }

    private fun answering(descriptor: String, answer: (code: Int, data: Parcel, reply: Parcel?) -> Unit): IBinder =
        object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
                data.enforceInterface(descriptor)
                reply?.writeNoException()
                answer(code, data, reply)
                return true
            }
        }

    companion object {
        /** a new map view; MapViewDelegateProxy reaches it through this binder */
        fun newMapViewDelegate(context: Context): IBinder = MapRenderer(context).viewDelegate

        private const val LAND = 0xFFEDEAE2.toInt()
        private const val REASON_GESTURE = 1
        private const val REASON_DEVELOPER_ANIMATION = 3

        // the codes that register the listeners
        private const val LOCATION_SOURCE = 8
        private const val IDLE = 9
        private const val MOVE = 10
        private const val MOVE_STARTED = 11
        private const val LOADED = 13
        private const val LONG_CLICK = 14
        private const val MARKER_CLICK = 15
        private const val MARKER_DRAG = 16
    }
}
