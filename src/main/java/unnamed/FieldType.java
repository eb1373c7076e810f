package unnamed;

/** The kind of a duration field, known by its name. */
public class FieldType {
    public final String name;

    public FieldType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives the bare name, so the type prints and logs as its name.
        return name;
    }
}
