package app.playback;

import java.io.File;
import java.util.Comparator;

/**
 * orders files with the most recently modified first
 */
public final class FileModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped, so a larger lastModified sorts first.
        return d.c_2.p(((File) second).lastModified(), ((File) first).lastModified());
    }
}
