// Adapter: androidx.compose.animation.core.Animatable(initialValue, visibilityThreshold) with its default-argument
// mask (b).
package d0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object a_2 {
    @JvmStatic
    fun b(initialValue: Float, visibilityThreshold: Float, mask: Int): p.b_2<Float, p.l_2> =
        p.b_2(Animatable(initialValue, if (mask and 2 != 0) Spring.DefaultDisplacementThreshold else visibilityThreshold))

    // A: androidx.compose.ui.res.stringResource(id), called with the composer Java hands in.
    @JvmStatic
    fun A(id: Int, composer: Composer): String =
        @Suppress("UNCHECKED_CAST") (stringResourceOf as (Int, Composer, Int) -> String)(id, composer, 0)

    private val stringResourceOf: @Composable (Int) -> String = { stringResource(it) }
}
