/*
 * Drives a registration screen. onCreateView inflates the layout, gets an AuthViewModel through a
 * ViewModelProvider, attaches click, text and editor listeners, and observes the view model's
 * state. The static helpers validate the first name and email fields, post a loading state, and
 * start an RxJava registration call that runs on an IO thread and reports back on the main thread.
 * handleViewState turns loading, success and error states into progress bar and button changes, or
 * opens OTP verification with the entered email. Form fields are looked up through a per-fragment
 * view cache that is cleared when the view goes away.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.data.model.auth.RelianceRegisterBody;
import com.seltevex.candidate.reliance.R;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RegistrationFragment extends BaseFragment2 {

    /**
     * Set only in onCreateView; the helpers below throw if they read it before that.
     */
    public View rootView;
    public CandidateAuthService authRepository;
    public AuthViewModel authViewModel;
    /**
     * Raw map from boxed view id to the View found for it, filled lazily by findCachedView.
     */
    public HashMap viewCache;


    /**
     * Returns the inflated layout, or throws an uninitialized-property exception naming "mView" if
     * onCreateView has not set it.
     */
    public static final View getRootLayout(RegistrationFragment registrationFragment) {
        View view = registrationFragment.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        return view;
    }


    /**
     * Puts a new OtpFragmentScreen into the auth frame layout.
     */
    public static final void showAuthStep(RegistrationFragment registrationFragment) {
        OtpFragmentScreen otpFragmentScreen = new OtpFragmentScreen();
        ViewUtils.replaceFragment(registrationFragment, R.id.relianceAuthFrameLayout, otpFragmentScreen);
    }


    /**
     * The checks form a chain: a blank first name, then a blank email, then a malformed email,
     * each run only if the one before passed. So at most one field error is set per call. For
     * example, an empty first name with the email "abc" marks only the first name.
     */
    public static final void validateAndRegister(RegistrationFragment registrationFragment) {
        TextInputLayout inputLayout;
        String text;

        AppCompatEditText editText = (AppCompatEditText) registrationFragment.findCachedView(R.id.tidt_firstName);
        Intrinsics.checkExpressionValueIsNotNull(editText, "tidt_firstName");
        boolean validForm = true;
        if (StringExtensionsKt.isBlank(String.valueOf(editText.getText()))) {
            inputLayout = (TextInputLayout) registrationFragment.findCachedView(R.id.til_firstName);
            Intrinsics.checkExpressionValueIsNotNull(inputLayout, "til_firstName");
            Context context = registrationFragment.getContext();
            // getContext returns null once the fragment is detached. The error text is then null,
            // which clears the error on the TextInputLayout instead of showing a message.
            if (context != null) {
                text = context.getString(R.string.error_first_name);
            } else {
                text = null;
            }

            inputLayout.setError(text);
            validForm = false;
        } else {
            editText = (AppCompatEditText) registrationFragment.findCachedView(R.id.tidt_email);
            Intrinsics.checkExpressionValueIsNotNull(editText, "tidt_email");
            if (StringExtensionsKt.isBlank(String.valueOf(editText.getText()))) {
                inputLayout = (TextInputLayout) registrationFragment.findCachedView(R.id.til_Email);
                Intrinsics.checkExpressionValueIsNotNull(inputLayout, "til_Email");
                Context context = registrationFragment.getContext();
                if (context != null) {
                    text = context.getString(R.string.error_email_required);
                } else {
                    text = null;
                }

                inputLayout.setError(text);
                validForm = false;
            } else {
                // The same email view is fetched again; the cache returns the instance stored by
                // the blank check.
                editText = (AppCompatEditText) registrationFragment.findCachedView(R.id.tidt_email);
                Intrinsics.checkExpressionValueIsNotNull(editText, "tidt_email");
                if (!StringExtensionsKt.isEmail(String.valueOf(editText.getText()))) {
                    inputLayout = (TextInputLayout) registrationFragment.findCachedView(R.id.til_Email);
                    Intrinsics.checkExpressionValueIsNotNull(inputLayout, "til_Email");
                    Context context = registrationFragment.getContext();
                    if (context != null) {
                        text = context.getString(R.string.error_email);
                    } else {
                        text = null;
                    }

                    inputLayout.setError(text);
                    validForm = false;
                }
            }
        }

        // The request is built and sent only when no check failed.
        if(validForm){
            RelianceRegisterBody registerBody = new RelianceRegisterBody(null, null, null, null, null, 31);
            // Email becomes the username; the first name is copied next, both read through the
            // cache.
            registerBody.username = ViewUtils2.getText((AppCompatEditText) registrationFragment.findCachedView(R.id.tidt_email), "tidt_email");
            registerBody.firstName = ViewUtils2.getText((AppCompatEditText) registrationFragment.findCachedView(R.id.tidt_firstName), "tidt_firstName");
            AppCompatEditText lastNameText = (AppCompatEditText) registrationFragment.findCachedView(R.id.tidt_lastName);
            Intrinsics.checkExpressionValueIsNotNull(lastNameText, "tidt_lastName");
            // The last name is optional and is assigned only when non-empty; otherwise the field
            // keeps the value the constructor gave it.
            if (String.valueOf(lastNameText.getText()).length() > 0) {
                registerBody.lastName = ViewUtils2.getText((AppCompatEditText) registrationFragment.findCachedView(R.id.tidt_lastName), "tidt_lastName");
            }

            AuthViewModel viewModel = registrationFragment.authViewModel;
            if (viewModel != null) {
                // The leading true marks the state as loading, which handleViewState turns into a
                // visible progress bar and a disabled register button.
                AuthState loadingState = new AuthState(true, false, false, false, false, false, false, false, false, null, null, 2046);
                // postValue hands the state to the main thread asynchronously, so observers see it
                // after this method returns.
                viewModel.getViewState().postValue(loadingState);
                // The request runs on the IO scheduler and its result or error is delivered on the
                // main thread to the consumers, which receive the view model. The subscription
                // joins the view model's disposables.
                viewModel.disposables.add(viewModel.authRepository.registerReliance(registerBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RegisterSuccessConsumer<>(viewModel), new RegisterErrorConsumer<>(viewModel)));
            } else {
                // Reached only if onCreateView has not assigned the view model.
                Intrinsics.throwUninitializedPropertyAccessException("authViewModel");
                throw null;
            }
        }
    }


    /**
     * A null state throws. Otherwise loading, registerSuccess and error are tested in that order
     * and only the first true flag is handled; a state with none set changes nothing.
     */
    public static final void handleViewState(RegistrationFragment registrationFragment, AuthState viewState) {
        ProgressBar progressBar;
        if (viewState == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            if (viewState.loading) {
                View layout = registrationFragment.rootView;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                // While a request is in flight the progress bar is shown and the register button
                // disabled, so the form cannot be submitted twice.
                progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "mView.progressBar");
                ViewUtils.show(progressBar);
                layout = registrationFragment.rootView;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                TextView view = (AppCompatTextView) layout.findViewById(R.id.tvRegisterNow);
                Intrinsics.checkExpressionValueIsNotNull(view, "mView.tvRegisterNow");
                view.setEnabled(false);
            } else if (viewState.registerSuccess) {
                View layout = registrationFragment.rootView;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                // The email is read straight from the inflated layout, not through the cache, and
                // passed to the next screen under "ArgumentEmail".
                Bundle otpBundle = ViewUtils2.bundleOf("ArgumentEmail", ViewUtils2.getText((AppCompatEditText) layout.findViewById(R.id.tidt_email), "mView.tidt_email"));
                // The success state is replaced so a recreated view does not open the OTP screen again.
                AuthViewModel.setState(registrationFragment.authViewModel, new AuthState(false, false, false, false, false, false, false, false, false, null, null, 2046));
                // The OTP verification screen gets the email bundle and is added to the same frame
                // layout.
                Fragment fragment = new OtpVerificationFragment();
                fragment.setArguments(otpBundle);
                ViewUtils.addFragment(registrationFragment, R.id.relianceAuthFrameLayout, fragment);
            } else if (viewState.error){
                Message message = viewState.message;
                View layout = registrationFragment.rootView;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "mView.progressBar");
                // An error hides the progress bar and re-enables the register button so the user
                // can retry, then shows the state's message.
                ViewUtils.hide(progressBar);
                layout = registrationFragment.rootView;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                TextView view = (AppCompatTextView) layout.findViewById(R.id.tvRegisterNow);
                Intrinsics.checkExpressionValueIsNotNull(view, "mView.tvRegisterNow");
                view.setEnabled(true);
                ViewUtils.showMessage(registrationFragment, message);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back navigation does not leave this screen through the back stack; it puts an
        // OtpFragmentScreen into the auth frame instead.
        ViewUtils.replaceFragment((Fragment) this, R.id.relianceAuthFrameLayout, new OtpFragmentScreen());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws a parameter-null exception instead of inflating.
        if (inflater != null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            View view = inflater.inflate(R.layout.fragment_registration, container, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026ration, container, false)");
            this.rootView = view;
            // The auth repository comes from the application component's provider on every view
            // creation.
            this.authRepository = ((AppComponent2) RelianceApplication.AppAccessor.getComponent()).authRepositoryProvider.get();
            CandidateApplication application = CandidateApplication.Accessors.getInstance();
            CandidateAuthService repository = this.authRepository;
            if (repository != null) {
                AppConfig appConfig = CandidateApplication.Accessors.getSharedPreferenceHelper();
                // A new AuthViewModel is built here each time, but provider.get returns the one
                // already held in this fragment's ViewModelStore when there is one. Only the first
                // creation goes through the factory.
                AuthViewModel authViewModel = new AuthViewModel(application, repository, appConfig);
                ViewModelFactory viewModelFactory = new ViewModelFactory(authViewModel);
                ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
                ViewModel requestedViewModel = provider.get(AuthViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(requestedViewModel, "ViewModelProvider(this, \u2026uthViewModel::class.java)");
                this.authViewModel = (AuthViewModel) requestedViewModel;
                View layout = this.rootView;
                if (layout != null) {
                    ((AppCompatTextView) layout.findViewById(R.id.tvRegisterNow)).setOnClickListener(new RegisterClickListener(0, this));
                    layout = this.rootView;
                    if (layout != null) {
                        ((AppCompatTextView) layout.findViewById(R.id.tv_sign_in)).setOnClickListener(new RegisterClickListener(1, this));
                        layout = this.rootView;
                        if (layout != null) {
                            ((AppCompatEditText) layout.findViewById(R.id.tidt_firstName)).addTextChangedListener(new FirstNameTextWatcher(this));
                            layout = this.rootView;
                            if (layout != null) {
                                ((AppCompatEditText) layout.findViewById(R.id.tidt_email)).addTextChangedListener(new EmailTextWatcher(this));
                                layout = this.rootView;
                                if (layout != null) {
                                    ((AppCompatEditText) layout.findViewById(R.id.tidt_email)).setOnEditorActionListener(new EmailEditorActionListener(this));
                                    AuthViewModel viewModel = this.authViewModel;
                                    if (viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("authViewModel");
                                        throw null;
                                    }
                                    // Observing with the view lifecycle owner makes LiveData drop
                                    // this observer when the view is destroyed, so a recreated
                                    // view registers a fresh one without duplicates.
                                    viewModel.getViewState().observe(this.getViewLifecycleOwner(), new RegistrationStateObserver<>(this));
                                    layout = this.rootView;
                                    if (layout != null) {
                                        // The inflated view is not attached yet, so getRootView
                                        // returns the inflated view itself.
                                        return layout.getRootView();
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only if rootView was null at one of the checks above.
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }

            // Reached only if the component supplied a null repository.
            Intrinsics.throwUninitializedPropertyAccessException("relianceAuthRepositoryI");
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("inflater");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing keeps a recreated view from
        // being served stale instances.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onViewDestroyed() {
        // This callback clears the cache the same way, so the cache is empty after either teardown
        // path.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Lazily creates the cache. On a miss it looks up the id in the current fragment view and
     * stores the result. It returns null when the fragment has no view.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView;
        // A stored null counts as a miss, so an id not found once is looked up again on the next
        // call.
        if ((View) this.viewCache.get(id) == null) {
            View view = this.getView();
            if (view != null) {
                cachedView = view.findViewById(id);
                this.viewCache.put(id, cachedView);
            } else {
                cachedView = null;
            }
        } else {
            cachedView = (View) this.viewCache.get(id);
        }

        return cachedView;
    }
}
