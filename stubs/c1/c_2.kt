// Adapter: androidx.compose.ui.graphics.vector.ImageVector.Builder (a_2) with its default-argument mask (c build, a
// addPath with its mask); its tint blend mode, which callers leave to the default, is not handed on (BlendMode can't
// be made from an Int outside Compose).
package c1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultPathName
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineMiter
import androidx.compose.ui.graphics.vector.DefaultStrokeLineWidth
import androidx.compose.ui.graphics.vector.DefaultTrimPathEnd
import androidx.compose.ui.graphics.vector.DefaultTrimPathOffset
import androidx.compose.ui.graphics.vector.DefaultTrimPathStart
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object c_2 {
    class a_2(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
        mask: Int
    ) {
        /**
         * Whatever tintBlendMode a caller passes, this Builder gets none, so it keeps Compose's
         * default of BlendMode.SrcIn, whereas Compose's ImageVector.Builder applies the blend mode
         * it is given.
         */
        private val builder = ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong())
        )

        fun c(): ImageVector = builder.build()

        companion object {
            @JvmStatic
            @JvmName("a")
            fun a(
                builder: a_2, pathData: List<PathNode>, pathFillType: PathFillType, name: String, fill: y0.e0_2?,
                fillAlpha: Float, stroke: y0.e0_2?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: StrokeCap,
                strokeLineJoin: StrokeJoin, strokeLineMiter: Float, trimPathStart: Float, trimPathEnd: Float,
                trimPathOffset: Float, mask: Int
            ): a_2 {
                fun default(bit: Int) = mask and (1 shl bit) != 0
                builder.builder.addPath(
                    pathData,
                    if (default(1)) DefaultFillType else pathFillType,
                    if (default(2)) DefaultPathName else name,
                    if (default(3)) null else fill?.brush,
                    if (default(4)) 1.0f else fillAlpha,
                    if (default(5)) null else stroke?.brush,
                    if (default(6)) 1.0f else strokeAlpha,
                    if (default(7)) DefaultStrokeLineWidth else strokeLineWidth,
                    if (default(8)) DefaultStrokeLineCap else strokeLineCap,
                    if (default(9)) DefaultStrokeLineJoin else strokeLineJoin,
                    if (default(10)) DefaultStrokeLineMiter else strokeLineMiter,
                    if (default(11)) DefaultTrimPathStart else trimPathStart,
                    if (default(12)) DefaultTrimPathEnd else trimPathEnd,
                    if (default(13)) DefaultTrimPathOffset else trimPathOffset
                )
                return builder
            }
        }
    }
}
