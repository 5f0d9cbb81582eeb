// Adapter: kotlin.jvm.internal.Lambda under its obfuscated name.
package h6;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
