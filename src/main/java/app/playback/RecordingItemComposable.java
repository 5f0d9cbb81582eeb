/*
 * Composable for one recording in the list. It builds a row whose first child is a box weighted to
 * take the leftover width, holding the activity's RecordingPreview for the entry. The second child
 * is a centred box with an edit icon whose modifier chain carries an EditRecordingAction. A spacer
 * follows the row. Each of the three nodes is emitted on the composer in the same order: open
 * groups, read density, layout direction and view configuration, create or reuse the node, pass
 * the measure policy and each local with its ComposeUiNode setter, run the node's content, then
 * close the groups in reverse.
 */
package app.playback;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.gartavio.maprecorder.MainActivity;

import h0.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import t.v0_2;

public final class RecordingItemComposable extends Lambda implements Function3 {
    public final MainActivity activity;
    public final RecordingHelper helper;
    public final PlaybackState mapState;
    /**
     * The entry ties this item to one recording; it goes both to RecordingPreview and to the
     * EditRecordingAction built for the button.
     */
    public final RecordingEntry entry;
    public final RecordingDetails viewModel;
    public RecordingItemComposable(MainActivity activity, RecordingHelper helper, PlaybackState mapState, RecordingEntry entry, RecordingDetails viewModel) {
        super(3);
        this.activity = activity;
        this.helper = helper;
        this.mapState = mapState;
        this.entry = entry;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Work is skipped, with composer.skipToGroupEnd() instead, only when the flag bits under
        // mask 0x51 equal exactly 0x10 and composer.getSkipping() holds.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row: the recording preview takes the remaining width, the edit button follows it
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Calls to startReplaceableGroup and startReusableNode in this branch total 15, matched by 15
            // calls to endReplaceableGroup and endNode; keep both counts equal when adding or removing a node.
            composer.startReplaceableGroup(-1989997165);
            // Base modifier for the row, and also for the button and spacer modifiers built later.
            Modifier modifier = Modifier.Companion;
            // The row places its children from the start edge and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(1376089394);
            // The local keys are held in variables because both inner boxes read them again
            // through composer.consume.
            CompositionLocal<Density> densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = composer.consume(densityLocal);
            CompositionLocal<LayoutDirection> layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = composer.consume(layoutDirectionLocal);
            CompositionLocal<ViewConfiguration> viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = composer.consume(viewConfigurationLocal);
            // One node factory serves all three nodes: the row and both boxes.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<p1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = j1.n_2.a(modifier);
            // If composer.getApplier() is not an Applier, ComposablesKt.invalidApplier() runs and throw null raises a
            // NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode has to come before createNode or useNode. A new node is created
            // only while the composer is inserting; otherwise the node already in this slot is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            p5.e_2.d(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            p5.e_2.d(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            p5.e_2.d(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            p1_2 rowUpdater = h6.j_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            // The content built from the row modifier runs before any of the row's children are
            // composed.
            rowContent.invoke(rowUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-326682362);
            // The constant weight 1.0 always passes; a weight of zero or less would throw
            // IllegalArgumentException with this message.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 with fill set to true makes the preview box take all the width the button
            // leaves free.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            // Modifiers are immutable and the result of then is not kept, so the base modifier
            // stays plain for the button and spacer; the box receives weightModifier directly.
            modifier.then(weightModifier);
            composer.startReplaceableGroup(-1990474327);
            // The box aligns its content to the top start, and false means minimum constraints are
            // not passed on to that content.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(1376089394);
            // The same locals are read again inside this node's own group, through the keys kept
            // in the variables above.
            Density boxDensity = composer.consume(densityLocal);
            LayoutDirection boxLayoutDirection = composer.consume(layoutDirectionLocal);
            ViewConfiguration boxViewConfiguration = composer.consume(viewConfigurationLocal);
            Function3<p1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = j1.n_2.a(weightModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            p5.e_2.d(composer, boxPolicy, setMeasurePolicy);
            p5.e_2.d(composer, boxDensity, setDensity);
            p5.e_2.d(composer, boxLayoutDirection, setLayoutDirection);
            p5.e_2.d(composer, boxViewConfiguration, setViewConfiguration);
            composer.enableReusing();
            p1_2 boxUpdater = new p1_2<>(composer);
            boxContent.invoke(boxUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629305);
            // The preview is the only child of the weighted box.
            this.activity.RecordingPreview(this.helper, this.mapState, this.entry, composer, 4168);
            // Closes the box's two content groups, then its node, then its two outer groups, in
            // reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Centres the edit icon inside its box.
            Alignment buttonAlignment = Alignment.Companion.getCenter();
            // A fresh EditRecordingAction bound to this entry goes into the button's modifier
            // chain, and the result is scaled by 1.4 with ScaleKt.scale.
            Modifier buttonModifier = ScaleKt.scale(q.m_2.c(v0_2.i(modifier, 60), false, null, null,
                    new EditRecordingAction(this.helper, this.entry, this.viewModel), 7), 1.4F);
            composer.startReplaceableGroup(-1990474327);
            MeasurePolicy buttonPolicy = BoxKt.rememberBoxMeasurePolicy(buttonAlignment, false, composer, 6);
            composer.startReplaceableGroup(1376089394);
            Density buttonDensity = composer.consume(densityLocal);
            LayoutDirection buttonLayoutDirection = composer.consume(layoutDirectionLocal);
            ViewConfiguration buttonViewConfiguration = composer.consume(viewConfigurationLocal);
            Function3<p1_2<ComposeUiNode>, Composer, Integer, Unit> buttonContent = j1.n_2.a(buttonModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            p5.e_2.d(composer, buttonPolicy, setMeasurePolicy);
            p5.e_2.d(composer, buttonDensity, setDensity);
            p5.e_2.d(composer, buttonLayoutDirection, setLayoutDirection);
            p5.e_2.d(composer, buttonViewConfiguration, setViewConfiguration);
            composer.enableReusing();
            p1_2 buttonUpdater = new p1_2<>(composer);
            buttonContent.invoke(buttonUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629305);
            // Passes the filled Edit icon, the text of R.string.edit and a grey of 100,100,100.
            b0.t_2.b(EditKt.getEdit(Icons.Filled.INSTANCE), d0.a_2.A(com.gartavio.maprecorder.R.string.edit, composer), null,
                    ColorKt.Color(100, 100, 100, 255), composer, 3072, 4);
            // Closes the button's two content groups, its node and its two outer groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // These closes unwind the row: the two groups opened after its content, the row node,
            // and the two groups opened at the start of this branch.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The spacer is emitted after the row node is closed, so it is a sibling of the row,
            // not one of its children.
            SpacerKt.Spacer(v0_2.g(modifier, 8), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
