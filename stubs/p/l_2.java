// Adapter: the obfuscated name of androidx.compose.animation.core.AnimationVector1D, used only as a type argument.
package p;

public final class l_2 {
    private l_2() {
    }
}
