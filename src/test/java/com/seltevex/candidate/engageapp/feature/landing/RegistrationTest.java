/*
 * Covers the registration form reached from a section's public landing link: first name, last name
 * and email or phone, then get started. A valid form leads to the session screen. Otherwise
 * validation puts the error on the first bad field, checking email format by default and phone
 * format once the alternate link is tapped. The open helper goes through DeepLinkActivity so the
 * form receives the same intent the link produces.
 */
package com.seltevex.candidate.engageapp.feature.landing;

import static com.seltevex.candidate.engageapp.SignedIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.feature.landing.deeplink.DeepLinkActivity;
import com.seltevex.candidate.engageapp.feature.landing.registration.RegistrationActivity;
import com.seltevex.candidate.reliance.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: registering through a section's public link (/landing/{id}). */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void aRegisteredCandidateEntersTheAssessment() {
        RegistrationActivity screen = open();
        fill(screen, "Asha", "Rao", "asha@mail.example");
        screen.findViewById(R.id.btnGetStarted).performClick();
        // Every field is filled and the email is well formed, so no field error blocks the request
        // and the session screen follows.
        assertEquals(SessionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theFirstMissingOrInvalidFieldGetsTheError() {
        RegistrationActivity screen = open();
        TextInputLayout firstName = screen.findViewById(R.id.til_firstName);
        TextInputLayout emailOrPhone = screen.findViewById(R.id.til_emailOrPhone);

        fill(screen, "", "Rao", "asha@mail.example");
        screen.findViewById(R.id.btnGetStarted).performClick();
        // Last name and email are valid here, so only the empty first name can carry the error.
        assertEquals(screen.getString(R.string.error_this_field_required), String.valueOf(firstName.getError()));

        fill(screen, "Asha", "Rao", "asha@");
        screen.findViewById(R.id.btnGetStarted).performClick();
        // Filling the first name clears its earlier error on the next submit.
        assertNull(firstName.getError());
        assertEquals(screen.getString(R.string.error_email), String.valueOf(emailOrPhone.getError()));

        // After this tap the same field is validated as a phone number, so "12345" yields
        // error_phone rather than error_email.
        screen.findViewById(R.id.tvAlterEmailPhone).performClick();
        fill(screen, "Asha", "Rao", "12345");
        screen.findViewById(R.id.btnGetStarted).performClick();
        assertEquals(screen.getString(R.string.error_phone), String.valueOf(emailOrPhone.getError()));
    }

    /** The registration screen as the app opens it, from the section's public link. */
    private static RegistrationActivity open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://candidate.example/landing/7001"));
        // Building the link screen starts registration with section 7001 in its extras, and
        // nextStarted picks up that intent.
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        return Robolectric.buildActivity(RegistrationActivity.class, nextStarted()).setup().get();
    }

    private static void fill(RegistrationActivity screen, String first, String last, String emailOrPhone) {
        ((EditText) screen.findViewById(R.id.tidt_firstName)).setText(first);
        ((EditText) screen.findViewById(R.id.tidt_lastName)).setText(last);
        ((EditText) screen.findViewById(R.id.tidt_emailOrPhone)).setText(emailOrPhone);
    }
}
