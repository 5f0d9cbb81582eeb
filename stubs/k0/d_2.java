// Adapter: androidx.compose.ui.graphics.vector.PathBuilder: a its nodes, b close, d curveToRelative, f
// horizontalLineToRelative, g lineTo, i moveTo, k reflectiveCurveToRelative, m verticalLineToRelative.
package k0;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class d_2 {
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> a = builder.getNodes();

    public d_2 b() {
        builder.close();
        return this;
    }

    public d_2 d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public d_2 f(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public d_2 g(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public d_2 i(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public d_2 k(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public d_2 m(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }
}
