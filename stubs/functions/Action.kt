// Adapter: kotlin.jvm.functions.Function0 under its obfuscated name (invoke hands on to the function).
package functions

class Action(private val function: () -> Unit) {
    fun invoke() = function()
}
