package app.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The playback's progress slider: a track and a thumb. A press on the track moves the thumb to
 * the pressed point (SliderPressModifier), a drag moves it along; every move reports the new
 * value, and the end of a press or drag reports that the change is finished.
 */
@Composable
fun ProgressSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChangeFinished: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val interactionSource = remember { MutableInteractionSource() }
    val span = valueRange.endInclusive - valueRange.start
    BoxWithConstraints(modifier.fillMaxWidth().height(48.dp)) {
        val trackWidth = constraints.maxWidth.toFloat()
        // the thumb's distance from the track's start, in pixels
        val rawOffset = remember { mutableStateOf(0f) }
        val fraction = if (span > 0f) ((value - valueRange.start) / span).coerceIn(0f, 1f) else 0f
        SideEffect { rawOffset.value = fraction * trackWidth }
        val currentOnValueChange = rememberUpdatedState(onValueChange)
        val dragState = remember(trackWidth, span) {
            DraggableState { delta ->
                rawOffset.value = (rawOffset.value + delta).coerceIn(0f, trackWidth)
                if (trackWidth > 0f) currentOnValueChange.value(valueRange.start + rawOffset.value / trackWidth * span)
            }
        }
        val gestureEnd = rememberUpdatedState<(Float) -> Unit> { onValueChangeFinished() }
        Canvas(
            Modifier.fillMaxSize()
                .pointerInput(dragState, isRtl) {
                    // the handler measures a press from the track's far end when the layout runs right to left
                    SliderPressModifier(dragState, interactionSource, gestureEnd, isRtl, trackWidth, rawOffset)(this)
                }
                .draggable(dragState, Orientation.Horizontal, reverseDirection = isRtl, interactionSource = interactionSource,
                    onDragStopped = { gestureEnd.value(it) })
        ) {
            val y = size.height / 2
            val x = if (isRtl) size.width - rawOffset.value else rawOffset.value
            drawLine(Color.LightGray, Offset(0f, y), Offset(size.width, y), strokeWidth = 4.dp.toPx())
            drawLine(Color(25, 90, 200), Offset(if (isRtl) size.width else 0f, y), Offset(x, y), strokeWidth = 4.dp.toPx())
            drawCircle(Color(25, 90, 200), radius = 10.dp.toPx(), center = Offset(x, y))
        }
    }
}
