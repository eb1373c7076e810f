package unnamed;

/** The extension fields of a message; its descriptors key the entries. */
public final class FieldSet2 {
    private FieldSet2() {
    }

    /** An extension field: its wire type and number. */
    public static final class FieldDescriptor {
        public final WireFieldType type;
        /**
         * The field number, written together with the wire type into each encoded tag.
         */
        public final int number;

        public FieldDescriptor(WireFieldType type, int number) {
            this.type = type;
            this.number = number;
        }
    }
}
