package unnamed;

/**
 * An option as wx4 prints it: d is the short name, e the long name, g the description.
 */
public class vx4 {
    /**
     * The short name. d, e and g stay null until they are set.
     */
    public String d;
    public String e;
    public String g;
}
