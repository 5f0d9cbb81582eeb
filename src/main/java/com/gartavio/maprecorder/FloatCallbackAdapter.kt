/*
 * Lets a Float callback accept any Number, converting it with toFloat first.
 */
package com.gartavio.maprecorder

class FloatCallbackAdapter(private val callback: (Float) -> Unit) :
    Function1<Number, Unit> {
    override fun invoke(value: Number) {
        callback(value.toFloat())
    }
}
