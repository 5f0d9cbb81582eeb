package com.gartavio.maprecorder

/**
 * Coroutine che carica un valore dallo store delle impostazioni.
 *
 * Legge il valore da SettingsStore e aggiorna lo stato MutableState<Float>
 * ricevuto.
 */
suspend fun SettingsLoadCoroutine(
    settings: config.SettingsStore,
    activity: com.gartavio.maprecorder.MainActivity,
    maxWait: androidx.compose.runtime.MutableState<Float>
) {
    // Il context viene preso dall'Activity tramite applicationContext
    val ctx = activity.applicationContext
    // Legge il valore salvato e aggiorna lo stato Compose
    maxWait.value = settings.readSetting(ctx)
}
