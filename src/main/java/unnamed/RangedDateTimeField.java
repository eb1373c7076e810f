/*
 * A date-time field whose value cycles from 0 to range-1. The range is how many unit durations fit
 * in a precise range duration, and the constructor rejects imprecise ranges and ranges smaller
 * than 2.
 */
package unnamed;

public class RangedDateTimeField extends PreciseUnitDateTimeField {
   public final int range;
   public final fy4 rangeField;

   public RangedDateTimeField(DateTimeFieldType2 type, fy4 duration, fy4 rangeDuration) {
      super(type, duration);
      if(rangeDuration.j()) {
         // For example, a range duration of 60000 ms with unitMillis 1000 gives 60.
         this.range = (int)(rangeDuration.h() / this.unitMillis);
         if(this.range < 2) {
            throw new IllegalArgumentException("The effective range must be at least 2");
         } else {
            this.rangeField = rangeDuration;
         }
      } else {
         throw new IllegalArgumentException("Range duration field must be precise");
      }
   }

   @Override
   public int get(long instant) {
      // Negative instants shift by one and count down from range-1 so the cycle stays continuous;
      // with unitMillis 1000 and range 60, instant -1 gives 59.
      return instant >= 0L?(int)(instant / this.unitMillis % this.range):this.range - 1 + (int)((instant + 1L) / this.unitMillis % this.range);
   }

   @Override
   public int getMaximumValue() {
      return this.range - 1;
   }

   @Override
   public fy4 getRangeDurationField() {
      return this.rangeField;
   }

   @Override
   public long set(long instant, int value) {
      Utils.verifyValueBounds(this, value, 0, this.range - 1);
      // Moves the instant by whole units from the current value to the target, keeping the part
      // below one unit.
      return (long)(value - this.get(instant)) * this.unitMillis + instant;
   }
}
