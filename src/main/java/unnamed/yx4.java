package unnamed;

/**
 * A calendar system of the copied Joda-Time code (Joda's Chronology): its zone, its fields and
 * duration fields, and instants built from field values.
 */
public abstract class yx4 {
    /** The same calendar in UTC (withUTC). */
    public abstract yx4 I();

    /** The same calendar in the zone (withZone). */
    public abstract yx4 J(Zone zone);

    /** The zone (getZone). */
    public abstract Zone m();

    /** The instant of a date and a millisecond of the day (getDateTimeMillis). */
    public abstract long k(int year, int monthOfYear, int dayOfMonth, int millisOfDay);

    /** The instant of a date and time (getDateTimeMillis). */
    public abstract long l(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond);

    /** The secondOfDay field. */
    public abstract ay4 A();

    /** The centuries duration field. */
    public abstract fy4 a();

    /** The secondOfMinute field. */
    public abstract ay4 B();

    /** The centuryOfEra field. */
    public abstract ay4 b();

    /** The seconds duration field. */
    public abstract fy4 C();

    /** The clockhourOfDay field. */
    public abstract ay4 c();

    /** The weekOfWeekyear field. */
    public abstract ay4 D();

    /** The clockhourOfHalfday field. */
    public abstract ay4 d();

    /** The weeks duration field. */
    public abstract fy4 E();

    /** The dayOfMonth field. */
    public abstract ay4 e();

    /** The weekyear field. */
    public abstract ay4 F();

    /** The dayOfWeek field. */
    public abstract ay4 f();

    /** The weekyearOfCentury field. */
    public abstract ay4 G();

    /** The dayOfYear field. */
    public abstract ay4 g();

    /** The weekyears duration field. */
    public abstract fy4 H();

    /** The days duration field. */
    public abstract fy4 h();

    /** The era field. */
    public abstract ay4 i();

    /** The eras duration field. */
    public abstract fy4 j();

    /** The year field. */
    public abstract ay4 K();

    /** The yearOfCentury field. */
    public abstract ay4 L();

    /** The yearOfEra field. */
    public abstract ay4 M();

    /** The years duration field. */
    public abstract fy4 N();

    /** The halfdayOfDay field. */
    public abstract ay4 n();

    /** The halfdays duration field. */
    public abstract fy4 o();

    /** The hourOfDay field. */
    public abstract ay4 p();

    /** The hourOfHalfday field. */
    public abstract ay4 q();

    /** The hours duration field. */
    public abstract fy4 r();

    /** The millis duration field. */
    public abstract fy4 s();

    /** The millisOfDay field. */
    public abstract ay4 t();

    /** The millisOfSecond field. */
    public abstract ay4 u();

    /** The minuteOfDay field. */
    public abstract ay4 v();

    /** The minuteOfHour field. */
    public abstract ay4 w();

    /** The minutes duration field. */
    public abstract fy4 x();

    /** The monthOfYear field. */
    public abstract ay4 y();

    /** The months duration field. */
    public abstract fy4 z();
}
