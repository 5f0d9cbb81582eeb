package com.gartavio.maprecorder

/** Avvolge la lambda azione e la esegue quando viene invocata. */
internal class ActionWrapper(
    private val action: () -> Unit
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // Every call runs the wrapped action anew, with no caching.
        action()
    }
}
