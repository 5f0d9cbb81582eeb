/*
 * A one-argument function object that maps a non-null File to whether it is a regular file, with a
 * shared stateless INSTANCE.
 */
package app.playback;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileIsFileFilter extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        File file = (File) value;
        Intrinsics.checkNotNullParameter(file, "it");
        return Boolean.valueOf(file.isFile());
    }

    public static final FileIsFileFilter INSTANCE = new FileIsFileFilter();

    public FileIsFileFilter() {
        super(1);
    }
}
