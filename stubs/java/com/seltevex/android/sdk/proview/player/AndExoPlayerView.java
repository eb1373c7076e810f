package com.seltevex.android.sdk.proview.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Stand-in for AndExoPlayerView of the AndExoPlayer library, which is not served: a small player
 * view on the served ExoPlayer 2.14.2 (exoplayer-core). It plays {@link #videoPath} from
 * {@link #startPosition} on a surface while its lifecycle owner is started, and releases the player
 * when the owner stops. No controls (exoplayer-ui isn't served either).
 */
public class AndExoPlayerView extends FrameLayout implements LifecycleEventObserver {
    public String videoPath;
    public long startPosition;
    private final SurfaceView surface;
    private SimpleExoPlayer player;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLifeCycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START && player == null && videoPath != null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            player.setVideoSurfaceView(surface);
            player.setMediaItem(MediaItem.fromUri(Uri.parse(videoPath)), startPosition);
            player.prepare();
            player.setPlayWhenReady(true);
        } else if (event == Lifecycle.Event.ON_STOP && player != null) {
            startPosition = player.getCurrentPosition();
            player.release();
            player = null;
        }
    }
}
