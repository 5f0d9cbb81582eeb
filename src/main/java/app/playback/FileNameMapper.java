/*
 * A one-argument function object that maps a non-null File to its name without the parent path,
 * with a shared stateless INSTANCE.
 */
package app.playback;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileNameMapper extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        File file = (File) value;
        Intrinsics.checkNotNullParameter(file, "it");
        return file.getName();
    }

    public static final FileNameMapper INSTANCE = new FileNameMapper();

    public FileNameMapper() {
        super(1);
    }
}
