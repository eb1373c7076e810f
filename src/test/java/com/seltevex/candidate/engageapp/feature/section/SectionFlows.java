package com.seltevex.candidate.engageapp.feature.section;

import static com.seltevex.candidate.engageapp.SignedIn.nextStarted;
import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;
import com.seltevex.candidate.reliance.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.robolectric.Robolectric;

import unnamed.BaseSectionFragment;
import unnamed.ExternalSectionFragment;
import unnamed.FormJsInterface;
import unnamed.GuideLineFragment;
import unnamed.PreFormFragment;
import unnamed.SectionStateType;

/** The section tests' shared steps: the way into a section from the access-code screen, and the stand-in's record. */
public final class SectionFlows {
    /**
     * Only static steps; never instantiated.
     */
    private SectionFlows() {
    }

    /**
     * Types the code on the access-code screen, opens the session screen it starts (submitting the
     * assessment's form first when it asks for one), then goes on to the section's first question.
     */
    static BaseSectionFragment enterSection(String code) {
        return toFirstQuestion(enter(code));
    }

    /**
     * Goes on from the guidelines and the instructions to the section, and waits until it shows its
     * first question or page.
     */
    public static BaseSectionFragment toFirstQuestion(SessionActivity screen) {
        click(shown(screen), R.id.btNext);      // guidelines
        // A second Next only when another page with Next is shown; a section without instructions
        // goes straight in.
        if (!(shown(screen) instanceof BaseSectionFragment) && shown(screen).getView().findViewById(R.id.btNext) != null) {
            click(shown(screen), R.id.btNext);  // the section's instructions
        }
        // Both the section and its first answer fragment must be present.
        waitFor(() -> shown(screen) instanceof BaseSectionFragment
                && ((BaseSectionFragment) shown(screen)).getCurrentAnswerFragment() != null);
        BaseSectionFragment section = (BaseSectionFragment) shown(screen);
        if (!(section instanceof ExternalSectionFragment)) {     // an external test starts with its page
            awaitQuestionInProgress(section);
        }
        return section;
    }

    /** Lets the start countdown and the question's preparation time run until the question is on. */
    static void awaitQuestionInProgress(BaseSectionFragment section) {
        waitUntil("the question in progress", () -> section.currentState.type == SectionStateType.QUESTION_PROGRESS);
    }

    /** Types the code on the access-code screen and taps Verify, then opens the session screen it starts. */
    public static SessionActivity enter(String code) {
        CodeVerificationActivity verify = Robolectric.buildActivity(CodeVerificationActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.tidt_verification)).setText(code);
        verify.findViewById(R.id.btnVerify).performClick();
        // The intent Verify started; the code must lead to the session screen.
        Intent next = nextStarted();
        assertEquals(SessionActivity.class.getName(), next.getComponent().getClassName());
        SessionActivity screen = Robolectric.buildActivity(SessionActivity.class, next).setup().get();
        // Lets the session screen attach its first fragment before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        if (shown(screen) instanceof PreFormFragment) {     // the assessment's form, submitted as its page does
            WebView form = shown(screen).getView().findViewById(R.id.preFormWebView);
            ((FormJsInterface) shadowOf(form).getJavascriptInterface("AndroidForms"))
                    .submitForm("[{\"name\":\"firstName\",\"value\":\"Asha\"},{\"name\":\"email\",\"value\":\"asha@mail.example\"}]", null);
            waitFor(() -> shown(screen) instanceof GuideLineFragment);
        }
        return screen;
    }

    public static Fragment shown(SessionActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.sectionContainer);
    }

    static void click(Fragment fragment, int id) {
        View view = fragment.getView().findViewById(id);
        view.performClick();
        // Runs the posted work, so the next shown() sees the fragment the click leads to.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given seconds pass on the main looper (timers, posted work). */
    static void idle(int seconds) {
        // Five 200 ms steps per second: idle(2) runs 10; zero or a negative count runs none.
        for (int i = 0; i < seconds * 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** The choice rows of the objective question on screen, laid out so the list binds them all. */
    static List<RadioButton> choiceRows(BaseSectionFragment section) {
        RecyclerView list = section.getCurrentAnswerFragment().getView().findViewById(R.id.choiceRecyclerView);
        // Robolectric lays nothing out by itself, so without this the list has no children; 1080
        // wide and up to 4000 high binds every row that fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<RadioButton> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children come in screen order, which is the shuffled order, not the question's
            // numbering.
            rows.add(list.getChildAt(i).findViewById(R.id.choiceRadioButton));
        }
        return rows;
    }

    /** A row of the question list's first tab (every question), laid out so the list binds them all. */
    static View listRow(BaseSectionFragment section, int index) {
        Fragment list = section.getChildFragmentManager().findFragmentById(R.id.containerQuestionListFragment);
        RecyclerView[] rows = {null};
        // Several tabs may exist at once; the first resumed one with more than index rows is used.
        waitUntil("the list's rows", () -> {
            for (Fragment tab : list.getChildFragmentManager().getFragments()) {
                RecyclerView recycler = tab.getView() == null ? null : tab.getView().findViewById(R.id.recyclerQuestions);
                if (tab.isResumed() && recycler != null && recycler.getAdapter().getItemCount() > index) {
                    rows[0] = recycler;
                    return true;
                }
            }
            return false;
        });
        rows[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows[0].layout(0, 0, 1080, 4000);
        // The index must fall within the rows laid out above, or this returns null.
        return rows[0].getChildAt(index);
    }

    /** The answers the stand-in holds for the running session's section candidate, with their files. */
    static JSONArray storedAnswers(StubBackend backend) throws Exception {
        return new JSONArray(backend.get("_stub/answers?c=" + CandidateApplication.Accessors.getSession().getCandidateToken()));
    }
}
