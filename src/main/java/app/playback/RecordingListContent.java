package app.playback;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.gartavio.maprecorder.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RecordingListContent extends Lambda implements Function1 {
    public final List<RecordingEntry> recordings;
    public final MainActivity activity;
    public final RecordingHelper helper;
    public final PlaybackState mapState;
    public final RecordingDetails viewModel;
    public RecordingListContent(List<RecordingEntry> recordings, MainActivity activity, RecordingHelper helper, PlaybackState mapState, RecordingDetails viewModel) {
        super(1);
        this.recordings = recordings;
        this.activity = activity;
        this.helper = helper;
        this.mapState = mapState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        LazyListScope scope = (LazyListScope) scopeObj;
        // One item per entry, in list order, each bound to its own entry; an empty list adds
        // nothing. The key and content type given to scope.item are always null.
        for (RecordingEntry entry : this.recordings) {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-985558295, true, new RecordingItemComposable(this.activity, this.helper, this.mapState, entry, this.viewModel)));
        }
        return Unit.INSTANCE;
    }
}
