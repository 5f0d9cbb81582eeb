package com.gartavio.maprecorder

import com.google.maps.android.compose.CameraPositionState

/** The map's camera state: the camera coroutines and callbacks name it so; it is maps-compose's CameraPositionState. */
typealias CameraState = CameraPositionState
