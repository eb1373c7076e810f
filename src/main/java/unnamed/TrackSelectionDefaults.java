package unnamed;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

/** What a track selection does by default on the player's events. */
public final class TrackSelectionDefaults {

    /** A reset needs nothing of a selection by default. */
    public static void onReset(ExoTrackSelection selection) {
    }
}
