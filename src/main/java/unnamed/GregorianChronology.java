/*
 * Gregorian calendar rules, served as cached instances per zone. getInstanceWithMinDays keeps a
 * seven-slot array for each zone, indexed by the minimum days in the first week minus one, and
 * fills a slot lazily under a lock on that array. UTC instances are built directly, while any
 * other zone wraps the UTC instance with the same week setting through ZonedChronology.
 * readResolve sends deserialized objects through the same cache, and the overrides supply the
 * leap-year rule, the millis at the start of a year, fixed averages and year limits.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class GregorianChronology extends BasicChronology {
    public static final long serialVersionUID = -861407383323710522L;
    public static final ConcurrentHashMap<Zone, GregorianChronology[]> chronologyCache = new ConcurrentHashMap<>();
    public static final GregorianChronology UTC = getInstance(Zone.UTC);



    public static GregorianChronology getInstance(Zone zone) {
        return getInstanceWithMinDays(zone, 4);
    }

    public GregorianChronology(yx4 chronology, Object param,int minDaysInFirstWeek) {
        super(chronology, (Object) null, minDaysInFirstWeek);
    }

    private Object readResolve() {
        int minDaysInFirstWeek = Q;
        // A zero here falls back to 4, the same value getInstance uses.
        if(minDaysInFirstWeek == 0){
            minDaysInFirstWeek = 4;
        }
        return this.d == null ? getInstanceWithMinDays(Zone.UTC,minDaysInFirstWeek) : getInstanceWithMinDays(this.d.m(),minDaysInFirstWeek);
    }

    public static GregorianChronology getInstanceWithMinDays(Zone zone, int minDaysInFirstWeek) {
        if(zone == null){
            zone = Zone.getDefault();
        }
        GregorianChronology[] chronologies = chronologyCache.get(zone);
        if(chronologies == null){
            chronologies = new GregorianChronology[7];
            // putIfAbsent makes two callers racing on a new zone settle on one shared array.
            GregorianChronology[] oldChronologies = chronologyCache.putIfAbsent(zone,chronologies);
            if(oldChronologies != null) {
                chronologies = oldChronologies;
            }
        }
        GregorianChronology chronology;
        try {
            // Values below 1 or above 7 fall outside the array and are reported as an
            // IllegalArgumentException.
            chronology = chronologies[minDaysInFirstWeek - 1];
        }catch (ArrayIndexOutOfBoundsException e){
            throw new IllegalArgumentException(ViewUtils2.concatInt("Invalid min days in first week: ",minDaysInFirstWeek));
        }
        if(chronology == null){
            synchronized (chronologies){
                // The slot is read again inside the lock, so a thread that waited does not replace
                // an instance another thread has just stored.
                chronology = chronologies[minDaysInFirstWeek - 1];
                if(chronology == null){
                    if(zone == Zone.UTC){
                        chronology = new GregorianChronology(null,null,minDaysInFirstWeek);
                    }else {
                        // The UTC instance with the same setting is fetched first, by recursing
                        // into the UTC array, and is then wrapped for the zone.
                        chronology = getInstanceWithMinDays(Zone.UTC, minDaysInFirstWeek);
                        chronology = new GregorianChronology(ZonedChronology.S(chronology,zone),null,minDaysInFirstWeek);
                    }
                    chronologies[minDaysInFirstWeek - 1] = chronology;
                }
            }
        }
        return chronology;
    }

    @Override
    public yx4 I() {
        return UTC;
    }

    @Override
    public yx4 J(Zone zone) {
        // A null zone means the default zone, as in getInstanceWithMinDays.
        if (zone == null) {
            zone = Zone.getDefault();
        }
        if (zone == m()) {
            return this;
        }
        // Other zones come from the shared cache with this instance's week setting.
        return getInstanceWithMinDays(zone, Q);
    }

    @Override
    public void O(wy4.a fields) {
        if (this.d == null) {
            super.O(fields);
        }
    }

     @Override
     public long Q(int year) {
         int leapYears;
         int i = year / 100;
         if (year < 0) {
             leapYears = ((year + 3) >> 2) - i + ((i + 3) >> 2) - 1;
         } else {
             leapYears = (year >> 2) - i + (i >> 2);
             if (p0(year)) {
                 leapYears--;
             }
         }
         // The formula gives 719527 days for 1970, so 1970 maps to 0. For 2000, leap years are 500
         // - 20 + 5 - 1 = 484, because 2000 is itself leap and has not yet passed. That gives
         // 730000 + 484 - 719527 = 10957 days, times 86400000 millis per day.
         return (((((long) leapYears) + (((long) year) * 365)) - 719527) * 86400000L);
     }
 
     @Override
     public boolean p0(int year) {
         // A year is leap when it divides by 4 and not by 100, unless it divides by 400, so 1900
         // is not leap and 2000 is.
         return (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
     }
 
     // Average millis per year
     @Override
     public long T() {
         // This is 365.2425 days × 86400000 millis per day.
         return 31556952000L;
     }
 
     // Half of the average millis per year
     @Override
     public long U() {
         return 15778476000L;
     }
 
     // Average millis per month
     @Override
     public long S() {
         // This is the average year divided by twelve: 31556952000 / 12.
         return 2629746000L;
     }
 
     // Largest supported year
     @Override
     public int c0() {
         return 292278993;
     }
 
     // Smallest supported year
     @Override
     public int e0() {
         return -292275054;
     }
 
     // Approximate millis at the epoch, divided by two
     @Override
     public long R() {
         return 31083597720000L;
     }
}
