// Adapter: kotlin.jvm.functions.Function1 under its obfuscated name (invoke hands on to the function).
package functions

class Callback(private val function: (Any?) -> Any?) {
    fun invoke(value: Any?): Any? = function(value)
}
