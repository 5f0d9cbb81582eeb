/*
 * Renders one recording row: a green play icon beside the recording's name, with its formatted
 * duration and distance underneath. Both strings are built first and then laid out in a nested Row
 * and Column.
 */
package com.gartavio.maprecorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.playback.RecordingEntry

@Composable
fun RowScope.RecordingInfoContent(
    recordingDetails: RecordingEntry
) {
    // The duration is split, as seconds, into hours, minutes and seconds, each padded with a
    // leading zero to two digits. The hours part is left out when it is under one hour, so 3725
    // gives 01:02:05 while 125 gives 02:05.
    val timeDiff = recordingDetails.duration
    var time = ""
    val h = (timeDiff) / 3600
    // Hours are padded but not capped, so 100 hours or more prints three or more digits.
    time += if (h > 0) "${if (h < 10) "0" else ""}${h}:" else ""
    val m = (timeDiff % 3600) / 60
    time += "${if (m < 10) "0" else ""}${m}:"
    val s = (timeDiff % 3600) % 60
    time += "${if (s < 10) "0" else ""}${s}"
    // Below 1000 the value is shown as is, followed by the meters string. Otherwise it is divided
    // by 1000 and shown with three decimals and the kilometers string, so 12345 becomes 12.345.
    // format uses the default locale, which decides the decimal separator.
    val distance = if (recordingDetails.distance < 1000) {
        "${recordingDetails.distance}${stringResource(R.string.meters)}"
    } else {
        "${"%.3f".format(recordingDetails.distance / 1000.0f)}${stringResource(R.string.kilometers)}"
    }
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(60.dp).padding(2.dp),
            contentAlignment = Alignment.Center
        ) {
            // The recording name doubles as the icon's content description for accessibility.
            Icon(
                Icons.Filled.PlayArrow,
                contentDescription = recordingDetails.name,
                tint = Color(0, 120, 0)
            )
        }
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = recordingDetails.name,
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp
            )
            Row {
                Text(
                    text = time,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(32.dp))
                Text(
                    text = distance,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                    fontSize = 16.sp
                )
            }
        }
    }
}
