package app.slider

import app.slider.y0_2
import h0.z1_2
import java.util.concurrent.CancellationException

internal class SliderPressModifier(
    private val dragState: r.c0_2,
    private val interactionSource: s.l_2,
    private val onValueChange: z1_2<(Float) -> Unit>,
    private val enabled: Boolean,
    private val trackWidth: Float,
    private val rawOffset: z1_2<Float>,
) {

    /**
     * The handler is rebuilt from the current constructor values on every invocation, so each
     * press sees the latest values.
     */
    suspend operator fun invoke(scope: h1.x_2) {
        // Default press callback; it is read but not used here.
        val defaultOnPress = r.c1_2.a
        y0_2.c(
            r.f1_2(scope, SliderPressHandler(
                dragState, interactionSource, onValueChange, enabled, trackWidth, rawOffset
            )::invoke, null, null, null, null)
        )
    }

    internal class SliderPressHandler(
        private val dragState: r.c0_2,
        private val interactionSource: s.l_2,
        private val onValueChange: z1_2<(Float) -> Unit>,
        private val enabled: Boolean,
        private val trackWidth: Float,
        private val rawOffset: z1_2<Float>,
    ) {

        /**
         * The drag update runs to completion before the press interaction is emitted.
         */
        suspend operator fun invoke(pressScope: r.o0_2, offset: x0.c_2) {
            dragState.a(
                q.d1_2.UserInput,
                DragOffsetUpdater(
                    enabled, trackWidth, offset, rawOffset
                )::invoke
            )

            val press = s.o_2(offset)
            interactionSource.a(press)

            // onValueChange gets 0.0f only when pressScope.T() returns. A cancellation skips it
            // and emits s.n_2 instead.
            val event = try {
                val success = pressScope.T()
                onValueChange.value(0.0f)
                if (success) s.p_2(press) else s.n_2(press)
            } catch (e: CancellationException) {
                s.n_2(press)
            }
            // Runs after both a normal return and a cancellation, so each such press gets one
            // ending event.
            interactionSource.a(event)
        }

        internal class DragOffsetUpdater(
            private val reverse: Boolean,
            private val trackWidth: Float,
            private val pressOffset: x0.c_2,
            private val rawOffset: z1_2<Float>
        ) {
            suspend operator fun invoke(scope: r.o_2) {
                // Example: trackWidth 300, press x 40, reverse true gives a target of 260. With
                // rawOffset 200 the delta is 60.
                val targetOffset = if (reverse) {
                    trackWidth - pressOffset.c
                } else {
                    pressOffset.c
                }
                // Passes the difference rather than the target, so the drag moves from rawOffset
                // to the pressed position.
                scope.a(targetOffset - rawOffset.value)
            }
        }
    }
}
