/*
 * Subclass of the platform TimePickerDialog whose two constructors pass their arguments straight
 * through, with or without a theme resource. The onStop override only calls the superclass, so
 * lifecycle behaviour is the same as the parent's.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;

import androidx.annotation.Nullable;

public class TimePickerDialogWrapper extends TimePickerDialog {

    public TimePickerDialogWrapper(Context context, @Nullable TimePickerDialog.OnTimeSetListener listener, int hour, int minute, boolean is24HourView) {
        super(context, listener, hour, minute, is24HourView);
    }

    public TimePickerDialogWrapper(Context context, int theme, @Nullable TimePickerDialog.OnTimeSetListener listener, int hour, int minute, boolean is24HourView) {
        super(context, theme, listener, hour, minute, is24HourView);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
