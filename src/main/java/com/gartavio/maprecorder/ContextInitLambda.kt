/*
 * Adapts a one-argument callback so that every call submits the recording details, whatever value
 * the caller passes.
 */
package com.gartavio.maprecorder

import app.playback.RecordingDetails

/** Chiama RecordingDetails.submit con il contesto dell'applicazione dell'Activity. */
internal class ContextInitLambda(
    private val settings: RecordingDetails,
    private val activity: MainActivity
) : kotlin.jvm.functions.Function1<Any, Unit> {
    /**
     * The value is ignored.
     */
    override fun invoke(value: Any) {
        settings.submit(activity.applicationContext)
    }
}
