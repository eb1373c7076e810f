/*
 * Data binding for a layout with no variables or observed fields, so every binding hook does
 * nothing and reports nothing as pending or handled.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the room recording screen (proview_fragment_env_start_stop_recording). The screen
 * binds no variable; EnvRecordingFragment takes only its root.
 */
public class RecordingFragmentBinding extends ViewDataBinding {

    public RecordingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding tracks.
        super(bindingComponent, root, 0);
        // Tags the root so that the binding can later be looked up from that view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with this id was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
