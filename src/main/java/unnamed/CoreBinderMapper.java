/*
 * Turns layout ids and layout tags into this SDK's generated bindings. A layout it does not know
 * gives null as a binding and 0 as a layout id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltevex.android.sdk.proview.R;

/**
 * The SDK's data-binding mapper: the bindings of its two bound layouts, the room recording screen
 * and the screen after a room recording. BR id 1 is the post-recording screen's "state".
 */
public class CoreBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each known layout id builds its own binding class. Any other id falls through to null.
        if (layoutId == R.layout.proview_layout_env_post_recording) {
            return new RetakeBindingImpl(component, view);
        }
        if (layoutId == R.layout.proview_fragment_env_start_stop_recording) {
            return new RecordingFragmentBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only a single-view root is handled: a null array or one with more than one view returns
        // null, and a single view goes to the one-view lookup.
        return views == null || views.length != 1 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags must match exactly, including the _0 suffix, so any other spelling gives 0.
        if ("layout/proview_layout_env_post_recording_0".equals(tag)) {
            return R.layout.proview_layout_env_post_recording;
        }
        if ("layout/proview_fragment_env_start_stop_recording_0".equals(tag)) {
            return R.layout.proview_fragment_env_start_stop_recording;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR names come from AppDataBinderMapper's shared table, not from a table of this mapper's
        // own.
        return AppDataBinderMapper.BrIds.idToName.get(localId);
    }
}
