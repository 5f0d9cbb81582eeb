// Adapter: kotlinx.coroutines' CoroutineScope(context) factory (a).
package app.slider

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object y0_2 {
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
