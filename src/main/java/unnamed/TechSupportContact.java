package unnamed;

/**
 * One technical-support contact of a support list: its icon, its name (the write_to_us text for
 * the write-to-us entry) and the number a call row dials.
 */
public final class TechSupportContact {
    /**
     * Boxed, so a contact may have no icon (null).
     */
    public final Integer icon;
    public final String name;
    public final String phoneNumber;

    public TechSupportContact(Integer icon, String name, String phoneNumber) {
        this.icon = icon;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }
}
