package h6;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's storage: its folders and text files. Recordings are under filesDir/v1/recordings, the
 * recordings metadata under filesDir/v1 and the settings under filesDir/v1/settings.
 */
public final class StorageHelper {
    /** cached recordings folder; null until first used */
    public static File recordingsFolder;

    /** text of the file, or "" when it does not exist */
    public static String readText(String name, File folder) {
        File file = new File(folder, name);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** replaces the file's text */
    public static void writeText(String name, File folder, String text) {
        folder.mkdirs();
        try {
            Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** recordings folder, created and cached on first use */
    public static File getRecordingsFolder(Context context) {
        if (recordingsFolder == null) {
            recordingsFolder = new File(getMetadataFolder(context), "recordings");
            recordingsFolder.mkdirs();
        }
        return recordingsFolder;
    }

    /** folder of the recordings metadata, beside the recordings folder */
    public static File getMetadataFolder(Context context) {
        return new File(context.getFilesDir(), "v1");
    }

    /** settings folder, created and cached on first use */
    public static File getSettingsFolder(Context context) {
        if (config.SettingsStoreKt.getSettingsFolder() == null) {
            File folder = new File(getMetadataFolder(context), "settings");
            folder.mkdirs();
            config.SettingsStoreKt.setSettingsFolder(folder);
        }
        return config.SettingsStoreKt.getSettingsFolder();
    }
}
