// Adapter: androidx.compose.ui.res.stringResource(id) under its obfuscated name (A), called with the composer Java
// hands in.
package d0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object a_2 {
    @JvmStatic
    fun A(id: Int, composer: Composer): String =
        @Suppress("UNCHECKED_CAST") (stringResourceOf as (Int, Composer, Int) -> String)(id, composer, 0)

    private val stringResourceOf: @Composable (Int) -> String = { stringResource(it) }
}
