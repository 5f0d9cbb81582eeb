/*
 * Restarts the animatable shared on RecordingSession and loops it linearly from 0 to 1 once per
 * second, with no end.
 */
package com.gartavio.maprecorder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import app.playback.RecordingSession

class AnimateTimerCoroutine(
    private val session: RecordingSession
) {
    suspend operator fun invoke() {
        // Snapping to 0 first makes each call begin a fresh cycle rather than resume from wherever
        // an earlier run stopped.
        RecordingSession.animatable.snapTo(0f)
        // With an infinite spec this call never completes normally. It suspends until the
        // coroutine is cancelled or another animation takes over the animatable.
        RecordingSession.animatable.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing)
            )
        )
    }
}
