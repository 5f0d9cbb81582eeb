// Stand-in for maps-compose's map node (Google Maps can't run here): what one GoogleMap composable keeps of its
// map: the camera state it shows, its click listeners, the ready map and its markers. When the map is ready it
// registers the listener wrappers, then puts the map's camera where the camera state says.
package mapstate

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.LocationSource
import com.google.maps.android.compose.CameraPositionState
import mapapi.CameraIdleWrapper
import mapapi.CameraMoveCanceledWrapper
import mapapi.CameraMoveStartedWrapper
import mapapi.CameraMoveWrapper
import mapapi.GoogleMapWrapper
import mapapi.LocationSourceWrapper
import mapapi.MapLoadedWrapper
import mapapi.MapLongClickWrapper
import mapapi.MarkerClickWrapper
import mapapi.MarkerDragWrapper

class MapViewModel(camera: CameraPositionState) : GoogleMapWrapper.OnMapReadyCallback {
    @JvmField
    var controls = MapControls(camera)

    @JvmField
    val state = MapState()

    @JvmField
    var map: GoogleMapWrapper? = null

    @JvmField
    val markers = MarkerController()

    private var locationSource: LocationSource? = null
    private var myLocationEnabled = false

    override fun onMapReady(map: GoogleMapWrapper) {
        this.map = map
        val delegate = map.delegate
        delegate.setOnCameraMoveStartedListener(CameraMoveStartedWrapper(MapGestureHandler(this)))
        delegate.setOnCameraMoveListener(CameraMoveWrapper(MapEventHandler(this)))
        delegate.setOnCameraIdleListener(CameraIdleWrapper(MapEventHandler(this)))
        delegate.setOnCameraMoveCanceledListener(CameraMoveCanceledWrapper(CameraCancelHandler(this)))
        delegate.setOnMapLoadedCallback(MapLoadedWrapper(MapEventHandler(this)))
        delegate.setOnMapLongClickListener(MapLongClickWrapper(MapGestureHandler(this)))
        delegate.setOnMarkerClickListener(MarkerClickWrapper(MarkerClickHandler(markers)))
        delegate.setOnMarkerDragListener(MarkerDragWrapper(markers))
        showCamera()
        showLocation()
    }

    /** the map shows this camera state from now on */
    fun setCamera(camera: CameraPositionState) {
        if (camera === controls.camera) return
        controls.camera.map = null
        controls = MapControls(camera)
        showCamera()
    }

    fun setLocation(source: LocationSource?, enabled: Boolean) {
        if (source === locationSource && enabled == myLocationEnabled) return
        locationSource = source
        myLocationEnabled = enabled
        showLocation()
    }

    fun detach() {
        controls.camera.map = null
        map = null
    }

    private fun showCamera() {
        val delegate = map?.delegate ?: return
        controls.camera.map = delegate
        delegate.moveCamera(CameraUpdateFactory.newCameraPosition(controls.camera.position))
    }

    private fun showLocation() {
        val delegate = map?.delegate ?: return
        delegate.setLocationSource(locationSource?.let { LocationSourceWrapper(it) })
        delegate.setMyLocationEnabled(myLocationEnabled)
    }
}
