// Adapter: kotlinx.coroutines.Dispatchers; b is Dispatchers.Main.
package q6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object j0_2 {
    val b: CoroutineDispatcher get() = Dispatchers.Main
}
