/*
 * Exercises the footer shown under the code screen. It checks the agreement text and the practice
 * link, which starts a session whose first question is then reached and its HTML checked. It also
 * checks the terms link, which opens the in-app web view at the terms address.
 */
package com.seltevex.candidate.engageapp.feature.landing;

import static com.seltevex.candidate.engageapp.feature.landing.LandingFlows.codeVerificationIntent;
import static com.seltevex.candidate.engageapp.SignedIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.feature.section.SectionFlows;
import com.seltevex.candidate.engageapp.feature.webview.WebViewActivity;
import com.seltevex.candidate.reliance.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the landing screens' footer, here under the code screen. */
@RunWith(RobolectricTestRunner.class)
public class LandingBottomFragmentTest {
    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void practiceEntersThePracticeAssessmentAndReachesItsFirstQuestion() {
        CodeVerificationActivity screen = open();
        // The agreement line must show exactly the by_clicking_on_verify_you_agree_to_the string.
        assertEquals(screen.getString(R.string.by_clicking_on_verify_you_agree_to_the),
                ((TextView) screen.findViewById(R.id.tv_agreement_msg)).getText().toString());
        screen.findViewById(R.id.tv_practice_text).performClick();
        Intent next = nextStarted();
        assertEquals(SessionActivity.class.getName(), next.getComponent().getClassName());
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, next).setup().get();
        // Idling the main looper runs the work the session screen posted during setup before the
        // questions are walked.
        shadowOf(Looper.getMainLooper()).idle();
        WebView question = SectionFlows.toFirstQuestion(session).getCurrentAnswerFragment().getView().findViewById(R.id.questionWebView);
        // The question is rendered through loadDataWithBaseURL, so the shadow's record of that
        // call holds the HTML, and only a contains check is made on it.
        assertTrue(shadowOf(question).getLastLoadDataWithBaseURL().data.contains("Which of these is a colour?"));
    }

    @Test
    public void termsOpenInTheInAppBrowser() {
        CodeVerificationActivity screen = open();
        screen.findViewById(R.id.tv_terms_and_conditions).performClick();
        Intent next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The address reaches the web view under the "urlToOpen" extra.
        assertEquals("https://pages.app-vendor.example/terms/", next.getStringExtra("urlToOpen"));
    }

    private static CodeVerificationActivity open() {
        return Robolectric.buildActivity(CodeVerificationActivity.class, codeVerificationIntent()).setup().get();
    }
}
