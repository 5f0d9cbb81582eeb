// Adapter: kotlin.jvm.functions.Function0 under its obfuscated name.
package g6;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
