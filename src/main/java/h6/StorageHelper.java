package h6;

import java.io.File;

/**
 * The app's storage locations: the recordings folder, filesDir/v1/recordings, once resolved.
 */
public final class StorageHelper {
    /** cached recordings folder; null until first used */
    public static File recordingsFolder;
}
