/*
 * Holds the views of the post-recording screen as final fields, along with the submit state that a
 * concrete binding applies to them. The constructor passes the root and localFieldCount to
 * ViewDataBinding and then stores each view it is given. Callers read views straight from the
 * public fields and hand a new state in through setState. How each view reacts to that state is
 * left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the screen after a room recording (proview_layout_env_post_recording): its views and
 * its one variable, the submit state. RetakeBindingImpl binds it.
 */
public abstract class ProviewLayoutEnvPostRecordingBinding extends ViewDataBinding {
    public final AppCompatButton btnRetake;
    public final AppCompatButton btnSubmit;
    /**
     * The three Group fields are ConstraintLayout groups, so setting one group's visibility shows
     * or hides every view it references at once.
     */
    public final Group groupButtons;
    public final Group groupSuccessGone;
    public final Group groupSuccessVisible;
    public final View header;
    public final AppCompatImageView ivTickMark;
    public final LinearLayout retakeSubmitHolder;
    public final ProgressBar submitProgressBar;
    public final ProgressBar successProgressBar;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvDescriptionSuccess;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTitleSuccess;

    /**
     * Protected so the concrete binding can store and read the last state it was given; it holds
     * null until a subclass assigns it.
     */
    protected EnvironmentViewState state;

    /**
     * localFieldCount is the number of observable fields the concrete binding tracks, and it goes
     * to ViewDataBinding unchanged.
     */
    protected ProviewLayoutEnvPostRecordingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatButton btnRetake, AppCompatButton btnSubmit, Group groupButtons, Group groupSuccessGone,
            Group groupSuccessVisible, View header, AppCompatImageView ivTickMark, LinearLayout retakeSubmitHolder,
            ProgressBar submitProgressBar, ProgressBar successProgressBar, AppCompatTextView tvDescription,
            AppCompatTextView tvDescriptionSuccess, AppCompatTextView tvTitle, AppCompatTextView tvTitleSuccess) {
        super(bindingComponent, root, localFieldCount);
        this.btnRetake = btnRetake;
        this.btnSubmit = btnSubmit;
        this.groupButtons = groupButtons;
        this.groupSuccessGone = groupSuccessGone;
        this.groupSuccessVisible = groupSuccessVisible;
        this.header = header;
        this.ivTickMark = ivTickMark;
        this.retakeSubmitHolder = retakeSubmitHolder;
        this.submitProgressBar = submitProgressBar;
        this.successProgressBar = successProgressBar;
        this.tvDescription = tvDescription;
        this.tvDescriptionSuccess = tvDescriptionSuccess;
        this.tvTitle = tvTitle;
        this.tvTitleSuccess = tvTitleSuccess;
    }

    /**
     * Abstract: the concrete binding decides how each view reflects the given
     * EnvironmentViewState.
     */
    public abstract void setState(EnvironmentViewState state);
}
