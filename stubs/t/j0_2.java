// Adapter: the modifier RowScope.weight(weight, fill) makes, androidx.compose.foundation.layout.LayoutWeightElement;
// the inspector info it no longer takes is dropped.
package t;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class j0_2 extends t0.f_2 {
    public j0_2(float weight, boolean fill, Function1<InspectorInfo, Unit> inspectorInfo) {
        super(new LayoutWeightElement(weight, fill));
    }
}
