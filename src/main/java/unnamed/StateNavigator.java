package unnamed;

import androidx.fragment.app.Fragment;

import com.seltevex.candidate.engageapp.core.BaseStateActivity;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;

import kotlin.reflect.KClass;

/**
 * The screen SessionStateRouter drives: it opens the activity or shows the fragment a state asks
 * for, hears of errors, and leaves when the session is closed.
 */
public interface StateNavigator {
    /**
     * The activity is named by its Kotlin class, and the state that asked for it is passed along
     * with it.
     */
    void openState(KClass<? extends BaseStateActivity> activityClass, BaseState state);

    void showFragment(Fragment fragment, BaseState state);

    void onError(Throwable error);

    void exit();
}
