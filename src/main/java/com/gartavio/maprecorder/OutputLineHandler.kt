package com.gartavio.maprecorder

import androidx.compose.ui.text.input.TextFieldValue
import app.playback.RecordingDetails

/**
 * Gestisce le modifiche del campo di testo.
 *
 * Se il testo contiene un newline, mette completedFileName a true
 * e chiama RecordingDetails.submit.
 * Altrimenti salva il testo in RecordingDetails.inputText e aggiorna
 * lo stato del campo con il nuovo valore.
 */
internal class OutputLineHandler(
    private val rec: RecordingDetails,
    private val activity: MainActivity,
    private val textState: androidx.compose.runtime.MutableState<TextFieldValue>,
    private val completedFileName: androidx.compose.runtime.MutableState<Boolean>
) : kotlin.jvm.functions.Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val fieldValue = value as TextFieldValue
        // A newline marks Enter: the name is confirmed and submitted, and the text containing it
        // is not stored.
        val isEnd = fieldValue.text.contains("\n")
        if (isEnd) {
            // Invio premuto: aggiorna il flag e conferma il testo inserito
            completedFileName.value = true
            val ctx = activity.applicationContext
            rec.submit(ctx)
        } else {
            // Testo in modifica: salva il testo e aggiorna lo stato del campo
            RecordingDetails.inputText.value = fieldValue.text
            // Updated only on the no-newline branch, so the visible field never shows the newline.
            textState.value = fieldValue
        }
    }
}
