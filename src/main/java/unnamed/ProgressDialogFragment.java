/*
 * Base for dialog fragments that show a title, a hidden message line and up to three buttons from
 * one inflated layout. setTitle and setPositiveButton work before or after the view exists:
 * before, they store values in fields (for the button, together with a pending flag); after, they
 * write to the views at once. The lifecycle applies the stored state in order. onCreate registers
 * a back-press callback, onCreateView inflates the layout and sets the title, onViewCreated shows
 * any pending buttons, and onStart sizes the dialog and copies its cancel settings from the
 * SimpleProgressDialogFragment subclass.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.reliance.R;

import kotlin.jvm.functions.Function0;

public abstract class ProgressDialogFragment extends AppCompatDialogFragment
{
    /**
     * Text and a pending flag for the neutral button, read by onViewCreated once the view exists.
     */
    public String neutralText;
    public boolean neutralPending;
    public Function0<? extends Object> neutralCallback;
    public OnBackPressedCallback backPressCallback;
    /**
     * The inflated layout, set in onCreateView and null before then; every view lookup goes
     * through getBaseView, which throws while this is null.
     */
    public View baseView;
    /**
     * Button references cached in onCreateView; setPositiveButton looks the button up again
     * instead of using them.
     */
    public Button positiveButton;
    /**
     * Set by setPositiveButton when it is called before the view exists; onViewCreated then shows
     * the button with positiveText.
     */
    public boolean positivePending;
    public Function0<? extends Object> positiveCallback;
    public Button negativeButton;
    /**
     * A pending negative-button request, applied by onViewCreated with negativeText.
     */
    public boolean negativePending;
    public Function0<? extends  Object> negativeCallback;
    public Button neutralButton;
    public String positiveText;
    public String negativeText;
    public String title;
    public Drawable checkIcon;
    /**
     * The root of the inflated layout, the same object that onCreateView returns.
     */
    public View baseRootView;
    public Drawable errorIcon;

    /**
     * The title starts empty so that onCreateView falls back to the loading string unless setTitle
     * supplied one.
     */
    public ProgressDialogFragment() {
        this.title = "";
    }

    public final View getBaseView() {
        // Throws Kotlin's UninitializedPropertyAccessException if called before onCreateView has
        // run.
        if (this.baseView != null) return this.baseView;
        String s = "baseDataBinding";
        Intrinsics.throwUninitializedPropertyAccessException(s);
        throw null;
    }

    public void setPositiveButton(String text, final Function0<? extends Object> callback) {
        if (text == null) {
            Intrinsics.throwParameterIsNullException("text");
            throw null;
        }
        if (callback == null) {
            Intrinsics.throwParameterIsNullException("callback");
            throw null;
        }
        // With the view present, the button is shown and wired at once, and a click runs the
        // callback directly; otherwise the request is stored for onViewCreated.
        if (this.baseView != null) {
            Button button = (AppCompatButton)this.getBaseView().findViewById(R$id.button_positive);
            Intrinsics.checkExpressionValueIsNotNull(button, "baseDataBinding.button_positive");
            button.setVisibility(View.VISIBLE);
            button = (AppCompatButton)this.getBaseView().findViewById(R$id.button_positive);
            Intrinsics.checkExpressionValueIsNotNull(button, "baseDataBinding.button_positive");
            button.setText(text);
            button = (AppCompatButton)this.getBaseView().findViewById(R$id.button_positive);
            // Each call replaces the previous listener, so only the latest callback runs.
            button.setOnClickListener(new View.OnClickListener(){

              @Override
              public final void onClick(View view) {
                callback.invoke();
              }
            });
        }
        else {
            this.positivePending = true;
            this.positiveText = text;
            this.positiveCallback = callback;
        }
    }

    public final void setTitle(String title) {
        if (title == null) {
            Intrinsics.throwParameterIsNullException("title");
            throw null;
        }

        // A title set before the view exists is stored, and onCreateView later applies it in place
        // of the loading text.
        this.title = title;
        if (this.baseView != null) {
            TextView textView = (AppCompatTextView)this.getBaseView().findViewById(R$id.tv_title);
            Intrinsics.checkExpressionValueIsNotNull(textView, "baseDataBinding.tv_title");
            textView.setText(title);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as its lifecycle owner, so the dispatcher calls it only
        // while the fragment is started and drops it when the fragment is destroyed.
        this.backPressCallback = new DialogBackPressedCallback(this, true);
        ComponentActivity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        OnBackPressedCallback callback = this.backPressCallback;
        if (callback != null) {
            dispatcher.addCallback(this, callback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.throwParameterIsNullException("inflater");
            throw null;
        }

        super.onCreateView(inflater, container, savedInstanceState);
        Object[] logArgs = new Object[0];
        AppLog.tree.i("onCreateView", logArgs);
        // attachToRoot is false, so the fragment machinery adds the view to the container itself.
        View view = inflater.inflate(R.layout.fragment_base_progress_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026s_dialog,container,false)");
        this.baseView = view;
        AppCompatButton positive = (AppCompatButton)this.getBaseView().findViewById(R$id.button_positive);
        Intrinsics.checkExpressionValueIsNotNull(positive, "baseDataBinding.button_positive");
        this.positiveButton = positive;
        AppCompatButton negative = (AppCompatButton)this.getBaseView().findViewById(R$id.button_negative);
        Intrinsics.checkExpressionValueIsNotNull(negative, "baseDataBinding.button_negative");
        this.negativeButton = negative;
        AppCompatButton neutral = (AppCompatButton)this.getBaseView().findViewById(R$id.button_neutral);
        Intrinsics.checkExpressionValueIsNotNull(neutral, "baseDataBinding.button_neutral");
        this.neutralButton = neutral;
        TextView messageView = (AppCompatTextView)this.getBaseView().findViewById(R$id.tv_message);
        Intrinsics.checkExpressionValueIsNotNull(messageView, "baseDataBinding.tv_message");
        // The message line is hidden each time the view is created.
        messageView.setVisibility(View.GONE);
        String loading = getString(R.string.loading);
        Intrinsics.checkExpressionValueIsNotNull(loading, "getString(R.string.loading)");
        // For example, a title of "" becomes the loading string, while a non-empty title stored
        // earlier by setTitle is kept.
        if (this.title.length() == 0) {
            this.title = loading;
        }
        TextView titleView = (AppCompatTextView)this.getBaseView().findViewById(R$id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "baseDataBinding.tv_title");
        titleView.setText(this.title);
        // The freshly inflated view has no parent yet, so its root view is the view itself.
        View rootView = this.getBaseView().getRootView();
        Intrinsics.checkExpressionValueIsNotNull(rootView, "baseDataBinding.rootView");
        this.baseRootView = rootView;
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseRootView");
            throw null;
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // The cast requires every subclass to be a SimpleProgressDialogFragment, or onStart
            // throws ClassCastException. getDialog is null when the fragment is not shown as a
            // dialog, and the settings are then skipped.
            dialog.setCanceledOnTouchOutside(((SimpleProgressDialogFragment) this).cancelableOnTouchOutside);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(((SimpleProgressDialogFragment) this).cancelable);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full width and a height fitted
                // to the content; this runs after super.onStart, which shows the dialog.
                window.setLayout(-1, -2);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        // Both icons are loaded from the current context each time the view is created.
        this.checkIcon = ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_check_secondary);
        this.errorIcon = ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_exclamation_mark);
        Button neutralButton;
        // onCreateView has already set baseView, so these checks pass here; the pending flags are
        // never cleared, so a recreated view gets the same buttons again.
        if (this.negativePending) {
            if (this.baseView != null) {
                Button negativeButton  = (AppCompatButton)this.getBaseView().findViewById(R$id.button_negative);
                Intrinsics.checkExpressionValueIsNotNull(negativeButton, "baseDataBinding.button_negative");
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton = (AppCompatButton)this.getBaseView().findViewById(R$id.button_negative);
                Intrinsics.checkExpressionValueIsNotNull(negativeButton, "baseDataBinding.button_negative");
                negativeButton.setText(this.negativeText);
                negativeButton = (AppCompatButton)this.getBaseView().findViewById(R$id.button_negative);
                negativeButton.setOnClickListener(new ClickForwarder(this));
            }
        }

        if (this.neutralPending) {
            if (this.baseView != null) {
                neutralButton = (AppCompatButton)this.getBaseView().findViewById(R$id.button_neutral);
                Intrinsics.checkExpressionValueIsNotNull(neutralButton, "baseDataBinding.button_neutral");
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton = (AppCompatButton)this.getBaseView().findViewById(R$id.button_neutral);
                Intrinsics.checkExpressionValueIsNotNull(neutralButton, "baseDataBinding.button_neutral");
                neutralButton.setText(this.neutralText);
                neutralButton = (AppCompatButton)this.getBaseView().findViewById(R$id.button_neutral);
                neutralButton.setOnClickListener(new ToastClickListener(this));
            }
        }

        if (this.positivePending) {
            if (this.baseView != null) {
                neutralButton = (AppCompatButton)this.getBaseView().findViewById(R$id.button_positive);
                Intrinsics.checkExpressionValueIsNotNull(neutralButton, "baseDataBinding.button_positive");
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton = (AppCompatButton)this.getBaseView().findViewById(R$id.button_positive);
                Intrinsics.checkExpressionValueIsNotNull(neutralButton, "baseDataBinding.button_positive");
                neutralButton.setText(this.positiveText);
                neutralButton = (AppCompatButton)this.getBaseView().findViewById(R$id.button_positive);
                // The positive button gets a PositiveClickListener bound to this fragment, not a
                // direct call to the stored callback.
                neutralButton.setOnClickListener(new PositiveClickListener(this));
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
