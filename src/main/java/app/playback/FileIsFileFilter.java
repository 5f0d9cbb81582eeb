package app.playback;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps regular files only; directories and missing paths give false.
 */
public final class FileIsFileFilter extends h6.l_2 implements g6.l_2 {
    @Override
    public Object h0(Object value) {
        File file = (File) value;
        Intrinsics.checkNotNullParameter(file, "it");
        return Boolean.valueOf(file.isFile());
    }

    public static final FileIsFileFilter INSTANCE = new FileIsFileFilter();

    public FileIsFileFilter() {
        super(1);
    }
}
