// Adapter: androidx.compose.runtime.SkippableUpdater, the value class Java can't build; it holds the composer and
// box() gives the real SkippableUpdater.
package h0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

class p1_2<T>(@JvmField val composer: Composer) {
    fun box(): Any = SkippableUpdater<T>(composer)
}
