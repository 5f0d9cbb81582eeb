// Adapter: androidx.compose.ui.Modifier, handing on to the real modifier it holds; a_2 is Modifier.Companion (j
// the object, p its then).
package t0

import androidx.compose.ui.Modifier

open class f_2(private val modifier: Modifier) : Modifier by modifier {
    override fun equals(other: Any?) = other is f_2 && other.modifier == modifier

    override fun hashCode() = modifier.hashCode()

    class a_2 private constructor() : f_2(Modifier) {
        fun p(other: Modifier): Modifier = then(other)

        companion object {
            @JvmField
            val j = a_2()
        }
    }
}
