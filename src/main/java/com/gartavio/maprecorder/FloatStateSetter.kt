package com.gartavio.maprecorder

/**
 * Aggiorna lo stato Compose con il valore Float ricevuto.
 */
internal class FloatStateSetter(
    private val maxWait: androidx.compose.runtime.MutableState<Float>
) : kotlin.jvm.functions.Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Any Number type is accepted; a non-Number argument throws ClassCastException.
        val selected = (value as Number).toFloat()
        // Aggiorna lo stato che alimenta la Compose con il nuovo valore
        this.maxWait.value = selected
    }
}
