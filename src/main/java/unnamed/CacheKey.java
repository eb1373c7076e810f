/*
 * Immutable composite key of a zone, a date-time and an index. equals and hashCode use all three
 * fields, and two null fields count as equal, so equal keys always hash alike and the key works in
 * hash-based maps and sets.
 */
package unnamed;

/**
 * Key made of a zone, a date-time and an index.
 */
public class CacheKey {

    public final Zone token;
    public final EpochMillisDateTime domain;
    public final int index;

    public CacheKey(Zone token, EpochMillisDateTime domain, int index) {
        this.token = token;
        this.domain = domain;
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null)
            return false;

        // instanceof also accepts subclasses, so a subclass instance with the same three fields
        // compares equal.
        if (!(o instanceof CacheKey))
            return false;

        CacheKey other = (CacheKey) o;

        if (domain == null) {
            if (other.domain != null)
                return false;
        } else if (!domain.equals(other.domain))
            return false;

        if (index != other.index) {
            return false;
        }

        if (token == null) {
            if (other.token != null)
                return false;
        } else if (!token.equals(other.token))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Standard 31-multiplier hash in which a null field adds 0; for example, null domain,
        // index 2 and null token give ((31+0)*31+2)*31+0 = 29853.
        result = prime * result + ((domain == null) ? 0 : domain.hashCode());
        result = prime * result + index;
        result = prime * result + ((token == null) ? 0 : token.hashCode());
        return result;
    }
}
