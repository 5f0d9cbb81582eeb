// Stand-in for a Google Maps listener wrapper (Google Maps can't run here): the binder the map reports to, which
// hands each report on to its delegate.
package mapapi

import mapstate.MapGestureHandler

class CameraMoveStartedWrapper(@JvmField val delegate: MapGestureHandler) : maps.internal.CameraMoveStartedListenerStub()
