// Adapter: kotlin.ResultKt.throwOnFailure under its obfuscated name.
package d;

public final class a_2 {
    public static void p0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
