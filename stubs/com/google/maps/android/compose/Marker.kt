// Stand-in for maps-compose's Marker composable (Google Maps can't run here): a marker on the GoogleMap it is
// content of, at its state's position; onClick gets the map's click reports for it, and its Boolean says whether
// the click was consumed.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import mapmodel.MarkerWrapper
import mapstate.MarkerEntry

@Composable
fun Marker(
    state: MarkerState = remember { MarkerState() },
    draggable: Boolean = false,
    onClick: (MarkerWrapper) -> Boolean = { false }
) {
    val viewModel = LocalMap.current ?: return
    val currentOnClick by rememberUpdatedState(onClick)
    val entry = remember(viewModel, state) { MarkerEntry(state, { currentOnClick(it as MarkerWrapper) }) }
    DisposableEffect(entry) {
        val marker = MarkerWrapper(viewModel.map!!.delegate.addMarker(state.position, draggable)!!)
        entry.marker = marker
        viewModel.markers.markers.add(entry)
        onDispose {
            viewModel.markers.markers.remove(entry)
            marker.remove()
        }
    }
    val position = state.position
    SideEffect {
        entry.marker?.takeIf { it.position != position }?.position = position
    }
}
