// Stand-in for maps-compose's Polyline composable (Google Maps can't run here): a line through the points, in the
// colour and width (pixels) given, on the GoogleMap it is content of.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.maps.model.LatLng

@Composable
fun Polyline(points: List<LatLng>, color: Color = Color.Black, width: Float = 10f) {
    val map = LocalMap.current?.map ?: return
    val shown = points.toList()
    DisposableEffect(map, shown, color, width) {
        val id = map.delegate.addPolyline(shown, color.toArgb(), width)
        onDispose { map.delegate.removePolyline(id) }
    }
}
