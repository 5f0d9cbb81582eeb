package com.gartavio.maprecorder

import app.playback.PlaybackState

/**
 * Coroutine per i pulsanti di controllo playback.
 * Ferma l'animazione in corso di PlaybackState.progressAnimation.
 */
internal suspend fun PlaybackButtonsCoroutine(playbackState: PlaybackState) {
    // stop is a suspend call, hence this must run in a coroutine.
    PlaybackState.progressAnimation.stop()
}
