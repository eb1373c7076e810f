/*
 * An era field whose value is 1 at every instant and which can't be added to. Rounding treats the
 * whole timeline as a single era, setting only checks the value, and toString gives the era text.
 */
package unnamed;

/** An era field with a single era, value 1, shown as the given text (Joda's BasicSingleEraDateTimeField). */
public final class cz4 extends ay4 {
    public final String eraText;

    public cz4(String text) {
        this.eraText = text;
    }

    @Override
    public long a(long instant, int value) {
        throw new UnsupportedOperationException("era field is unsupported for addition");
    }

    @Override
    public long b(long instant, long value) {
        throw new UnsupportedOperationException("era field is unsupported for addition");
    }

    @Override
    public int c(long instant) {
        return 1;
    }

    @Override
    public fy4 j() {
        return b15.l(gy4.e);
    }

    @Override
    public int m() {
        return 1;
    }

    @Override
    public int o() {
        return 1;
    }

    @Override
    public fy4 q() {
        return null;
    }

    @Override
    public long w(long instant) {
        // The one era never ends, so the ceiling is the largest instant. The inherited w would
        // call a, which throws here.
        return Long.MAX_VALUE;
    }

    @Override
    public long x(long instant) {
        return Long.MIN_VALUE;
    }

    @Override
    public long y(long instant, int value) {
        // With bounds 1 to 1, only the value 1 is in range. The instant comes back unchanged,
        // since setting the sole era moves nothing.
        ViewUtils.verifyValueBounds(this, value, 1, 1);
        return instant;
    }

    @Override
    public String toString() {
        return eraText;
    }
}
