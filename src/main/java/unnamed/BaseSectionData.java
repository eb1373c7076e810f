/*
 * Mutable value holder for a section's progress: the current and maximum question numbers and the
 * elapsed and remaining time in milliseconds. The static copy and the masked constructor take a
 * bit mask whose bits 1, 2, 4 and 8 select, in field order, currentQuestion, maxQuestion,
 * timeElapsedInMillis and timeRemainingInMillis. equals, hashCode and toString compare, hash and
 * print all four fields.
 */
package unnamed;

public final class BaseSectionData{

    /**
     * Stores the four values as given, with no range checks.
     */
    public BaseSectionData(int i, int i2, long j, long j2) {
        this.currentQuestion = i;
        this.maxQuestion = i2;
        this.timeElapsedInMillis = j;
        this.timeRemainingInMillis = j2;
    }

    // Each set bit in i3 takes the matching value from baseSectionData instead of the argument.
    public static BaseSectionData copy(
            BaseSectionData baseSectionData,
            int i,
            int i2,
            long j,
            long j2,
            int i3
    ) {
        // Example: copy(d, 5, 0, 0L, 0L, 14) keeps the new currentQuestion 5 and takes the other
        // three values from d, since 14 sets bits 2, 4 and 8 but not bit 1.
        if ((i3 & 1) != 0) {
            i = baseSectionData.currentQuestion;
        }
        if ((i3 & 2) != 0) {
            i2 = baseSectionData.maxQuestion;
        }
        if ((i3 & 4) != 0) {
            j = baseSectionData.timeElapsedInMillis;
        }
        if ((i3 & 8) != 0) {
            j2 = baseSectionData.timeRemainingInMillis;
        }
        return new BaseSectionData(i, i2, j, j2);
    }

    // Each set bit in i3 replaces the matching argument with zero.
    public BaseSectionData(int i, int i2, long j, long j2, int i3) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        if ((i3 & 4) != 0) {
            j = 0L;
        }
        if ((i3 & 8) != 0) {
            j2 = 0L;
        }
        this.currentQuestion = i;
        this.maxQuestion = i2;
        this.timeElapsedInMillis = j;
        this.timeRemainingInMillis = j2;
    }

    public BaseSectionData() {
        // Mask 15 sets all four bits, so every field starts at zero whatever arguments are passed.
        this(0, 0, 0L, 0L, 15);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BaseSectionData) {
                BaseSectionData other = (BaseSectionData) o;
                if (this.currentQuestion == other.currentQuestion
                        && this.maxQuestion == other.maxQuestion
                        && this.timeElapsedInMillis == other.timeElapsedInMillis
                        && this.timeRemainingInMillis == other.timeRemainingInMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over all four fields in field order, with Long.hashCode
        // for the longs, so equal objects under equals hash alike.
        return ((this.currentQuestion * 31 + this.maxQuestion) * 31 + Long.hashCode(this.timeElapsedInMillis)) * 31
                + Long.hashCode(this.timeRemainingInMillis);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BaseSectionData(currentQuestion=");
        builder.append(this.currentQuestion);
        builder.append(", maxQuestion=");
        builder.append(this.maxQuestion);
        builder.append(", timeElapsedInMillis=");
        builder.append(this.timeElapsedInMillis);
        builder.append(", timeRemainingInMillis=");
        builder.append(this.timeRemainingInMillis);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Public and mutable, so equals and hashCode read whatever values the fields hold at call
     * time.
     */
    public int currentQuestion;
    public int maxQuestion;
    public long timeElapsedInMillis;
    public long timeRemainingInMillis;

}
