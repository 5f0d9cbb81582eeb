// Adapter: androidx.compose.foundation.layout's Modifier.padding(horizontal, vertical) (O).
package f4

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmStatic
    @JvmName("O")
    fun O(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
}
