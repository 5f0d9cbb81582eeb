// Adapter: kotlin.io.FileTreeWalk (File.walk(direction).maxDepth(depth)) under its obfuscated name.
package e6;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

public final class b_2 implements Sequence<File> {
    private final Sequence<File> walk;

    public b_2(File start, int direction, Object onEnter, Object onLeave, Object onFail, int maxDepth) {
        walk = FilesKt.walk(start, FileWalkDirection.values()[direction]).maxDepth(maxDepth);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
