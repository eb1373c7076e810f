package unnamed;

/**
 * A field whose units have no fixed length, given only their average length (Joda's
 * ImpreciseDateTimeField); its duration field adds through the field itself.
 */
public abstract class q05 extends ay4 {
    public final by4 type;
    public final long unitMillis;
    public final fy4 durationField;

    public q05(by4 type, long unitMillis) {
        this.type = type;
        this.unitMillis = unitMillis;
        this.durationField = new fy4() {
            @Override
            public boolean j() {
                // Never precise: units vary in length, so h gives only their average.
                return false;
            }

            @Override
            public long h() {
                // Reads the outer field's unitMillis, which is assigned before this object is
                // made.
                return q05.this.unitMillis;
            }
        };
    }

    @Override
    public final fy4 j() {
        return durationField;
    }

    @Override
    public String toString() {
        return "DateTimeField[" + type + ']';
    }
}
