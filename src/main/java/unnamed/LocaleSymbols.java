package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** The era names of a locale, for printing and parsing era values. */
public final class LocaleSymbols {
    /** Era names indexed by era value. */
    public final String[] eras;
    /** Length of the longest era name. */
    public final int maxEraLength;
    /** Era value of each era name, matched ignoring case. */
    public final Map<String, Integer> parseEras;

    private LocaleSymbols(Locale locale) {
        eras = DateFormatSymbols.getInstance(locale).getEras();
        parseEras = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        int max = 0;
        for (int i = 0; i < eras.length; i++) {
            // Keys ignore case, so "ad" and "AD" find the same era. A later era with an equal name
            // replaces the earlier index.
            parseEras.put(eras[i], i);
            // With eras "BC" and "AD" this gives 2.
            max = Math.max(max, eras[i].length());
        }
        maxEraLength = max;
    }

    public static LocaleSymbols forLocale(Locale locale) {
        // null falls back to the default locale at the time of the call.
        return new LocaleSymbols(locale == null ? Locale.getDefault() : locale);
    }
}
