package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

public class GuardedCheckBox extends AppCompatCheckBox {
    public boolean allowStateChange;

    public GuardedCheckBox(Context context) {
        super(context);
        allowStateChange = true;
    }

    /**
     * Sets the checked state directly, bypassing the guard, and re-enables the next
     * {@link #setChecked(boolean)} call.
     *
     * @param check if {@code true} then set checked else unchecked
     */
    public void setCheckedSilently(boolean check) {
        // Skips the super call when the state already matches, but the guard is still re-opened
        // below.
        if ((isChecked() != check)) {
            super.setChecked(check);
        }
        allowStateChange = true;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only the first setChecked after a silent set takes effect. Later calls are ignored until
        // setCheckedSilently runs again.
        if (allowStateChange) {
            allowStateChange = false;
            super.setChecked(checked);
        }
    }
}
