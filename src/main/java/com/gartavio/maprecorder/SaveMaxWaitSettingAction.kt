package com.gartavio.maprecorder

import config.SettingsStore
import config.settingsFolder
import java.io.File
import kotlin.math.roundToInt

/**
 * Salva il valore di attesa massima nelle impostazioni.
 *
 * Il valore arrotondato viene salvato in memoria (SettingsStore.maxWait)
 * e poi scritto nel file maxwait.dat della cartella delle impostazioni.
 *
 * @param maxWait il valore da salvare
 */
class SaveMaxWaitSettingAction(
    private val settings: SettingsStore,
    private val activity: com.gartavio.maprecorder.MainActivity,
    private val maxWait: Float
) : () -> Unit {
    override operator fun invoke() {
        val ctx = activity.applicationContext
        // Ties round up, e.g. 2.5f saves 3; NaN throws.
        val rounded: Int = maxWait.roundToInt()
        // Salva il valore in memoria statica di SettingsStore
        SettingsStore.maxWait = rounded
        // Persiste il valore su file
        val value = rounded.toString()
        val fileName = "maxwait" + ".dat"
        // La cartella delle impostazioni viene creata al primo utilizzo
        val folder = settingsFolder ?: File(File(ctx.filesDir, "v1"), "settings").also {
            settingsFolder = it
            it.mkdirs()
        }
        // Overwrites the file with the decimal text, e.g. "3".
        File(folder, fileName).writeBytes(value.toByteArray(Charsets.UTF_8))
    }
}
