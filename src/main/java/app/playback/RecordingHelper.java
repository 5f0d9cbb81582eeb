/*
 * Singleton that holds shared playback state: static LiveData for the current screen, the last
 * location and the recordings list, plus a selected file name. It also offers helpers for point
 * interpolation, distance, zoom level, colours and recentering. Recordings metadata goes through
 * one text file. saveRecordingsMeta escapes and writes four fields per entry. loadRecordingsMeta
 * parses those fields back, matches them to the files found in the recordings folder and publishes
 * the merged list to the recordings LiveData.
 */
package app.playback;

import android.content.Context;
import android.location.Location;

import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;

/** Playback helpers: screen state, recordings metadata serialization,
 *  interpolation and geometry. */
public final class RecordingHelper {

    /**
     * Only instance, because the constructor is private; the static fields are shared no matter
     * which reference is used.
     */
    public static final RecordingHelper INSTANCE = new RecordingHelper();

    /**
     * Starts on Screen.HOME; the action callbacks in this package move between screens by setting
     * this value.
     */
    public static final MutableLiveData<Screen> screenState = new MutableLiveData<>(Screen.HOME);
    public static final MutableLiveData<LatLng> lastLocation = new MutableLiveData<>(null);
    /**
     * Starts empty and is changed through setSelectedRecording.
     */
    public static String selectedRecording = "";
    public final void setSelectedRecording(String fileName) {
        RecordingHelper.selectedRecording = fileName;
    }
    /**
     * Holds null until loadRecordingsMeta publishes a list.
     */
    public static final MutableLiveData<List<RecordingEntry>> recordings = new MutableLiveData<>(null);

    /**
     * Returns one point per time unit after the pair's first sample, up to and including the
     * second sample, stepping linearly. Example: first sample at time 0 at (0,0), second at time 2
     * at (2,4): dt is 2, so the result is (1,2) and (2,4). If the second time is not greater than
     * the first, the loop never runs and the list is empty, so a zero dt is never divided by.
     */
    public final List<LatLng> interpolatePoints(Pair<TimeAndLatLng, TimeAndLatLng> timedPoints) {
        TimeAndLatLng first = timedPoints.getSecond(); TimeAndLatLng previous = timedPoints.getFirst();
        double dt = first.time - previous.time;
        double dlat = first.latLng.latitude - previous.latLng.latitude, dlng = first.latLng.longitude - previous.latLng.longitude;

        var result = new ArrayList<LatLng>();
        for (long interval = 1; interval <= first.time - previous.time; interval++) {
            result.add(new LatLng(
                    previous.latLng.latitude  + interval * dlat / dt,
                    previous.latLng.longitude + interval * dlng / dt));
        }
        return result;
    }


    //Serialize recordings list to file
    public final void saveRecordingsMeta(Context context, List<RecordingEntry> recordings) {
        // Each entry becomes four fields: file name, title, duration, distance, the
        // order loadRecordingsMeta reads. Backslashes are doubled and each field ends with "\.",
        // so a\b is written as a\\b\.
        var serialized = recordings.stream()
                .map(r -> Arrays.asList(r.fileName, r.name, String.valueOf(r.duration), String.valueOf(r.distance)))
                .flatMap(java.util.List::parallelStream)
                .collect(Collectors.toList()).stream().map(s -> s.replace("\\", "\\\\") + "\\.").collect(Collectors.joining());
        // For an empty recordings list, serialized is the empty string.
        h6.StorageHelper.writeText("recordingsmeta.dat", h6.StorageHelper.getMetadataFolder(context), serialized);
    }

    //Load recordings and meta into LiveData
    public final void loadRecordingsMeta(Context context) {
        // Reads the same file name, from the same folder, that saveRecordingsMeta writes.
        var meta = h6.StorageHelper.readText("recordingsmeta.dat", h6.StorageHelper.getMetadataFolder(context));

        //Deserialize list
        var deserialized = "";
        var isError = false;
        var strings = new ArrayList<String>();

        // Ordinary characters are added to the current field. A backslash must be followed by
        // another backslash, which stands for a literal backslash, or by a dot, which ends the
        // field. A lone trailing backslash or any other escape sets isError and leaves the block.
        // Example: a\\b\. yields the single field a\b.
        outerLoop:
        {
            for (int i = 0; i < meta.length(); i++) {
                if (!isError) {
                    if (meta.charAt(i) != '\\') {
                        deserialized = deserialized + meta.charAt(i);
                    } else {
                        if (i >= meta.length() - 1) {
                            isError = true;
                            break outerLoop;
                        }
                        i++;
                        if (meta.charAt(i) == '\\') {
                            deserialized = deserialized + '\\';
                        } else if (meta.charAt(i) == '.') {
                            strings.add(deserialized);
                            deserialized = "";
                        } else {
                            isError = true;
                            break outerLoop;
                        }
                    }
                }
            }
        }

        //Every four strings make up one entry, keyed by its file name
        Map<String, RecordingEntry> metaByFileName = new LinkedHashMap<>();
        // Entries are built only if parsing succeeded and no unterminated field text is left;
        // otherwise the map stays empty and every file later gets default values. Strings beyond a
        // multiple of four are ignored, so 9 strings give 2 entries. A repeated file name keeps
        // the later values at the earlier position. Integer.parseInt throws NumberFormatException
        // for a field that is not a decimal int.
        if (!isError && deserialized.equals("")) {
            for (int r = 0; r < strings.size() / 4; r++) {
                int o = r * 4;
                metaByFileName.put(strings.get(o),
                        new RecordingEntry(
                                strings.get(o), strings.get(o + 1),
                                Integer.parseInt(strings.get(o + 2)), Integer.parseInt(strings.get(o + 3))
                        ));
            }
        }

        // The folder is created once, under the app files directory as v1/recordings, and cached
        // in the shared field; the result of mkdirs is not checked.
        if (h6.StorageHelper.recordingsFolder == null) {
            File file = new File(context.getFilesDir(), "v1");
            (h6.StorageHelper.recordingsFolder = new File(file, "recordings")).mkdirs();
        }
        File recordingsFolder = h6.StorageHelper.recordingsFolder;
        // A maximum depth of 1 limits the walk to the folder and its direct children, so nested
        // directories are not entered.
        var directory = FilesKt.walk(recordingsFolder, FileWalkDirection.BOTTOM_UP).maxDepth(1);
        var sorted = SequencesKt.sortedWith(directory, new FileModifiedComparator<>());
        var filtered = SequencesKt.filter(sorted, FileIsFileFilter.INSTANCE);
        Iterable files = SequencesKt.toList(SequencesKt.map(filtered, FileNameMapper.INSTANCE));

        //Load the whole list to live data
        var recordings = new ArrayList<RecordingEntry>();
        // A file whose name matches a metadata key gets its saved entry. Any other file gets a
        // placeholder that uses the name as the title, with zero duration and distance. Metadata
        // with no matching file is dropped, and the list order follows the sorted files.
        for (String name : (Iterable<String>) files) {
            RecordingEntry recordingEntry = metaByFileName.get(name);
            if (recordingEntry == null) {
                recordingEntry = new RecordingEntry(name, name, 0, 0);
            }
            recordings.add(recordingEntry);
        }
        // LiveData.setValue must be called on the main thread, so this method has to run there.
        RecordingHelper.recordings.setValue(recordings);
    }

    //Get approx distance between two lat lng points in meters
    public final float distanceMeters(LatLng latlng1, LatLng latlng2) {
        // Location.distanceBetween writes the distance in meters to results[0]; with length 3, the
        // other slots receive the initial and final bearings.
        var results = new float[3];
        // Reading a null point's fields happens inside the try, so that case, like any other
        // exception, returns 0 instead of propagating.
        try {
            Location.distanceBetween(latlng1.latitude, latlng1.longitude, latlng2.latitude, latlng2.longitude, results);
        } catch (Exception e) {
            return 0f;
        }
        return results[0];
    }

    //Computes integer zoom number based on span of coordinate range for google maps
    public final int computeZoomLevel(int screenWidthPx, LatLng startLatLng, LatLng endLatLng) {

        //Span between start and end per pixel
        var spanLat = endLatLng.latitude - startLatLng.latitude;
        var spanLng = endLatLng.longitude - startLatLng.longitude;
        // Span is the straight-line size in degrees, with a degree of longitude counted the same
        // as a degree of latitude. Example: spans of 0.003 and 0.004 give 0.005; on a width of
        // 1000 px that is 0.000005 per pixel.
        var spanDist = Math.pow(Math.pow(spanLng, 2) + Math.pow(spanLat, 2), 0.5);
        // A width of zero yields 0.0 per pixel instead of dividing by zero, so the method returns
        // 0.
        var spanLatLngPerPixel = screenWidthPx != 0 ? spanDist / screenWidthPx : 0.0;

        // Larger spans per pixel return larger numbers here. Example: 0.000005 falls in the second
        // band and returns 1, and any value of 0.00112 or more returns 17.
        return (int) (spanLatLngPerPixel < 0.000001 ? 0 : spanLatLngPerPixel < 0.00001 ? 1 : spanLatLngPerPixel < 0.00002 ? 2
                : spanLatLngPerPixel < 0.00003 ? 3 : spanLatLngPerPixel < 0.00004 ? 4 : spanLatLngPerPixel < 0.00005 ? 5
                : spanLatLngPerPixel < 0.00006 ? 6 : spanLatLngPerPixel < 0.00008 ? 7 : spanLatLngPerPixel < 0.0001 ? 8
                : spanLatLngPerPixel < 0.00014 ? 9 : spanLatLngPerPixel < 0.0002 ? 10 : spanLatLngPerPixel < 0.00028 ? 11
                : spanLatLngPerPixel < 0.00038 ? 12 : spanLatLngPerPixel < 0.0005 ? 13 : spanLatLngPerPixel < 0.00066 ? 14
                : spanLatLngPerPixel < 0.00086 ? 15 : spanLatLngPerPixel < 0.00112 ? 16 : 17);

    }

    /**
     * Index 0 is black; 1 to 3 are reds of 85, 170 and 255; 4 to 11 are greens from 100 to 254 in
     * steps of 22. From 12 up come light greens whose red and blue start at 80 and rise by 35:
     * index 12 gives (80,255,80), index 17 reaches 255, and past 17 the value goes above 255.
     */
    public final long colorForIndex(int index) {
        return index == 0 ? ColorKt.Color(0, 0, 0, 255)
                : index >= 1 && index < 4 ? ColorKt.Color(index * 85, 0, 0, 255)
                : index >= 4 && index < 12 ? ColorKt.Color(0, 100 + ((index - 4) * 22), 0, 255)
                : ColorKt.Color(80 + ((index - 12) * 35), 255, 80 + ((index - 12) * 35), 255);
    }

    /**
     * Returns true when there is no current position or zoom, or when the target is farther away
     * on either axis than 120 degrees scaled by density and halved for each zoom level. Example:
     * at a current latitude of 50 the density is 0.5, and at zoom 10 the limit is 60/1024, about
     * 0.0586 degrees. targetLatLng is read only when both current values are present.
     */
    public final boolean shouldRecenter(LatLng targetLatLng, LatLng currentLatLng, Float currentZoom) {
        // This is computed before the null checks in the return, so it has to guard a null
        // currentLatLng itself, and uses 1 in that case.
        var historicalDensity = 1.0 / (1.0 + (currentLatLng == null ? 0.0 : (Math.abs(currentLatLng.latitude) / 50)));
        return currentLatLng == null || currentZoom == null || Math.max(
                Math.abs(targetLatLng.latitude - currentLatLng.latitude),
                Math.abs(targetLatLng.longitude - currentLatLng.longitude)) > ((120.0 * historicalDensity) / Math.pow(2.0, currentZoom));
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private RecordingHelper() {}

}
