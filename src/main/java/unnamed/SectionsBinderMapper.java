package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The sections module's data-binding mapper. None of the sections' layouts is inflated through
 * data binding in this code, so it binds no layout.
 */
public class SectionsBinderMapper extends DataBinderMapper {

    /**
     * Returning null means this mapper has no binding for the layout, so data binding asks its
     * other mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 marks the tag as unknown to this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
