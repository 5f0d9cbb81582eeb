// Stand-in for maps-compose's CameraPositionState (Google Maps can't run here): the camera state is v5.a_2, the
// name the Java lines give it; this is its maps-compose name.
package com.google.maps.android.compose

typealias CameraPositionState = v5.a_2
