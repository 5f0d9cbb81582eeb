package app.playback;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.Spring;
import androidx.lifecycle.MutableLiveData;

import com.gartavio.maprecorder.R;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data related to the current recording session
 */
public final class RecordingSession {

    /**
     * live data for the speed
     */
    public static final MutableLiveData<Float> zoomData = new MutableLiveData<Float>(null);

    /**
     * the last registered location
     */
    public static final MutableLiveData<LatLng> lastLatLng = new MutableLiveData<LatLng>(null);

    /**
     * all recorded time points with their location
     */
    public static List<TimeAndLatLng> timeAndLatLngs = new ArrayList<TimeAndLatLng>();

    /**
     * all recorded route points. These also contain points which are added to smoothen the route
     */
    public static final List<LatLng> routePoints = new ArrayList<LatLng>();

    /**
     * Contains the colors of the polyline segments of the route as live data
     */
    public static final MutableLiveData<List<y0.n_2>> segmentsData = new MutableLiveData<List<y0.n_2>>(null);

    /**
     * Null until the first location batch. From five route points on it holds two fewer entries
     * than routePoints.
     */
    public static List<y0.n_2> segments = null;

    /**
     * if a recording is ongoing
     */
    public static final MutableLiveData<Boolean> recording = new MutableLiveData<Boolean>(false);

    /**
     * time recording was started
     */
    public static long startTime;

    /**
     * live data for the start time of the route
     */
    public static MutableLiveData<Long> startTimeData = new MutableLiveData<Long>(null);

    public static final Animatable<Float, AnimationVector1D> animatable = AnimatableKt.Animatable(0.0F, Spring.DefaultDisplacementThreshold);

    /**
     * live data for the total distance of the route
     */
    public static final MutableLiveData<Float> distanceData = new MutableLiveData<Float>(0f);

    /**
     * Finishes the recording: returns to the home screen and updates the entry of the recording
     */
    public final void finishRecording(Context context) {
        RecordingHelper recordingHelper = RecordingHelper.INSTANCE;
        RecordingHelper.screenState.setValue(Screen.HOME);
        recordingHelper.loadRecordingsMeta(context);

        // Gives 0 for an empty route, otherwise the last index, e.g. 120 points give 119.
        int lastIndex = routePoints.isEmpty() ? 0 : routePoints.size() - 1;
        Float distance = distanceData.getValue();
        // Null counts as 0, and the fraction is dropped, e.g. 1234.9 becomes 1234.
        int totalDistance = (int) (distance == null ? Float.valueOf(0.0F) : distance).floatValue();
        // startTime is formatted as milliseconds with Locale.US and a 12-hour clock. The attime
        // string is inserted as quoted literal text.
        String title = (new SimpleDateFormat("MMM d '" + context.getString(R.string.attime) + "' hh:mm aaa", Locale.US)).format(startTime);
        String selectedRecording = RecordingHelper.selectedRecording;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        Intrinsics.checkNotNullParameter(selectedRecording, "fileName");

        List entries = RecordingHelper.recordings.getValue();
        if (entries == null) {
            entries = new ArrayList();
        }
        ArrayList updatedEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            RecordingEntry recordingEntry = (RecordingEntry) iterator.next();
            // Only the entry for the selected file is replaced, and order is kept. If no entry
            // matches, the list is unchanged.
            if (Intrinsics.areEqual(recordingEntry.fileName, selectedRecording)) {
                recordingEntry = new RecordingEntry(selectedRecording, title, lastIndex, totalDistance);
            }
            updatedEntries.add(recordingEntry);
        }
        // Observers get the new list before it is saved.
        RecordingHelper.recordings.setValue(updatedEntries);

        recordingHelper.saveRecordingsMeta(context, updatedEntries);

        RecordingHelper.lastLocation.setValue(null);
    }

    /**
     * Saves a batch of fixes through SaveLocationsCoroutine on the main thread, where the live
     * data may be set: at once when called there, else posted to it.
     */
    public static void saveLocationsToDatabase(List<? extends Location> locations, Context context) {
        Runnable save = () -> new SaveLocationsCoroutine(locations, context, null).invoke(null, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            save.run();
        } else {
            new Handler(Looper.getMainLooper()).post(save);
        }
    }

    public static final RecordingSession INSTANCE = new RecordingSession();
}
