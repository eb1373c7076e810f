/*
 * Starts the language screen from its manifest entry, opens its language sheet and taps a row by
 * its displayed name. Picking another language must restart the screen as a new cleared task. Its
 * texts, and those of the code screen that opens next, must then be in the picked language.
 * Picking the language in use must start nothing. The main looper is idled after each step so
 * posted work, such as the sheet opening or the restart, finishes before the assertions.
 */
package com.seltevex.candidate.engageapp.feature.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;
import com.seltevex.candidate.reliance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the language screen (a manifest entry), its language sheet and the restart in the picked language. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocaleTest {

    @Test
    public void aPickedLanguageRestartsTheScreenInThatLanguage() {
        SelectLocaleActivity screen = start(manifestEntry());
        // The screen starts in English, so these are the English texts.
        assertEquals("Choose your language", text(screen, R.id.tvChooseLanguage));
        assertEquals("English", text(screen, R.id.tvCurrentLocale));

        pick(screen, "हिन्दी");
        Intent restart = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectLocaleActivity.class.getName(), restart.getComponent().getClassName());
        // Only the two task flags are masked out, so other flags on the restart intent do not
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        // Starting the captured intent plays the restart, which must now load the picked
        // language's strings.
        SelectLocaleActivity restarted = start(restart);
        assertEquals("अपनी भाषा चुनें", text(restarted, R.id.tvChooseLanguage));
        assertEquals("हिन्दी", text(restarted, R.id.tvCurrentLocale));
        assertEquals("आगे बढ़ें", text(restarted, R.id.btnNext));

        restarted.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CodeVerificationActivity.class.getName(), next.getComponent().getClassName());
        CodeVerificationActivity verification = Robolectric.buildActivity(CodeVerificationActivity.class, next).setup().get();
        // Idling lets the code screen finish its posted setup before its language label is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The code screen's language label is read under the same id as on the language screen.
        assertEquals("भाषा:", text(verification, R.id.tvChooseLanguage));
    }

    @Test
    public void pickingTheLanguageInUseRestartsNothing() {
        SelectLocaleActivity screen = start(manifestEntry());
        pick(screen, "English");
        // null means no intent was queued, so the pick started nothing.
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("English", text(screen, R.id.tvCurrentLocale));
    }

    /** The language screen as its manifest entry names it (nothing in the code starts it). */
    private static Intent manifestEntry() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, SelectLocaleActivity.class.getName());
        // resolveActivity returns non-null only when the manifest declares the activity.
        assertNotNull(intent.resolveActivity(app.getPackageManager()));
        return intent;
    }

    private static SelectLocaleActivity start(Intent intent) {
        SelectLocaleActivity activity = Robolectric.buildActivity(SelectLocaleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the current language, then the row of the given language in the sheet that opens. */
    private static void pick(SelectLocaleActivity screen, String language) {
        screen.findViewById(R.id.tvCurrentLocale).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by its fragment tag, so a change in that tag makes the pick fail with
        // the message below.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectLocaleBottomSheetDialog");
        assertNotNull("the language sheet did not open", sheet);
        RecyclerView rows = sheet.requireDialog().findViewById(R.id.recyclerLocales);
        // measure(0, 0) uses unspecified specs, and layout at 1000 by 1000 makes the RecyclerView
        // bind its rows; without layout it has no children to search.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Only rows bound within that area are searched, so a language laid out past it would not
        // be found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (language.equals(((TextView) row.findViewById(R.id.txtLocale)).getText().toString())) {
                row.performClick();
                // Idling after the click lets the pick close the sheet and queue any restart
                // before the caller checks.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no bound row shows the given name.
        throw new AssertionError("no row for " + language);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
