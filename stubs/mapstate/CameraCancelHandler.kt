// Stand-in for a maps-compose map listener (Google Maps can't run here): the listener stubs reach the map's state
// through its owner.
package mapstate

class CameraCancelHandler(@JvmField val owner: MapViewModel)
