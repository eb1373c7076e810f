/*
 * Full-screen activity that plays one video. launch packs the title, path and start position into
 * an Intent, and onCreate reads them back to set the toolbar title and configure the
 * AndExoPlayerView. The close button finishes the activity. View lookups go through a lazily built
 * map from id to view, so each view that is found costs one findViewById call.
 */
package com.seltevex.android.sdk.proview.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.android.sdk.proview.R;

import java.util.HashMap;

import unnamed.Intrinsics;

public final class FullScreenPlayerView extends AppCompatActivity {
    /**
     * Created on the first lookup and keyed by boxed view id.
     */
    public HashMap _$_findViewCache;

    public static final void launch(Context context, String videoTitle, String videoPath, long startPosition) {
        Intent intent = new Intent(context, FullScreenPlayerView.class);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("video_title", videoTitle);
        // Stored as a long so that getLongExtra can read it back; a missing extra starts playback
        // at 0.
        intent.putExtra("video_start_pos", startPosition);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.proview_player_activity_full_screen);
        TextView textView = (AppCompatTextView) _$_findCachedViewById(R.id.toolbarTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "toolbarTitle");
        // A missing title extra yields null text.
        textView.setText(getIntent().getStringExtra("video_title"));
        AndExoPlayerView andExoPlayerView = (AndExoPlayerView) _$_findCachedViewById(R.id.andExoPlayerView);
        andExoPlayerView.setLifeCycleOwner(this);
        String stringExtra = getIntent().getStringExtra("video_path");
        long longExtra = getIntent().getLongExtra("video_start_pos", 0);
        // The path is assigned without a check, so a launch without video_path leaves it null.
        andExoPlayerView.videoPath = stringExtra;
        andExoPlayerView.startPosition = longExtra;
        ((AppCompatImageView) _$_findCachedViewById(R.id.ivClose)).setOnClickListener(view -> finish());
    }

    // Looks up a view by id, caching the result for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null result is cached too, which leaves get returning null, so an id absent from the
        // layout is searched again on every call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
