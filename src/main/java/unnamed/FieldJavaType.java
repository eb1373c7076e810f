package unnamed;

/** The Java type a protocol buffer field is held in. */
public enum FieldJavaType {
    VOID,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    /**
     * BYTE_STRING stays apart from STRING: raw bytes and text are held in different types.
     */
    BYTE_STRING,
    ENUM,
    MESSAGE
}
