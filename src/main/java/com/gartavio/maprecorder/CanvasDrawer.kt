package com.gartavio.maprecorder

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.playback.PlaybackState
import app.playback.RecordingHelper
import app.playback.TimeRangeSpeed

/**
 * Disegna i segmenti di velocita' come linee colorate di spessore 12.
 *
 * La lunghezza di ogni segmento e' proporzionale al numero di punti
 * che rappresenta (TimeRangeSpeed.seconds).
 *
 * I segmenti vengono disegnati in ordine inverso, partendo da destra
 * e procedendo verso sinistra. Lo spazio per punto e' calcolato dividendo
 * la larghezza disponibile per il numero di punti meno uno.
 */
class CanvasDrawer(
    private val playbackState: PlaybackState,
    private val recordingHelper: RecordingHelper,
    private val segments: androidx.compose.runtime.State<List<TimeRangeSpeed>?>
) : kotlin.jvm.functions.Function1<DrawScope, Unit> {

    override fun invoke(canvasScope: DrawScope) {
        // Larghezza disponibile per il disegno: larghezza canvas - 56 di margine
        val availableWidth = canvasScope.size.width - 56f

        // Calcola lo spazio di ogni punto come frazione della larghezza totale.
        // Se c'e' solo un punto, lo spazio e' 0 per evitare divisione per zero.
        val segmentCount = PlaybackState.pathPoints.size - 1
        // Points are spread over N-1 gaps: canvas width 456 gives 400 usable, and 5 points give
        // 100 per point.
        val segmentGap = if (segmentCount != 0) availableWidth / segmentCount else 0f

        var currentX = 0f
        // A null list draws nothing.
        val segmentList = segments.value ?: emptyList()

        // Disegna ogni segmento come una linea colorata
        segmentList.asReversed().forEach { segment: TimeRangeSpeed ->
            // Lunghezza del segmento tradotta in pixel
            val segmentWidth = segmentGap * segment.seconds
            // Coordinate di partenza e fine della linea
            // (la X parte dalla fine verso sinistra)
            val startCoord = availableWidth + 28f - currentX
            // Lines end at availableWidth + 28, a 28 px margin each side, and each starts where
            // the next reversed one ends. E.g. with gap 100, a last segment of 2 points spans 228
            // to 428.
            val topLeft = Offset(startCoord - segmentWidth, -32f)
            val topRight = Offset(startCoord, -32f)
            // Disegna la linea colorata per questo segmento di velocita'
            canvasScope.drawLine(
                Color(recordingHelper.colorForIndex(segment.speedLevel).toULong()),  // colore del segmento
                topLeft,    // punto di inizio (sx)
                topRight,   // punto di fine (dx)
                strokeWidth = 12f,
                cap = StrokeCap.Round
            )
            // Drawing in reverse keeps the last segment against the right edge.
            currentX += segmentWidth
        }
    }
}
