/*
 * Shows a fixed screen for a section the app cannot display; its only action, the close button,
 * ends the activity.
 */
package com.seltevex.candidate.engageapp.feature.section.unsupportedsection;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.reliance.R;

public final class UnsupportedSectionActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_unsupported_section);
        ((AppCompatButton) findViewById(R.id.btnCloseButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // No result is set before finishing, so a caller started for a result gets the
                // default cancelled result.
                UnsupportedSectionActivity.this.finish();
            }
        });
    }
}
