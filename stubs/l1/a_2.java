// Adapter: androidx.compose.ui.node.ComposeUiNode under its obfuscated name; d_4 is its Companion, and a_3 holds
// the Companion's node constructor (b_5) and setters (d_4 density, e_4 measure policy, f layout direction,
// g view configuration).
package l1;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface a_2 extends ComposeUiNode {
    ComposeUiNode.Companion d_4 = ComposeUiNode.Companion;

    final class a_3 {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public static final Function0<a_2> b_5 = (Function0) () -> ComposeUiNode.Companion.getConstructor().invoke();
        public static final Function2<ComposeUiNode, Density, Unit> d_4 = ComposeUiNode.Companion.getSetDensity();
        public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e_4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<ComposeUiNode, LayoutDirection, Unit> f = ComposeUiNode.Companion.getSetLayoutDirection();
        public static final Function2<ComposeUiNode, ViewConfiguration, Unit> g = ComposeUiNode.Companion.getSetViewConfiguration();
    }
}
