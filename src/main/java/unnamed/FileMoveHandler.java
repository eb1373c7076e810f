/*
 * Declares one file operation, replaceFile, that takes an object and two files and returns a
 * boolean.
 */
package unnamed;

import java.io.File;

public interface FileMoveHandler {

    boolean replaceFile(Object file1, File file2, File file3);
}
