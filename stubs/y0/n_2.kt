// Adapter: a boxed androidx.compose.ui.graphics.Color built from its packed Long value (color turns it back into
// the real Color); c and d are Color.Black and Color.DarkGray.
package y0

import androidx.compose.ui.graphics.Color

class n_2(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    override fun equals(other: Any?) = other is n_2 && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = color.toString()

    companion object {
        @JvmField
        val c = Color.Black.value.toLong()

        @JvmField
        val d = Color.DarkGray.value.toLong()
    }
}
