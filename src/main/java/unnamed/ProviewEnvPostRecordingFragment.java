/*
 * Fragment shown after a recording, whose file path arrives in its arguments. onCreate reads and
 * requires that path, and onCreateView inflates the data-bound layout and keeps its root.
 * onViewCreated gets the view model, observes its live state with StateObserver5, and merges
 * clicks on the retake and submit buttons into one stream. Each emitted value goes first to the
 * EnvStateConsumer built with 1, then to the one built with 0, and the subscription joins the
 * inherited disposables. onViewCreated relies on rootView having been set by onCreateView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.seltevex.android.sdk.proview.Proview;
import com.seltevex.android.sdk.proview.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDoAfterNext;

/**
 *  Environment check fragment shown after a recording
 */
public final class ProviewEnvPostRecordingFragment extends EnvironmentCheckFragment {
    public EnvPostRecordingViewModel viewModel;
    public String filePath;
    public View rootView;
    public ProviewLayoutEnvPostRecordingBinding dataBinding;
    
    /**
     * Read from the Proview singleton when the fragment is constructed, so Proview must already be
     * set up by then.
     */
    public ProviewRepository repository = Proview.Companion.get().getProviewRepository$proview_android_sdk_internalReleaseWithoutMinify();

    public ProviewEnvPostRecordingFragment() {
    }

    @Override
    public void clearViewReferences() {
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // file path passed in the fragment arguments
        Bundle arguments = this.getArguments();
        // A missing arguments Bundle and a Bundle without "file_path" both end in a
        // NullPointerException thrown from onCreate.
        String filePath;
        if (arguments != null) {
            filePath = arguments.getString("file_path");
        } else {
            filePath = null;
        }
        if (filePath == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.filePath = filePath;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.throwParameterIsNullException("inflater");
            throw null;
        }

        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.proview_layout_env_post_recording, null, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026\n            null, false)");
        
        dataBinding = (ProviewLayoutEnvPostRecordingBinding) binding;
        View rootView = dataBinding.getRoot();
        // Kept because onViewCreated finds the retake and submit buttons through this root.
        this.rootView = rootView;
        Intrinsics.checkExpressionValueIsNotNull(rootView, "mDataBinding.root");
        return rootView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        
        EnvPostRecordingViewModel viewModel1 = new EnvPostRecordingViewModel(Proview.Companion.get().getApplicationContext$proview_android_sdk_internalReleaseWithoutMinify(), repository);
        
        ViewModelFactory modelFactory = new ViewModelFactory(viewModel1);
        // ViewModelProvider returns an instance already held in this fragment's store and consults
        // the factory only when none exists. The instance built above is therefore used only the
        // first time.
        ViewModel viewModel = new ViewModelProvider(this, modelFactory).get(EnvPostRecordingViewModel.class);
        
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, \u2026estViewModel::class.java)");
        this.viewModel = (EnvPostRecordingViewModel) viewModel;
        
        ((MutableLiveData) this.viewModel.liveData.getValue()).observe(getViewLifecycleOwner(), new StateObserver5<>(this));
        
        // Each retake click is mapped by RetakeStateSelector to a state value.
        Observable retakeObservable = RxView.clicks((AppCompatButton) this.rootView.findViewById(R.id.btnRetake))
                .map(RetakeStateSelector.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(retakeObservable, "RxView.clicks(mView.btnR\u2026RetakeState\n            }");
        
        // Submit clicks are mapped by a VideoSubmitMapper that holds this fragment.
        Observable submitObservable = RxView.clicks((AppCompatButton) this.rootView.findViewById(R.id.btnSubmit))
                .map(new VideoSubmitMapper<>(this));
        Intrinsics.checkExpressionValueIsNotNull(submitObservable, "RxView.clicks(mView.btnS\u2026D_PATH, id)\n            }");
        
        // Both button streams feed one Observable, so values reach the consumers in click order.
        Observable observable = Observable.merge(retakeObservable, submitObservable);
        
        EnvStateConsumer stateConsumer = new EnvStateConsumer<>(0, this);
        ObjectHelper.requireNonNull(stateConsumer, "onAfterNext is null");
        // doAfterNext runs the consumer built with 0 only after the subscriber built with 1 has
        // handled the same value. Errors have no handler here and go to RxJavaPlugins.
        Disposable disposable = new ObservableDoAfterNext<>(observable, stateConsumer)
                .subscribe(new EnvStateConsumer<>(1, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Intrinsics.checkExpressionValueIsNotNull(disposable, "this");
        // Added to the inherited disposables container, so the click subscription can be disposed
        // together with the others held there.
        disposables.add(disposable);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
