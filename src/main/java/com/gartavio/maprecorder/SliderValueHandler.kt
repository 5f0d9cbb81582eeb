package com.gartavio.maprecorder

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import app.playback.PlaybackState

/**
 * Gestisce l'evento onValueChange dello slider di avanzamento in riproduzione.
 *
 * Quando l'utente trascina lo slider:
 * 1. Aggiorna lo stato dello slider con il nuovo valore Float
 * 2. Avvia una coroutine (SliderValueCoroutine) con il valore selezionato
 */
class SliderValueHandler(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val sliderValue: MutableState<Float>,
    private val playbackState: PlaybackState
) : kotlin.jvm.functions.Function1<Any, Unit> {
    /**
     * The slider state is set synchronously, so the thumb follows the drag without waiting for the
     * seek.
     */
    override operator fun invoke(value: Any) {
        val newValue = (value as Number).toFloat()
        // Aggiorna il valore dello slider sulla UI
        sliderValue.value = newValue
        // Avvia la coroutine che porta la riproduzione alla posizione selezionata
        coroutineScope.launch {
            // A new coroutine is launched for every change event; earlier ones are not cancelled.
            SliderValueCoroutine(playbackState, newValue).invokeSuspend()
        }
    }
}
