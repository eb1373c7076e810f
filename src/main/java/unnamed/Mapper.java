/*
 * A function from F to T where input and result may be null.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Mapper<F, T> {
    @NullableDecl
    T apply(@NullableDecl F input);
}
