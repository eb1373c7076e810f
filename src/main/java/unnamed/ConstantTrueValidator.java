/*
 * File move handler whose replaceFile ignores its arguments and always returns true.
 */
package unnamed;

import java.io.File;

public final class ConstantTrueValidator implements FileMoveHandler {
    @Override
    public final boolean replaceFile(Object source, File file, File file2) {
        return true;
    }
}
