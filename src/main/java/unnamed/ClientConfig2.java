/*
 * Holds validated client settings and converts an underscore-style locale into a hyphenated
 * language tag.
 */
package unnamed;

import java.util.Locale;

public class ClientConfig2 {
    public final String clientIdentifier;
    public final String locale;
    public final HttpRequestor httpRequestor;
    public final int maxRetries;

    private ClientConfig2(String clientIdentifier, String locale, HttpRequestor httpRequestor, int maxRetries) {
        // The checks run in order: a null clientIdentifier, then a null httpRequestor, then a
        // negative maxRetries throws; zero retries is accepted.
        if (clientIdentifier == null) {
            throw new NullPointerException("clientIdentifier");
        } else if (httpRequestor == null) {
            throw new NullPointerException("httpRequestor");
        } else if (maxRetries < 0) {
            throw new IllegalArgumentException("maxRetries");
        } else {
            this.clientIdentifier = clientIdentifier;
            // converts "ll_CC[_variant]" into a "ll-CC" language tag
            if (locale == null) {
                locale = null;
            } else if (locale.contains("_") && !locale.startsWith("_")) {
                String[] parts = locale.split("_", 3);
                String language = parts[0];
                String country = parts[1];
                String variant = parts.length == 3 ? parts[2] : "";
                Locale parsedLocale = new Locale(language, country, variant);
                StringBuilder builder = new StringBuilder();
                builder.append(parsedLocale.getLanguage().toLowerCase());
                if (!parsedLocale.getCountry().isEmpty()) {
                    builder.append("-");
                    builder.append(parsedLocale.getCountry().toUpperCase());
                }
                locale = builder.toString();
            }
            this.locale = locale;
            this.httpRequestor = httpRequestor;
            this.maxRetries = maxRetries;
        }
    }
}
