/*
 * One click listener serves two SelectLocaleActivity buttons, picked by clickType. 0 applies the
 * initial locale and then starts CodeVerificationActivity, passing the activity twice. 1 shows the
 * locale bottom sheet.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;
import com.seltevex.candidate.engageapp.feature.locale.SelectLocaleActivity;

public final class SelectLocaleClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public SelectLocaleClickListener(int clickType,Object target) {
        this.clickType = clickType;
        this.target = target;
    }


    @Override
    public final void onClick(View v) {
        int i = this.clickType;
        if (i == 0) {
            SelectLocaleActivity.chooseInitialLocale((SelectLocaleActivity) this.target);
            CodeVerificationActivity.Companion companion = CodeVerificationActivity.Companion;
            // The locale call comes first, so the next screen is started only after it has run.
            CodeVerificationActivity.Companion.start$default(companion, (SelectLocaleActivity) this.target, (SelectLocaleActivity) this.target, false, 4);
        } else if (i == 1) {
            // The tag string lets the fragment manager find this dialog later.
            new SelectLocaleBottomSheetDialog().show(((SelectLocaleActivity) this.target).getSupportFragmentManager(), "SelectLocaleBottomSheetDialog");
        } else {
            // Any other clickType ends here, and throw null raises a NullPointerException.
            throw null;
        }
    }
}
