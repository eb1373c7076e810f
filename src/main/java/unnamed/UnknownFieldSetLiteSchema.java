/*
 * Parameterizes the holder base with UnknownFieldSetLite for both type arguments and adds no
 * members.
 */
package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

public final class UnknownFieldSetLiteSchema extends
        ParameterizedHolder<UnknownFieldSetLite, UnknownFieldSetLite> {

}
