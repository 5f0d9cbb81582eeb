/*
 * Supplies an outlined button's content as a RowScope function that takes a Composer and change
 * flags. It draws a full-width box holding a centred row with a 48 dp icon tinted with color, and
 * a 24 sp label. invoke either runs that content with the composer it was handed or skips the
 * whole group, depending on the flags and on whether the composer is skipping.
 */
package com.gartavio.maprecorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class OutlinedButtonContent(
    private val text: String,
    private val index: Int,
    private val icon: ImageVector,
    private val color: Color
) : kotlin.Function3<RowScope, Composer?, Int, Unit> {
    /**
     * changed is not passed on. The content always runs with 0 as its flags.
     */
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        // Draws when the flags masked by 81 differ from 16, or when the composer is not skipping.
        // Otherwise the whole group is skipped. composer must be non-null whenever the masked flags
        // equal 16.
        if(changed and 81 != 16 || !composer!!.skipping)
        {
        // the body is a composable lambda, run with the composer that invoke was handed
        val content: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Box stacks its children, so this row and the Text below are layered over one
            // another, each centred in the box.
            androidx.compose.foundation.layout.Row(
                Modifier
                    .fillMaxWidth()

                    ,
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription reuses text, so accessibility services announce the same
                // words as the label.
                androidx.compose.material.Icon(
                    imageVector = icon,
                    contentDescription = text,
                    modifier = Modifier
                        .size(48.dp), tint = color
                )


            }

            // The label color comes from the current MaterialTheme's onSurface. color tints only
            // the icon.
            androidx.compose.material.Text(
                text = text,
                modifier = Modifier.padding(vertical = 16.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 24.sp
            )

        }}
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer!!, 0)
        }
        else{
            // This branch is reached only when the masked flags equal 16 and the composer reports
            // skipping, so composer is known to be non-null here.
            composer.skipToGroupEnd()
        }
    }

}
