// Adapter: the obfuscated name of androidx.compose.ui.input.pointer.PointerInputScope.
package h1

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
