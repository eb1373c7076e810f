/*
 * Keys decoded images in the memory cache by a source string, plus an optional postprocessor cache
 * key and postprocessor name. Equality and hashing use all three fields, and a null part equals
 * only null, so a postprocessed key is never equal to the plain key of the same source.
 */
package unnamed;

import com.facebook.cache.common.CacheKey;

/**
 * The memory-cache key of a decoded image: its source and, for a postprocessed image, the
 * postprocessor's name and cache key.
 */
public final class CacheKey3 {
    public final String sourceString;
    public final CacheKey postprocessorCacheKey;
    public final String postprocessorName;

    public CacheKey3(String sourceString, CacheKey postprocessorCacheKey, String postprocessorName) {
        this.sourceString = sourceString;
        this.postprocessorCacheKey = postprocessorCacheKey;
        this.postprocessorName = postprocessorName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey3)) {
            return false;
        }
        CacheKey3 other = (CacheKey3) o;
        // sourceString must not be null, since both equals and hashCode call methods on it.
        return sourceString.equals(other.sourceString)
                && (postprocessorCacheKey == null ? other.postprocessorCacheKey == null : postprocessorCacheKey.equals(other.postprocessorCacheKey))
                && (postprocessorName == null ? other.postprocessorName == null : postprocessorName.equals(other.postprocessorName));
    }

    @Override
    public int hashCode() {
        int result = sourceString.hashCode();
        // A null field adds 0, which keeps the hash consistent with equals.
        result = 31 * result + (postprocessorCacheKey == null ? 0 : postprocessorCacheKey.hashCode());
        return 31 * result + (postprocessorName == null ? 0 : postprocessorName.hashCode());
    }

    @Override
    public String toString() {
        // The postprocessor cache key is left out, so keys that differ only in that key print the
        // same.
        return postprocessorName == null ? sourceString : sourceString + "#" + postprocessorName;
    }
}
