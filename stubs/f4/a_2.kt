// Adapter: x is Icons.Filled.Edit (as a c1.c_2), O is Modifier.padding(horizontal, vertical).
package f4

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmStatic
    fun x(filled: Icons.Filled): c1.c_2 = c1.c_2(filled.Edit)

    @JvmStatic
    @JvmName("O")
    fun O(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
}
