package unnamed;

import androidx.annotation.NonNull;

/**
 * Java support level derived from two header flags. See {@link #fromFlags(HeaderInfo)}.
 */
public enum JavaSupportLevel {

    NONE,

    JAVA_ONLY,

    ALL;

    /**
     * Resolves the support level from the header's flags: {@link #NONE} unless the first flag is 2,
     * otherwise {@link #JAVA_ONLY} unless the second flag is also 2, otherwise {@link #ALL}.
     */
    @NonNull
    public static JavaSupportLevel fromFlags(@NonNull HeaderInfo headerInfo) {
        // Only the exact value 2 counts as set; any other value is treated as unset.
        boolean load_java_if_nodeps = headerInfo.loadJavaIfNoDeps == 2;
        boolean load_java = headerInfo.loadJava == 2;

        // The first flag gates everything: without it the second flag is ignored and NONE is
        // returned.
        if (!load_java_if_nodeps) {
            return NONE;
        } else if (!load_java) {
            return JAVA_ONLY;
        } else {
            return ALL;
        }
    }
}
