package app.playback;

import java.io.File;

/**
 * Keeps regular files only; directories and missing paths give false.
 */
public final class FileIsFileFilter extends h6.l_2 implements g6.l_2 {
    @Override
    public Object h0(Object value) {
        File file = (File) value;
        h6.k_2.d(file, "it");
        return Boolean.valueOf(file.isFile());
    }

    public static final FileIsFileFilter INSTANCE = new FileIsFileFilter();

    public FileIsFileFilter() {
        super(1);
    }
}
