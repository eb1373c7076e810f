/*
 * Binds an EnvironmentViewState to the post-recording layout. The constructor maps the layout's
 * views into a 15-slot array and hands them to the superclass, and setState and invalidateAll mark
 * dirty bits and ask for a rebind. executeBindings then takes and clears those bits under the lock
 * and, when bit 0x1 or 0x2 is set, applies the state's loading flag to the retake and submit
 * buttons and to the button group. Only variable id 1, the state, is accepted, and no observable
 * fields are watched.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seltevex.android.sdk.proview.R;

public class RetakeBindingImpl extends  ProviewLayoutEnvPostRecordingBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Every bit set at start; the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
       VIEW_ID_INDEXES.put(R.id.header, 4);
       VIEW_ID_INDEXES.put(R.id.groupSuccessGone, 5);
       VIEW_ID_INDEXES.put(R.id.groupSuccessVisible, 6);
       VIEW_ID_INDEXES.put(R.id.ivTickMark, 7);
       VIEW_ID_INDEXES.put(R.id.tvTitleSuccess, 8);
       VIEW_ID_INDEXES.put(R.id.successProgressBar, 9);
       VIEW_ID_INDEXES.put(R.id.tvDescriptionSuccess, 10);
       VIEW_ID_INDEXES.put(R.id.tvTitle, 11);
       VIEW_ID_INDEXES.put(R.id.submitProgressBar, 12);
       VIEW_ID_INDEXES.put(R.id.tvDescription, 13);
       VIEW_ID_INDEXES.put(R.id.retakeSubmitHolder, 14);
    }


    public RetakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
       // 15 is the number of slots: the 4 tagged ones plus the 11 ids listed above.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_ID_INDEXES));
    }

    private RetakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Casts must follow the slot layout: for example slot 2 is the retake button and slot 14
       // the submit holder.
       super(bindingComponent, root, 0
               , (androidx.appcompat.widget.AppCompatButton) bindings[2]
               , (androidx.appcompat.widget.AppCompatButton) bindings[3]
               , (androidx.constraintlayout.widget.Group) bindings[1]
               , (androidx.constraintlayout.widget.Group) bindings[5]
               , (androidx.constraintlayout.widget.Group) bindings[6]
               , (android.view.View) bindings[4]
               , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
               , (android.widget.LinearLayout) bindings[14]
               , (android.widget.ProgressBar) bindings[12]
               , (android.widget.ProgressBar) bindings[9]
               , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
               , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
               , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
               , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
       );
       // Clearing the tags set in the layout marks these views as already bound.
       this.btnRetake.setTag(null);
       this.btnSubmit.setTag(null);
       this.groupButtons.setTag(null);
       this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
       this.mRootLayout.setTag(null);
       setRootTag(root);
       // Forces a first binding pass so the views reflect the state, or its defaults, from the
       // start.
       invalidateAll();
    }

    @Override
    public void setState(@Nullable EnvironmentViewState state) {
        // The field is written before the dirty bit, so the pass that sees bit 0x1 reads this
        // state.
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of the state variable
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a change that arrives during the
            // pass marks a new dirty bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float groupButtonsAlpha = 0f;
        EnvironmentViewState state = this.state;
        int stateLoadingGroupButtonsVISIBLEGroupButtonsGONE = 0;
        boolean stateLoadingBooleanFalseBooleanTrue = false;
        boolean stateLoading = false;

        // Bit 0x1 is set by setState and 0x2 by invalidateAll; either one means the loading-driven
        // values must be worked out again.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null state, loading counts as false: buttons enabled, alpha 1.0, group
                // GONE.
                if (state != null) {
                    // read state.loading
                    stateLoading = state.loading;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Marks in the local copy of the flags which branch of each conditional below is
                // taken.
                if(stateLoading) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read state.loading ? false : true
                stateLoadingBooleanFalseBooleanTrue = (stateLoading) ? (false) : (true);
                // read state.loading ? 0.5f : 1.0f
                groupButtonsAlpha = (stateLoading) ? (0.5f) : (1.0f);
                // read state.loading ? View.VISIBLE : View.GONE
                stateLoadingGroupButtonsVISIBLEGroupButtonsGONE = (stateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists only from API level 11, so on older builds the buttons change
            // only their enabled state.
            if (getBuildSdkInt() >= 11) {

                this.btnRetake.setAlpha(groupButtonsAlpha);
                this.btnSubmit.setAlpha(groupButtonsAlpha);
            }
            this.btnRetake.setEnabled(stateLoadingBooleanFalseBooleanTrue);
            this.btnSubmit.setEnabled(stateLoadingBooleanFalseBooleanTrue);
            this.groupButtons.setVisibility(stateLoadingGroupButtonsVISIBLEGroupButtonsGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
         // Any bit still set means a pass is waiting.
         if(mDirtyFlags != 0L) {
                 return true;
         }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
           // Replaces all pending bits with 0x2 alone, which is enough for the next pass to
           // recompute every value.
           mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
       boolean supported = true;
       switch (variableId) {
          // id of the state variable
          case 1:{
             setState((EnvironmentViewState) variable);
             break;
          }
          default: {
             // Any other id is rejected, so the caller can tell the variable does not belong to
             // this layout.
             supported = false;
          }
        }
        return supported;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Always false, since no observable fields are registered.
        return result;
    }
}
