/*
 * Builds the composable content of the recenter button: a row that holds an icon, a spacer and the
 * recenter label. The lambda is passed to d.a_2.G once at class load, and the result is kept in
 * the static recenterButtonContent. Each call receives the row scope, the composer and change
 * flags. When it does not skip, it opens composer groups, creates or reuses a layout node, sets
 * its measure policy, density, layout direction and view configuration, emits the children, and
 * then closes the groups in reverse order. The icon vector is built on first use and kept in a
 * static cache that later compositions reuse.
 */
package app.playback;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.slider.o1_2;

import h0.p1_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t.v0_2;

import y0.e0_2;

/**
 * Helper for getting the recenterButton content.
 */
public final class RecenterButtonHolder {

    public static final RecenterButtonHolder INSTANCE = null;

    /**
     * content of the custom recenter button
     */
    public static Function3<RowScope, Composer, Integer, Unit> recenterButtonContent =
            (Function3<RowScope, Composer, Integer, Unit>) d.a_2.G(-985545479, false, RecenterButtonContent.INSTANCE);

    /**
     * row with the recenter icon and label
     */
    public static final class RecenterButtonContent extends Lambda implements Function3 {
        /**
         * A single stateless instance serves every composition.
         */
        public static final RecenterButtonContent INSTANCE = new RecenterButtonContent();

        @Override
        public Object invoke(Object scope, Object composerObject, Object changedObject) {
            RowScope rowScope = (RowScope) scope;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            // The row scope must be non-null; otherwise Intrinsics fails with an exception that
            // names the receiver.
            Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
            // Java precedence makes this (changed & 0x51) ^ 0x10, which is zero only when bit 0x10
            // is set and bits 0x01 and 0x40 are clear. For example, changed 0x10 gives 0 and may
            // skip, while 0x11 gives 0x01 and always recomposes. Skipping also needs the composer
            // to report getSkipping.
            if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically(); //center vertical
                Modifier modifier = Modifier.Companion;
                // The value 12 goes into the padded modifier here and also sizes the Spacer
                // between icon and label, so changing it moves both.
                float spacing = 12;
                Modifier paddedModifier = f4.a_2.O(modifier, 6, spacing);
                // The four group starts here and at 385, 409 and 410, plus startReusableNode at 396,
                // are closed at the end in reverse order. endReplaceableGroup closes 410 and 409,
                // endNode closes startReusableNode, then endReplaceableGroup closes 385
                // and 382. Adding or removing any of them unbalances the composer.
                composer.startReplaceableGroup(-1989997165);
                // Children are placed from the start edge and centered vertically in the row.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                composer.startReplaceableGroup(1376089394);
                // Density, layout direction and view configuration are read from composition
                // locals before the node exists, so each one can be written onto the node once it
                // is created or reused.
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Objects.requireNonNull(ComposeUiNode.Companion);
                // The factory is only called when the composer is inserting.
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3<p1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = j1.n_2.a(paddedModifier);
                // The layout node needs an applier of type Applier; anything else fails here.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition the composer is inserting and a new node comes from
                // nodeFactory. On recomposition useNode keeps the existing node, so the calls
                // below update it instead of rebuilding it.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                // Each value is passed with its matching ComposeUiNode setter, so all four node
                // properties are handled before the content is materialized.
                p5.e_2.d(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                p5.e_2.d(composer, density, ComposeUiNode.Companion.getSetDensity());
                p5.e_2.d(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                p1_2 skippableUpdate = h6.j_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
                Integer zero = 0;
                // The materializer gets the skippable update and a zero change mask, and it runs
                // only after every node property has been handled.
                materializer.invoke(skippableUpdate, composer, zero);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-326682362);
                // builds the icon once and caches it
                ImageVector icon = e0.a_2.a;
                if (icon == null) {
                    c1.c_2.a_2 builder = new c1.c_2.a_2("Outlined.CenterFocusStrong", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                    int fillType = VectorKt.getDefaultFillType();
                    long fillColor = y0.n_2.c;
                    e0_2 fill = new e0_2(fillColor, null);
                    PathBuilder path = new PathBuilder();
                    // Coordinates are in the 24-unit viewport, and each subpath is closed with
                    // close().
                    path.moveTo(17.0F, 12.0F);
                    // The first subpath traces a circle of radius 5 around (12, 12). It starts at
                    // (17, 12) and its quarter arcs end at (12, 7), (7, 12), (12, 17) and back at
                    // (17, 12).
                    path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.reflectiveCurveToRelative(-5.0F, 2.24F, -5.0F, 5.0F);
                    path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                    path.reflectiveCurveToRelative(5.0F, -2.24F, 5.0F, -5.0F);
                    path.close();
                    path.moveTo(12.0F, 15.0F);
                    // The second subpath is a circle of radius 3 around the same center, running
                    // from (12, 15) through (9, 12), (12, 9) and (15, 12).
                    path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                    path.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
                    path.reflectiveCurveToRelative(3.0F, 1.35F, 3.0F, 3.0F);
                    path.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
                    path.close();
                    // The four remaining subpaths are L-shaped corners 2 units thick. This one
                    // goes from (5, 15) to (3, 15), down to (3, 19), curves to (5, 21), then runs
                    // across to (9, 21), up to (9, 19), back to (5, 19) and up to (5, 15), giving
                    // the lower left corner.
                    path.moveTo(5.0F, 15.0F);
                    path.lineTo(3.0F, 15.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(5.0F, 19.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.close();
                    // Upper left corner, traced the same way within (3, 3) to (9, 9).
                    path.moveTo(5.0F, 5.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.lineTo(9.0F, 3.0F);
                    path.lineTo(5.0F, 3.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(4.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(5.0F, 5.0F);
                    path.close();
                    // Upper right corner, within (15, 3) to (21, 9).
                    path.moveTo(19.0F, 3.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(4.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(21.0F, 5.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    // Lower right corner, within (15, 15) to (21, 21).
                    path.moveTo(19.0F, 19.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(4.0F);
                    path.close();
                    // The path nodes are added to the builder with the fill chosen above. The
                    // result of builder.c() is stored in the cache, so this whole block is skipped
                    // from then on.
                    c1.c_2.a_2.a(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
                    icon = builder.c();
                    e0.a_2.a = icon;
                }
                // The label is looked up through the composer and passed along with the icon; the
                // same resource is read again for the text.
                String iconLabel = d0.a_2.A(com.gartavio.maprecorder.R.string.recenter, composer);
                long tint;
                // tint is assigned inside the argument list so that the text call below reuses the
                // same value.
                b0.t_2.b(icon, iconLabel, null, tint = y0.n_2.d, composer, 3072, 4);
                // The Spacer is built from the base modifier, not the padded one, together with
                // the shared spacing value.
                SpacerKt.Spacer(v0_2.k(modifier, spacing), composer, 6);
                // The label text uses 18 sp and the shared tint.
                o1_2.b(d0.a_2.A(com.gartavio.maprecorder.R.string.recenter, composer), null, tint, TextUnitKt.getSp(18), null, null, null,
                        0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65522);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Both the skip path and the full path return Unit, as Function3 needs a result.
            return Unit.INSTANCE;
        }

        /**
         * Arity 3 matches the row scope, composer and change flags that invoke unpacks.
         */
        public RecenterButtonContent() {
            super(3);
        }
    }
}
