// Adapter: kotlin.coroutines.Continuation under its obfuscated name.
package y5;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
