package com.seltevex.candidate.engageapp.feature.auth_regisration;

import static com.seltevex.candidate.engageapp.SignedIn.tap;
import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;
import com.seltevex.candidate.reliance.R;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.OtpFragmentScreen;
import unnamed.OtpVerificationFragment;
import unnamed.RegistrationFragment;

/** Sign-in with a mailed one-time password and registration, from the app's start to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule public StubBackend backend = new StubBackend();

    private Application app;
    private RelianceAuthActivity auth;

    /**
     * This runs after the rule's before, which has already dropped the cached preference store, so
     * prefs() belongs to this test's application. Blanking the tokens, the candidate and the
     * cached token means the start finds no session.
     */
    @Before
    public void noSession() {
        app = RuntimeEnvironment.getApplication();
        prefs().putValue("PREF_OAUTH_RELIANCE", "");
        prefs().putValue("PREF_CANDIDATE", "");
        RelianceApplication.cachedToken = "";
    }

    @Test
    public void aRegisteredUserSignsInWithTheMailedCodeAndTheNextStartGoesToTheDashboard() throws Exception {
        // The user is registered straight on the backend, so only the sign-in path is driven
        // through the screens.
        backend.post("candidate/register", new JSONObject().put("first_name", "Asha").put("username", "asha@mail.example"));
        openSignIn();

        type(R.id.tidt_email, "asha@mail.example");
        click(R.id.tvSendOtp);
        waitFor(() -> screen() instanceof OtpVerificationFragment);
        // The code screen repeats the address in its tvPhoneNumber field.
        assertEquals("asha@mail.example", text(R.id.tvPhoneNumber));

        type(R.id.tidt_otp, codeSentTo("asha@mail.example"));
        click(R.id.tvSubmitOtp);
        assertEquals(DashBoardActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(prefs().getString("PREF_OAUTH_RELIANCE").contains("refresh_token"));
        assertTrue(prefs().getString("PREF_CANDIDATE").contains("asha@mail.example"));

        // A second start from the launcher finds the stored session and skips sign-in.
        assertEquals(DashBoardActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }

    @Test
    public void aNewUserRegistersAndSignsInWithTheCodeSent() throws Exception {
        openSignIn();
        click(R.id.tv_register_now);
        waitFor(() -> screen() instanceof RegistrationFragment);

        type(R.id.tidt_firstName, "Ravi");
        type(R.id.tidt_email, "ravi@mail.example");
        click(R.id.tvRegisterNow);
        waitFor(() -> screen() instanceof OtpVerificationFragment);
        // tap goes through the window's touch dispatch to whatever lies on top at that point,
        // unlike performClick, so it tests what is really covered.
        tap(auth.findViewById(R.id.tv_sign_in));        // the registration under the code screen takes no tap
        assertTrue(screen() instanceof OtpVerificationFragment);

        type(R.id.tidt_otp, codeSentTo("ravi@mail.example"));
        click(R.id.tvSubmitOtp);
        assertEquals(DashBoardActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(prefs().getString("PREF_CANDIDATE").contains("\"first_name\":\"Ravi\""));
    }

    @Test
    public void aBlankOrMalformedEmailGetsAFieldErrorAndNoCode() throws Exception {
        openSignIn();
        click(R.id.tvSendOtp);
        assertEquals("Please enter your email.", error(R.id.til_email));

        type(R.id.tidt_email, "asha@mail");
        click(R.id.tvSendOtp);
        assertEquals("Please enter a valid email.", error(R.id.til_email));
        // Half a second of looper time lets any delayed step run before checking that the screen
        // did not move on.
        idle(500);
        assertTrue(screen() instanceof OtpFragmentScreen);
    }

    @Test
    public void anUnknownEmailIsToldSoAndStaysOnSignIn() throws Exception {
        openSignIn();
        type(R.id.tidt_email, "nobody@mail.example");
        click(R.id.tvSendOtp);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account is registered for nobody@mail.example.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof OtpFragmentScreen);
        // The send button must be enabled again after the refusal, so the user can correct the
        // address.
        assertTrue(screen().getView().findViewById(R.id.tvSendOtp).isEnabled());
    }

    @Test
    public void aWrongCodeIsRefusedAndNothingIsStored() throws Exception {
        backend.post("candidate/register", new JSONObject().put("first_name", "Mina").put("username", "mina@mail.example"));
        openSignIn();
        type(R.id.tidt_email, "mina@mail.example");
        click(R.id.tvSendOtp);
        waitFor(() -> screen() instanceof OtpVerificationFragment);

        // An empty code is refused on the field, with no waiting for a request.
        click(R.id.tvSubmitOtp);
        assertEquals("Please enter the one-time password.", error(R.id.til_otp));

        String code = codeSentTo("mina@mail.example");
        // Picks a code that differs from the mailed one: 000000, unless that was sent, in which
        // case 111111.
        type(R.id.tidt_otp, code.equals("000000") ? "111111" : "000000");
        click(R.id.tvSubmitOtp);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid username and password combination", ShadowToast.getTextOfLatestToast());
        assertTrue(screen().getView().findViewById(R.id.tvSubmitOtp).isEnabled());
        // The empty string noSession stored shows that the refused exchange stored no tokens.
        assertEquals("", prefs().getString("PREF_OAUTH_RELIANCE"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registrationNeedsAFirstNameAndANewEmail() throws Exception {
        backend.post("candidate/register", new JSONObject().put("first_name", "Asha").put("username", "asha@mail.example"));
        openSignIn();
        click(R.id.tv_register_now);
        waitFor(() -> screen() instanceof RegistrationFragment);

        type(R.id.tidt_email, "asha@mail.example");
        click(R.id.tvRegisterNow);
        // The missing first name is reported, even though the email is also already taken.
        assertEquals("Please enter your first name.", error(R.id.til_firstName));

        type(R.id.tidt_firstName, "Asha");
        click(R.id.tvRegisterNow);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Username \"asha@mail.example\" has already been taken.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof RegistrationFragment);
    }

    static AppConfig prefs() {
        return CandidateApplication.Accessors.getSharedPreferenceHelper();
    }

    /** From the launcher with no session to the sign-in screen. */
    private void openSignIn() {
        Intent next = startFromLauncher();
        assertEquals(RelianceAuthActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built with the very intent the splash started, and idle(0) lets its
        // first fragment transaction commit before screen() is read.
        auth = Robolectric.buildActivity(RelianceAuthActivity.class, next).setup().get();
        idle(0);
        assertTrue(screen() instanceof OtpFragmentScreen);
    }

    private Intent startFromLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash runs with the launch intent as the launcher would start it; nextActivity then
        // moves the looper's clock until it opens the next screen.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return nextActivity();
    }

    private Intent nextActivity() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it took; getNextStartedActivity
        // removes each intent from Robolectric's queue, so each is returned once.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The fragment the sign-in container shows on top. */
    private Fragment screen() {
        return auth.getSupportFragmentManager().findFragmentById(R.id.relianceAuthFrameLayout);
    }

    private View view(int id) {
        View view = screen().getView().findViewById(id);
        // Fails here with a plain assertion when the current screen lacks the id.
        assertNotNull(view);
        return view;
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        // performClick returns true only when a click listener ran, so this also fails when the
        // view has none.
        assertTrue(view(id).performClick());
        idle(0);
    }

    private String text(int id) {
        return ((android.widget.TextView) view(id)).getText().toString();
    }

    private String error(int id) {
        CharSequence error = ((TextInputLayout) view(id)).getError();
        // null when the layout shows no error.
        return error == null ? null : error.toString();
    }

    private String codeSentTo(String user) throws Exception {
        // Takes the first run of six digits in the newest message to that user.
        Matcher code = Pattern.compile("\\d{6}").matcher(backend.lastMessageTo(user));
        assertTrue(code.find());
        return code.group();
    }

    private static void idle(long millis) {
        // With zero millis this runs only the tasks already due, without moving the looper's
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
