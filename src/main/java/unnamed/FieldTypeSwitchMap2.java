/*
 * Holds two switch tables sized to the FieldJavaType and FieldKind enums; the static block writes
 * case numbers 1 to 3 at fixed ordinal slots and leaves every other slot at 0.
 */
package unnamed;

public final class FieldTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$FieldJavaType = new int[FieldJavaType.values().length];
    public static final int[] $SwitchMap$unnamed$FieldKind;

    // Indexes are the ordinals of the referenced constants.
    static {
        try {
            FieldJavaType type = FieldJavaType.BYTE_STRING;
            // BYTE_STRING maps to case 1, MESSAGE to 2 and STRING to 3.
            $SwitchMap$unnamed$FieldJavaType[7] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FieldJavaType type = FieldJavaType.MESSAGE;
            $SwitchMap$unnamed$FieldJavaType[9] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FieldJavaType type = FieldJavaType.STRING;
            $SwitchMap$unnamed$FieldJavaType[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Allocated after the first table is filled, sized by the number of FieldKind constants.
        $SwitchMap$unnamed$FieldKind = new int[FieldKind.values().length];
        try {
            // Slots 3, 1 and 0 get cases 1, 2 and 3 in that order.
            $SwitchMap$unnamed$FieldKind[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldKind[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldKind[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
