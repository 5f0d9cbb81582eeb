package config

import android.content.Context
import java.io.File

/** settings folder, filesDir/v1/settings, once resolved */
var settingsFolder: File? = null

/**
 * The stored settings: the location batching wait in seconds (maxwait.dat), 3 when none is stored.
 */
object SettingsStore {
    /** cached max wait; null until read or saved */
    @JvmStatic
    var maxWait: Int? = null

    fun readSetting(context: Context): Float {
        val text = h6.StorageHelper.readText("maxwait.dat", h6.StorageHelper.getSettingsFolder(context)).trim()
        return if (text.isEmpty()) 3f else text.toFloat()
    }
}
