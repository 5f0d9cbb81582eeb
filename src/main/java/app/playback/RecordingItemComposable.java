package app.playback;

import androidx.compose.ui.platform.a1_2;
import androidx.compose.ui.platform.n0_2;
import androidx.compose.ui.platform.v1_2;

import com.gartavio.maprecorder.MainActivity;

import h0.p1_2;
import h0.x0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import t.j0_2;
import t.q0_2;
import t.v0_2;

public final class RecordingItemComposable extends Lambda implements Function3 {
    public final MainActivity activity;
    public final RecordingHelper helper;
    public final PlaybackState mapState;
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
    public final Object invoke(Object scopeObj, Object p1, Object num) {
        h0.g_2 composer = (h0.g_2) p1;
        int intValue = ((Number) num).intValue();
        // Work is skipped, with composer.i() instead, only when the flag bits under mask 0x51
        // equal exactly 0x10 and composer.k() holds.
        if ((intValue & 0x51 ^ 0x10) == 0 && composer.k()) {
            composer.i();
        } else {
            // Row: the recording preview takes the remaining width, the edit button follows it
            t0.a_2.c_2 verticalAlignment = t0.a_2.a_3.f;
            // Calls to composer.l and composer.j in this branch total 15, matched by 15 calls to
            // composer.q and composer.r; keep both counts equal when adding or removing a node.
            composer.l(-1989997165);
            t0.f_2.a_2 modifier = t0.f_2.a_2.j;
            t.a_2 arrangement = t.a_2.a;
            j1.r_2 rowPolicy = q0_2.a(t.a_2.b, verticalAlignment, composer, 48);
            composer.l(1376089394);
            // The local keys are held in variables because both inner boxes read them again
            // through composer.d.
            x0_2<b2.b_2> densityLocal = n0_2.e_4;
            b2.b_2 density = composer.d(densityLocal);
            x0_2<b2.j_2> layoutDirectionLocal = n0_2.j_3;
            b2.j_2 layoutDirection = composer.d(layoutDirectionLocal);
            x0_2<v1_2> viewConfigurationLocal = n0_2.n_3;
            v1_2 viewConfiguration = composer.d(viewConfigurationLocal);
            Function0<l1.a_2> nodeFactory = l1.a_2.a_3.b_5;
            Function3<p1_2<l1.a_2>, h0.g_2, Integer, Unit> rowContent = j1.n_2.a(modifier);
            // If composer.A() is not an h0.d_2, d.a_2.W() runs and throw null raises a
            // NullPointerException.
            if (!(composer.A() instanceof h0.d_2)) {
                d.a_2.W();
                throw null;
            }
            composer.j();
            if (composer.G()) {
                composer.p(nodeFactory);
            } else {
                composer.L();
            }
            composer.v();
            // These four setters are applied to the row, the weighted box and the button box,
            // always in the order measure policy, density, layout direction, view configuration.
            Function2<l1.a_2, j1.r_2, Unit> setMeasurePolicy = l1.a_2.a_3.e_4;
            p5.e_2.d(composer, rowPolicy, setMeasurePolicy);
            Function2<l1.a_2, b2.b_2, Unit> setDensity = l1.a_2.a_3.d_4;
            p5.e_2.d(composer, density, setDensity);
            Function2<l1.a_2, b2.j_2, Unit> setLayoutDirection = l1.a_2.a_3.f;
            p5.e_2.d(composer, layoutDirection, setLayoutDirection);
            Function2<l1.a_2, v1_2, Unit> setViewConfiguration = l1.a_2.a_3.g;
            p1_2 rowUpdater = h6.j_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            rowContent.invoke(rowUpdater, composer, 0);
            composer.l(2058660585);
            composer.l(-326682362);
            // The weight must be positive; with the constant 1.0 this check never throws.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            j0_2 weightModifier = new j0_2(1.0F, true, a1_2.k);
            modifier.p(weightModifier);
            composer.l(-1990474327);
            j1.r_2 boxPolicy = t.c_2.d(t0.a_2.a_3.b, false, composer, 0);
            composer.l(1376089394);
            b2.b_2 boxDensity = composer.d(densityLocal);
            b2.j_2 boxLayoutDirection = composer.d(layoutDirectionLocal);
            v1_2 boxViewConfiguration = composer.d(viewConfigurationLocal);
            Function3<p1_2<l1.a_2>, h0.g_2, Integer, Unit> boxContent = j1.n_2.a(weightModifier);
            if (!(composer.A() instanceof h0.d_2)) {
                d.a_2.W();
                throw null;
            }
            composer.j();
            if (composer.G()) {
                composer.p(nodeFactory);
            } else {
                composer.L();
            }
            composer.v();
            p5.e_2.d(composer, boxPolicy, setMeasurePolicy);
            p5.e_2.d(composer, boxDensity, setDensity);
            p5.e_2.d(composer, boxLayoutDirection, setLayoutDirection);
            p5.e_2.d(composer, boxViewConfiguration, setViewConfiguration);
            composer.u();
            p1_2 boxUpdater = new p1_2<>(composer);
            boxContent.invoke(boxUpdater, composer, 0);
            composer.l(2058660585);
            composer.l(-1253629305);
            this.activity.RecordingPreview(this.helper, this.mapState, this.entry, composer, 4168);
            composer.q();
            composer.q();
            composer.r();
            composer.q();
            composer.q();
            t0.a_2 buttonAlignment = t0.a_2.a_3.d;
            // The button box is built from the base modifier with EditRecordingAction for this
            // entry as its action.
            t0.f_2 buttonModifier = d.a_2.k0(q.m_2.c(v0_2.i(modifier, 60), false, null, null,
                    new EditRecordingAction(this.helper, this.entry, this.viewModel), 7), 1.4F);
            composer.l(-1990474327);
            j1.r_2 buttonPolicy = t.c_2.d(buttonAlignment, false, composer, 6);
            composer.l(1376089394);
            b2.b_2 buttonDensity = composer.d(densityLocal);
            b2.j_2 buttonLayoutDirection = composer.d(layoutDirectionLocal);
            v1_2 buttonViewConfiguration = composer.d(viewConfigurationLocal);
            Function3<p1_2<l1.a_2>, h0.g_2, Integer, Unit> buttonContent = j1.n_2.a(buttonModifier);
            if (!(composer.A() instanceof h0.d_2)) {
                d.a_2.W();
                throw null;
            }
            composer.j();
            if (composer.G()) {
                composer.p(nodeFactory);
            } else {
                composer.L();
            }
            composer.v();
            p5.e_2.d(composer, buttonPolicy, setMeasurePolicy);
            p5.e_2.d(composer, buttonDensity, setDensity);
            p5.e_2.d(composer, buttonLayoutDirection, setLayoutDirection);
            p5.e_2.d(composer, buttonViewConfiguration, setViewConfiguration);
            composer.u();
            p1_2 buttonUpdater = new p1_2<>(composer);
            buttonContent.invoke(buttonUpdater, composer, 0);
            composer.l(2058660585);
            composer.l(-1253629305);
            b0.t_2.b(f4.a_2.x(c0.a_2.a_3.a), d0.a_2.A(com.gartavio.maprecorder.R.string.edit, composer), null,
                    b0.j0_2.d(100, 100, 100, 0, 8), composer, 3072, 4);
            composer.q();
            composer.q();
            composer.r();
            composer.q();
            composer.q();
            composer.q();
            composer.q();
            composer.r();
            composer.q();
            composer.q();
            t.x0_2.a(v0_2.g(modifier, 8), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
