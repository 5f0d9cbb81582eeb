package com.gartavio.maprecorder

/**
 * Aggiorna lo stato Compose con il valore Float ricevuto.
 */
internal class FloatStateSetter(
    private val massTurn: androidx.compose.runtime.MutableState<Float>
) : kotlin.jvm.functions.Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Any Number type is accepted; a non-Number argument throws ClassCastException.
        val selected = (p1 as Number).toFloat()
        // Aggiorna lo stato che alimenta la Compose con il nuovo valore
        this.massTurn.value = selected
    }
}
