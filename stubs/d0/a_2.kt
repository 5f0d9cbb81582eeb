// Adapter: androidx.compose.animation.core.Animatable(initialValue, visibilityThreshold) with its default-argument
// mask (b).
package d0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring

object a_2 {
    @JvmStatic
    fun b(initialValue: Float, visibilityThreshold: Float, mask: Int): p.b_2<Float, p.l_2> =
        p.b_2(Animatable(initialValue, if (mask and 2 != 0) Spring.DefaultDisplacementThreshold else visibilityThreshold))
}
