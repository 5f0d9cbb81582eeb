// Adapter: androidx.compose.ui.Alignment, handing on to the real alignment it holds; c_2 is Alignment.Vertical,
// a_3 the Companion's alignments: b TopStart, d Center, f CenterVertically.
package t0

import androidx.compose.ui.Alignment

class a_2(alignment: Alignment) : Alignment by alignment {
    class c_2(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

    object a_3 {
        @JvmField
        val b = a_2(Alignment.TopStart)

        @JvmField
        val d = a_2(Alignment.Center)

        @JvmField
        val f = c_2(Alignment.CenterVertically)
    }
}
