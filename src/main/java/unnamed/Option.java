package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One command-line option: its key (opt), how many values it takes (numberOfArgs, -1 for none,
 * UNLIMITED_VALUES for any number) and the values a parse gave it. It is the entry an ItemLookup
 * holds (a LookupEntry found by its key) and a commons-cli Option, so that the served
 * MissingArgumentException and AlreadySelectedException take it.
 */
public class Option extends LookupEntry implements Cloneable {
    public String opt;
    public int numberOfArgs;
    public List<String> values = new ArrayList<>();

    public Option(String opt, int numberOfArgs) {
        super(opt);
        this.opt = opt;
        this.numberOfArgs = numberOfArgs;
    }

    /** The key the option is known by. */
    public String getKey() {
        return opt;
    }

    @Override
    public boolean hasArg() {
        // -1 takes no values, and UNLIMITED_VALUES counts as taking them. Example: numberOfArgs 2
        // gives true.
        return numberOfArgs > 0 || numberOfArgs == UNLIMITED_VALUES;
    }

    /** The values taken, or null when there are none. */
    @Override
    public String[] getValues() {
        // Null rather than an empty array when nothing was given.
        return values.isEmpty() ? null : values.toArray(new String[0]);
    }

    /** Takes one more value; throws once the option holds as many as it takes. */
    public void addValueForProcessing(String value) {
        // Example: with numberOfArgs 1, a second value throws. With -1 even the first value
        // throws.
        if (numberOfArgs != UNLIMITED_VALUES && values.size() >= numberOfArgs) {
            throw new RuntimeException("Cannot add value, list full.");
        }
        values.add(value);
    }

    /** A copy with its own list of values. */
    @Override
    public Object clone() {
        Option copy = (Option) super.clone();
        // super.clone copies only the reference, so without this the copy would share values.
        copy.values = new ArrayList<>(values);
        return copy;
    }
}
