/*
 * Composable content lambda that draws the map layers through three activity calls, in this order:
 * the animated path from the recordings list and PlaybackState's static point lists, the playback
 * marker at the captured location, and then the map itself, positioned from the current selected
 * location and zoom. The three State objects are read inside invoke, not at construction. Each
 * recomposition therefore draws the latest list, location and zoom.
 */
package app.playback;

import com.gartavio.maprecorder.MainActivity;
import com.google.android.gms.maps.model.LatLng;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MapContentComposable extends Lambda implements Function2 {
    public final MainActivity activity;
    public final PlaybackState mapState;
    public final LatLng location;
    public final State<List<y0.n_2>> recordingsState;
    public final State<LatLng> selectedLocation;
    public final State<Float> zoomState;
    public MapContentComposable(MainActivity activity, PlaybackState mapState, LatLng location, State<? extends List<y0.n_2>> recordingsState, State<LatLng> selectedLocation, State<Float> zoomState) {
        super(2);
        this.activity = activity;
        this.mapState = mapState;
        this.location = location;
        // The unchecked double cast only narrows the wildcard State type to the field's declared
        // type; nothing is checked at run time.
        this.recordingsState = (State<List<y0.n_2>>) (State) recordingsState;
        this.selectedLocation = selectedLocation;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When the flag bits under mask 11 equal exactly 2 and composer.getSkipping() holds, nothing
        // is drawn and composer.skipToGroupEnd() runs instead.
        if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The recordings list is read through its State on every call, so an updated list is
            // drawn on the next recomposition without rebuilding this lambda.
            this.activity.drawAnimatedPath(this.recordingsState.getValue(), PlaybackState.pathPoints, PlaybackState.routePoints, composer, 4680);
            this.activity.showPlaybackMarker(this.mapState, this.location, composer, 584);
            this.activity.LocationMap(this.selectedLocation.getValue(), this.zoomState.getValue(), composer, 520);
        }
        return Unit.INSTANCE;
    }
}
