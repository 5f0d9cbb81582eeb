package com.gartavio.maprecorder

import android.content.Context
import android.view.View

/**
 * Crea una View Android vuota con keepScreenOn = true,
 * per mantenere lo schermo acceso.
 */
internal object KeepScreenOnViewFactory : kotlin.jvm.functions.Function1<Context, View> {
    override fun invoke(context: Context): View {
        return View(context).apply {
            // The screen stays on only while this view is attached and visible.
            this.setKeepScreenOn(true)
        }
    }
}
