// Adapter: androidx.compose.foundation.layout's size modifiers: g height, i size, k width.
package t

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object v0_2 {
    @JvmStatic
    @JvmName("g")
    fun g(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    @JvmName("i")
    fun i(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    @JvmName("k")
    fun k(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
}
