/*
 * Turns a press on a slider track into a jump of the slider position and reports the press as
 * interactions. SliderPressModifier installs a tap detector, and each press builds a
 * SliderPressHandler that first drags the DraggableState to the pressed x, then emits a Press,
 * waits for release and emits Release or Cancel. Both nested classes receive the modifier's
 * constructor values unchanged, and read rawOffset and onValueChange through State only when they
 * are used.
 */
package app.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.concurrent.CancellationException

internal class SliderPressModifier(
    private val dragState: DraggableState,
    private val interactionSource: MutableInteractionSource,
    private val onValueChange: State<(Float) -> Unit>,
    private val enabled: Boolean,
    private val trackWidth: Float,
    private val rawOffset: State<Float>,
) {

    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = SliderPressHandler(
                dragState, interactionSource, onValueChange, enabled, trackWidth, rawOffset
            )::invoke
        )
    }

    internal class SliderPressHandler(
        private val dragState: DraggableState,
        private val interactionSource: MutableInteractionSource,
        private val onValueChange: State<(Float) -> Unit>,
        private val enabled: Boolean,
        private val trackWidth: Float,
        private val rawOffset: State<Float>,
    ) {

        suspend operator fun invoke(pressScope: PressGestureScope, offset: Offset) {
            // The drag runs to completion at user-input priority before the Press interaction is
            // emitted, so the position has already moved when observers see the press.
            dragState.drag(
                MutatePriority.UserInput,
                DragOffsetUpdater(
                    enabled, trackWidth, offset, rawOffset
                )::invoke
            )

            val press = PressInteraction.Press(offset)
            interactionSource.emit(press)

            // onValueChange gets 0.0f only when pressScope.tryAwaitRelease() returns. A cancellation skips it
            // and emits PressInteraction.Cancel instead.
            val event = try {
                val success = pressScope.tryAwaitRelease()
                onValueChange.value(0.0f)
                if (success) PressInteraction.Release(press) else PressInteraction.Cancel(press)
            } catch (e: CancellationException) {
                PressInteraction.Cancel(press)
            }
            // Exactly one closing interaction is emitted for each Press, paired with that same
            // Press object.
            interactionSource.emit(event)
        }

        internal class DragOffsetUpdater(
            private val reverse: Boolean,
            private val trackWidth: Float,
            private val pressOffset: Offset,
            private val rawOffset: State<Float>
        ) {
            /**
             * Flipping x for the boolean gives its position on a track measured from the other
             * end.
             */
            suspend operator fun invoke(scope: DragScope) {
                val targetOffset = if (reverse) {
                    // With trackWidth 300 and press x 100, the target is 200.
                    trackWidth - pressOffset.x
                } else {
                    pressOffset.x
                }
                // dragBy takes a delta, so the current rawOffset is subtracted: with target 200
                // and rawOffset 50, the drag is 150.
                scope.dragBy(targetOffset - rawOffset.value)
            }
        }
    }
}
