/*
 * Holds the per-renderer results of mapping track groups as a record of final fields whose arrays
 * are stored as passed, not copied, plus a separate group array kept in unmappedTrackGroups.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class BaseTrackSelectionResult extends MappedTrackInfoBase {

    public static final class TrackSelectionResult {

        public final int rendererCount;
        public final TrackGroupArray[] trackGroups;
        public final int[] rendererSupports;
        public final int[][][] trackFormatSupport;
        public final int[] adaptiveSupport;
        public final TrackGroupArray unmappedTrackGroups;

        public TrackSelectionResult(
                int[] rendererSupports,
                TrackGroupArray[] trackGroups,
                int[] adaptiveSupport,
                int[][][] trackFormatSupport,
                TrackGroupArray unmappedTrackGroups) {
            this.rendererSupports = rendererSupports;
            this.trackGroups = trackGroups;
            this.trackFormatSupport = trackFormatSupport;
            this.adaptiveSupport = adaptiveSupport;
            this.unmappedTrackGroups = unmappedTrackGroups;
            // Derived from rendererSupports alone, so a support array of length 3 gives
            // rendererCount 3 whatever the lengths of the other arrays.
            this.rendererCount = rendererSupports.length;
        }
    }
}
