package com.seltevex.android.sdk.proview.feature.base;

/**
 * Host of the pre-flight steps: a step hands over its State when it is done, and asks the host to
 * pause or resume while it shows an error.
 */
public interface StateManager {
    void setState(State state);

    void pause();

    void resume();

    void notifyStateChanged();
}
