// Adapter: the obfuscated name of androidx.compose.runtime.State.
package h0

typealias z1_2<T> = androidx.compose.runtime.State<T>
