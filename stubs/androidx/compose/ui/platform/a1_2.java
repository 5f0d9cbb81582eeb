// Adapter: androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo() (k).
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a1_2 {
    public static final Function1<InspectorInfo, Unit> k = InspectableValueKt.getNoInspectorInfo();
}
