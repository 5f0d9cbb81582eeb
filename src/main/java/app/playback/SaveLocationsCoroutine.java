/*
 * Processes one batch of location fixes and appends them to the selected recording's file. Fixes
 * earlier than RecordingSession.startTime are dropped. Each remaining fix is added to the
 * session's time list, extends routePoints with interpolated points, adds to the running distance
 * and may add segment entries, with live data updated per fix. The kept fixes are then appended as
 * CSV lines to the file named by RecordingHelper.selectedRecording. invoke runs invokeSuspend
 * directly without suspending, and because it sets live data it must run on the main thread, which
 * saveLocationsToDatabase arranges.
 */
package app.playback;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@DebugMetadata(c = "com.gartavio.maprecorder.RecordingService$receiveLocationUpdate$1", f = "RecordingService.kt", l = {}, m = "invokeSuspend")
public final class SaveLocationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fixes are handled in list order, and that order decides which fix counts as the previous one
    // for interpolation and distance.
    public final List<Location> locations;
    public final Context context;

    // Arity 2 matches the scope and completion arguments of invoke.
    public SaveLocationsCoroutine(List<? extends Location> list, Context context, Continuation<? super SaveLocationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.locations = (List<Location>) list;
        this.context = context;
    }

    // Returns a fresh instance over the same fixes and context, bound to the given continuation.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveLocationsCoroutine(this.locations, this.context, (Continuation) continuation);
    }

    // The scope argument is ignored. A new instance runs synchronously, and invokeSuspend's return
    // value is dropped in favour of Unit; when called with two nulls, the continuation is null.
    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        SaveLocationsCoroutine coroutine = new SaveLocationsCoroutine(this.locations, this.context, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // When called from invoke the argument is Unit, so this check passes.
            ResultKt.throwOnFailure(result);

            List list = this.locations;
            ArrayList newLocations = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                // A fix is kept when its time equals or follows startTime, so both values must be
                // in the same unit. With startTime 5000, a fix at 4999 is dropped and one at 5000
                // is kept.
                if (((Location) candidate).getTime() >= RecordingSession.startTime) {
                    newLocations.add(candidate);
                }
            }
            Iterator locationIterator = newLocations.iterator();
            // The string stays empty when no fix was kept, and that later skips the file write.
            String csv = "";
            while (locationIterator.hasNext()) {
                Location location = (Location) locationIterator.next();
                // Only the first kept fix of the session sets the start time, and it uses the
                // fix's own unit, not seconds.
                if (RecordingSession.startTimeData.getValue() == null) {
                    RecordingSession.startTimeData.setValue(new Long(location.getTime()));
                }
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Integer division truncates: 1234567 becomes 1234, so fixes less than a second
                // apart can share the same stored time.
                long time = location.getTime() / 1000;
                TimeAndLatLng timeAndLatLng = new TimeAndLatLng(time, latLng);

                // Each fix adds one line of time, latitude and longitude, for example
                // 1234,52.5,13.4 followed by a newline.
                csv = Intrinsics.stringPlus(csv, time + "," + latLng.latitude + "," + latLng.longitude + "\n");

                RecordingSession.timeAndLatLngs.add(timeAndLatLng);

                // The session's first fix becomes the first route point directly. Later fixes are
                // linked to the previous entry, which sits at size minus two because the current
                // one was just added.
                if (RecordingSession.timeAndLatLngs.size() == 1) {
                    RecordingSession.routePoints.add(latLng);
                } else {
                    TimeAndLatLng timeAndLatLng2 = (TimeAndLatLng) RecordingSession.timeAndLatLngs.get(RecordingSession.timeAndLatLngs.size() - 2);
                    List<LatLng> interpolated = RecordingHelper.INSTANCE.interpolatePoints(new kotlin.Pair<>(timeAndLatLng2, timeAndLatLng));
                    RecordingSession.routePoints.addAll(interpolated);
                    Float previousDistance = RecordingSession.distanceData.getValue();
                    // A null running distance stays null instead of restarting at zero; otherwise
                    // the distance from the previous fix is added to it.
                    RecordingSession.distanceData.setValue(previousDistance == null ? null : new Float(RecordingHelper.INSTANCE.distanceMeters(timeAndLatLng2.latLng, latLng) + previousDistance.floatValue()));
                }
                if (RecordingSession.segments == null) {
                    RecordingSession.segments = new ArrayList();
                }
                // adds a colored segment for every route point that has no segment yet
                List<y0.n_2> currentSegments = RecordingSession.segments;
                // Starting from the current segment count, each step adds one entry while a window
                // of route points four indices wide still fits. The entry comes from
                // computeZoomLevel on the window's two ends, mapped by colorForIndex, and near the
                // start the window is clamped to indices 0 to 4. Example: with 5 route points and
                // no entries, sizes 0, 1 and 2 each add an entry, and size 3 needs index 5 and
                // stops, leaving 3 entries. The count catches up to routePoints size minus two,
                // and nothing is added below 5 points.
                int size = currentSegments == null ? 0 : currentSegments.size();
                boolean done = false;
                while (!done) {
                    int startIndex = size - 2;
                    int endIndex = size + 2;
                    if (startIndex < 0) {
                        startIndex = 0;
                        endIndex = 4;
                    }
                    if (endIndex > RecordingSession.routePoints.size() - 1) {
                        done = true;
                    } else {
                        LatLng startPoint = (LatLng) RecordingSession.routePoints.get(startIndex);
                        int computeZoomLevel = RecordingHelper.INSTANCE.computeZoomLevel(4, startPoint, (LatLng) RecordingSession.routePoints.get(endIndex));
                        List<y0.n_2> segments = RecordingSession.segments;
                        if (segments != null) {
                            segments.add(new y0.n_2(RecordingHelper.INSTANCE.colorForIndex(computeZoomLevel)));
                        }
                    }
                    size++;
                }
                MutableLiveData<List<y0.n_2>> segmentsData = RecordingSession.segmentsData;
                List segmentsList = RecordingSession.segments;
                // A copy is published so observers hold a list that later additions do not change;
                // this happens once per kept fix.
                List segmentsCopy = segmentsList == null ? null : CollectionsKt.toList(segmentsList);
                segmentsData.setValue(segmentsCopy);
            }
            // File work happens only when at least one fix passed the time filter.
            if (!Intrinsics.areEqual(csv, "")) {
                String selectedRecording = RecordingHelper.selectedRecording;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");

                // The folder under the app's files directory is created and cached in a static
                // field on first use, then reused for every later batch.
                if (h6.StorageHelper.recordingsFolder == null) {
                    File filesDir = context.getFilesDir();
                    File folder = new File(new File(filesDir, "v1"), "recordings");
                    h6.StorageHelper.recordingsFolder = folder;
                    folder.mkdirs();
                }
                File recordingsFolder = h6.StorageHelper.recordingsFolder;
                if (recordingsFolder != null) {
                    Intrinsics.checkNotNullParameter(selectedRecording, "fileName");
                    Intrinsics.checkNotNullParameter(csv, "contents");
                    File recordingFile = new File(recordingsFolder, selectedRecording);
                    Charset charset = Charsets.UTF_8;
                    Intrinsics.checkNotNullParameter(charset, "charset");

                    byte[] bytes = csv.getBytes(charset);

                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // Append mode adds each batch after the earlier ones instead of replacing the
                    // file.
                    FileOutputStream fileOutputStream = new FileOutputStream(recordingFile, true);
                    try {
                        fileOutputStream.write(bytes);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream, error);
                        }
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recordingsFolder");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including checked IO exceptions, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // lets the checked exceptions of the file writing pass without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and
        // the method never returns normally.
        throw (T) thrown;
    }
}
