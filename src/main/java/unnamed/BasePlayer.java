/*
 * Answers navigation and playback queries from the abstract getters a concrete player supplies:
 * timeline, current window index, repeat mode, shuffle flag and playback state. hasNext and
 * hasPrevious are true only when the index methods return something other than -1, and those
 * return -1 for an empty timeline. isCurrentWindowDynamic fills one reusable window in place.
 * ListenerHolder wraps an event listener with a mutable pending flag and compares by the wrapped
 * listener.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.Player;

import androidx.annotation.Nullable;

/**
 * Abstract base {@link Player} which implements common implementation independent methods.
 */
public abstract class BasePlayer implements Player {

  /**
   * Filled in place by getWindow on each query, so no window object is allocated per call.
   */
  public final Timeline.Window window = new Timeline.Window();

  @Override
  public final boolean hasNext() {
    return getNextWindowIndex() != -1;
  }

  @Override
  public final boolean hasPrevious() {
    return getPreviousWindowIndex() != -1;
  }

  @Override
  public final boolean isCurrentWindowDynamic() {
    Timeline timeline = getCurrentTimeline();
    // The empty check comes first, so getWindow is never asked for an index in a timeline with no
    // windows.
    return !timeline.isEmpty()
        && timeline.getWindow(getCurrentWindowIndex(), window).isDynamic;
  }

  @Override
  public final boolean isPlaying() {
    // All three conditions must hold; for example, a ready player whose getPlayWhenReady is false
    // is not playing.
    return getPlaybackState() == 3
        && getPlayWhenReady()
        && getPlaybackSuppressionReason() == 0;
  }

  @Override
  public final int getPreviousWindowIndex() {
    Timeline timeline = getCurrentTimeline();
    if (timeline.isEmpty()) {
      return -1;
    }
    int windowIndex = getCurrentWindowIndex();
    // Only mode 1 is rewritten to 0 before asking the timeline; every other mode is passed through
    // unchanged.
    int repeatMode = getRepeatMode();
    // Repeat-one navigates like repeat-off
    return timeline.getPreviousWindowIndex(windowIndex, repeatMode == 1 ? 0 : repeatMode,
        getShuffleModeEnabled());
  }

  @Override
  public final int getNextWindowIndex() {
    Timeline timeline = getCurrentTimeline();
    if (timeline.isEmpty()) {
      return -1;
    }
    int windowIndex = getCurrentWindowIndex();
    int repeatMode = getRepeatMode();
    // Repeat-one navigates like repeat-off
    return timeline.getNextWindowIndex(windowIndex, repeatMode == 1 ? 0 : repeatMode,
        getShuffleModeEnabled());
  }

  /**
   * A single-method callback, so an event can be written as a function applied to one listener.
   */
  public interface ListenerInvoker {
    void invoke(Player.EventListener listener);
  }

  public static final class ListenerHolder {

    public final Player.EventListener listener;

    public boolean pending;

    public ListenerHolder(Player.EventListener listener) {
      this.listener = listener;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || ListenerHolder.class != obj.getClass()) {
        return false;
      }
      // Both equality and hashCode delegate to the wrapped listener, so two holders of the same
      // listener are equal; the constructor does not check for null, and a null listener makes
      // both methods throw.
      return listener.equals(((ListenerHolder) obj).listener);
    }

    @Override
    public int hashCode() {
      return listener.hashCode();
    }
  }
}
