package unnamed;

import com.google.android.exoplayer2.source.chunk.MediaChunk;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A base class for {@link TrackSelection} implementations.
 */
public abstract class BaseTrackSelection implements ExoTrackSelection {

  /**
   * The selected {@link TrackGroup}.
   */
  public final TrackGroup trackGroup;
  /**
   * The number of selected tracks within the {@link TrackGroup}. Always greater than zero.
   */
  public final int trackCount;
  /**
   * The indices of the selected tracks in {@link #trackGroup}, in order of decreasing bandwidth.
   */
  public final int[] tracks;
  /**
   * The {@link Format}s of the selected tracks, in order of decreasing bandwidth.
   */
  public final Format[] formats;
  /**
   * For each selected track, the elapsed realtime until which it is blacklisted.
   */
  public final long[] blacklistUntilTimes;

  public int hashCode;

  /**
   * @param group  The {@link TrackGroup}. Must not be null.
   * @param tracks The indices of the selected tracks within the {@link TrackGroup}. Must not be
   *               null or empty. May be in any order.
   */
  public BaseTrackSelection(TrackGroup group, int... tracks) {
    Providers.checkArgument(tracks.length > 0);
    if (group == null) {
      throw null;
    }
    this.trackGroup = group;
    this.trackCount = tracks.length;

    // Set the formats, sorted in order of decreasing bandwidth.
    formats = new Format[trackCount];
    for (int i = 0; i < tracks.length; i++) {
      formats[i] = group.getFormat(tracks[i]);
    }
    Arrays.sort(formats, new FormatBitrateComparator());

    // Set the format indices in the same order.
    this.tracks = new int[trackCount];
    for (int i = 0; i < trackCount; i++) {
      this.tracks[i] = group.indexOf(formats[i]);
    }

    blacklistUntilTimes = new long[trackCount];
  }

  @Override
  public void enable() {
    // do nothing
  }

  @Override
  public void disable() {
    // do nothing
  }

  @Override
  public void onPlaybackSpeed(float playbackSpeed) {
    // do nothing
  }

  @Override
  public final int length() {
    return tracks.length;
  }

  @Override
  public final boolean blacklist(int index, long exclusionDurationMs) {
    long nowMs = SystemClock.elapsedRealtime();
    boolean canExclude = isBlacklisted(index, nowMs);
    for (int i = 0; i < trackCount && !canExclude; i++) {
      canExclude = i != index && !isBlacklisted(i, nowMs);
    }
    if (!canExclude) {
      return false;
    }
    blacklistUntilTimes[index] =
        Math.max(blacklistUntilTimes[index],
            MathUtil.addWithOverflowDefault(nowMs, exclusionDurationMs, Long.MAX_VALUE));
    return true;
  }

  /**
   * Returns whether the track at the specified index in the selection is blacklisted.
   *
   * @param index the index of the track in the selection.
   * @param nowMs The current time in the timebase of {@link SystemClock#elapsedRealtime()}.
   */
  public final boolean isBlacklisted(int index, long nowMs) {
    return blacklistUntilTimes[index] > nowMs;
  }

  // Track groups are compared by identity, not by value.
  @SuppressWarnings({"ReferenceEquality", "EqualsGetClass"})
  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BaseTrackSelection other = (BaseTrackSelection) obj;
    return trackGroup == other.trackGroup && Arrays.equals(tracks, other.tracks);
  }

  @Override
  public int hashCode() {
    if (hashCode == 0) {
      int result = System.identityHashCode(trackGroup);
      result = 31 * result + Arrays.hashCode(tracks);
      hashCode = result;
    }
    return hashCode;
  }

  // Formats are compared by identity.
  @SuppressWarnings("ReferenceEquality")
  @Override
  public final int indexOf(Format format) {
    for (int i = 0; i < trackCount; i++) {
      if (formats[i] == format) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int indexOf(int indexInTrackGroup) {
    for (int i = 0; i < trackCount; i++) {
      if (tracks[i] == indexInTrackGroup) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int getIndexInTrackGroup(int index) {
    return tracks[index];
  }

  public void onReset() {
    TrackSelectionDefaults.onReset(this);
  }

  @Override
  public final TrackGroup getTrackGroup() {
    return trackGroup;
  }

  @Override
  public final Format getSelectedFormat() {
    return formats[getSelectedIndex()];
  }

  @Override
  public final int getSelectedIndexInTrackGroup() {
    return tracks[getSelectedIndex()];
  }

  @Override
  public final Format getFormat(int index) {
    return formats[index];
  }

  @Override
  public int evaluateQueueSize(
      long playbackPositionUs, List<? extends MediaChunk> queue) {
    return queue.size();
  }

  /**
   * Compares two format in decreasing bandwidth order.
   */
  public static final class FormatBitrateComparator implements Comparator<Format> {

    @Override
    public int compare(Format a, Format b) {
      return b.bitrate - a.bitrate;
    }
  }
}
