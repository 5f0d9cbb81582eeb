// Adapter: androidx.compose.animation.core.Animatable<Float, AnimationVector1D> under its obfuscated name
// (g is snapTo); the members hand on to the real Animatable.
package p

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class b_2<T, V>(private val animatable: Animatable<Float, AnimationVector1D>) {
    val value: Float get() = animatable.value
    val isRunning: Boolean get() = animatable.isRunning

    suspend fun snapTo(targetValue: Float) = animatable.snapTo(targetValue)

    suspend fun g(targetValue: Float) = animatable.snapTo(targetValue)

    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>) =
        animatable.animateTo(targetValue, animationSpec)

    suspend fun stop() = animatable.stop()
}
