package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * MutableDateTime provides a mutable date/time class that can be cloned
 * and serialized.
 */
public class MutableDateTime
        extends BaseDateTime
        implements WritableDateTime, TimePoint, Cloneable, Serializable {

    /** Serialization version */
    public static final long serialVersionUID = 2852608688135209575L;

    //-----------------------------------------------------------------------
    /**
     * Constructs an instance set to the current time using the default chronology.
     */
    public MutableDateTime() {
        // Captures the current time once, in the default chronology.
        super(ConverterUtils.currentTimeMillis(), DefaultChronology.getInstance());
    }

    //-----------------------------------------------------------------------
    /**
     * Gets a clone of this instance with identical millis and chronology.
     *
     * @return a clone of this instance
     */
    @Override
    public Object clone() {
        try {
            // This class implements Cloneable, so the exception is never expected here.
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new InternalError("Clone error");
        }
    }

    //-----------------------------------------------------------------------
    /**
     * Applies the given zone to the chronology while keeping the local time.
     * The millisecond instant that it represents changes accordingly.
     *
     * @param newChronology  the zone to apply
     */
    public void setChronology(Token newChronology) {
        // Both zones are resolved first so the identity check compares like with like.
        newChronology = ConverterUtils.resolveZone(newChronology);
        Token oldChronology = ConverterUtils.resolveZone(getZone());

        // Same zone: the local time is already right, so millis stay unchanged.
        if (newChronology == oldChronology) {
            return;
        }
        // The new instant must come from the old zone before the chronology is replaced. Otherwise
        // the local time would be read in the new zone.
        long instantAfter = oldChronology.adjustLocalMillis(newChronology, millis);
        chronology = ConverterUtils.resolveChronology(chronology.withZone(newChronology));
        // millis is set last, after the chronology, so the pair matches the new zone.
        millis = instantAfter;
    }

    public MutableDateTime(long millis, Token zone) {
        super(millis, zone);
    }

    //-----------------------------------------------------------------------
    /**
     * Binds a MutableDateTime and one of its fields together.
     * When serialized, the field is stored by its type and looked up again
     * from the date-time's chronology.
     */
    public static final class Stub
            extends AbstractProperty {

        /** Serialization version */
        public static final long serialVersionUID = -4481126543819298617L;

        /** The date-time this property belongs to */
        public MutableDateTime dateTime;
        /** The field of the date-time */
        public DateTimeFieldType chronology;

        public Stub(MutableDateTime dateTime, DateTimeFieldType chronology) {
            this.dateTime = dateTime;
            this.chronology = chronology;
        }

        //-----------------------------------------------------------------------

        private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
            // The date-time must be read first, because the field is looked up again from its
            // chronology. The read order must match writeObject.
            dateTime = (MutableDateTime) is.readObject();
            chronology = ((DateTimeFieldType2) is.readObject()).getField(dateTime.chronology);
        }

        private void writeObject(ObjectOutputStream os) throws IOException {
            os.writeObject(dateTime);
            // Only the field type is written; the field itself is rebuilt on read.
            os.writeObject(chronology.getType());
        }

    }
}
