package com.google.android.gms.internal.firebase_perf;

/**
 * Stand-in for Firebase Performance's shaded coded output stream zzfa (Firebase Performance is not
 * served): the two sizes MapFieldSchemaLite takes, a field's tag size (X) and a varint's size (f).
 */
public final class zzfa {
    private zzfa() {
    }

    /** The size of the tag of field number fieldNumber. */
    public static int X(int fieldNumber) {
        return f(fieldNumber << 3);
    }

    /** The size of value as an unsigned varint. */
    public static int f(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
