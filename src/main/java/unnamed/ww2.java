/*
 * One-method contract taking instance state, files and IOExceptions, returning an array.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface ww2 {
    Object[] a(Object instanceState, List<File> files, List<IOException> ioException);
}
