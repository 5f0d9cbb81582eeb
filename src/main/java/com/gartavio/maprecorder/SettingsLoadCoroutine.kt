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
    massTurn: androidx.compose.runtime.MutableState<Float>
) {
    // Il context viene preso dall'Activity tramite applicationContext
    val ctx = activity.applicationContext
    // Legge il valore salvato e aggiorna lo stato Compose
    massTurn.value = settings.readSetting(ctx)
}
