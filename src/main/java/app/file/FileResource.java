/*
 * Glide Resource that holds one non-null File, reports its runtime class, and has nothing to
 * release on recycle.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        this.file = Objects.requireNonNull((Object) file, "Argument must not be null");
    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // Counts as one unit for Glide's size accounting, whatever the file's length.
        return 1;
    }

    @Override
    public void recycle() {
    }
}
