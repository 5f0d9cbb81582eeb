package app.playback;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a File to its name without the parent folders, e.g. for listing recordings.
 */
public final class FileNameMapper extends h6.l_2 implements g6.l_2 {
    @Override
    public Object h0(Object value) {
        File file = (File) value;
        Intrinsics.checkNotNullParameter(file, "it");
        return file.getName();
    }

    public static final FileNameMapper INSTANCE = new FileNameMapper();

    public FileNameMapper() {
        super(1);
    }
}
