// Adapter: androidx.compose.runtime.Updater.set(value, block) on a layout node (d).
package p5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object e_2 {
    @JvmStatic
    fun d(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
