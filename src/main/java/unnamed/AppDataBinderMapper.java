/*
 * Data binding mapper for this module: it names two binding ids, knows no layouts of its own and
 * hands the rest to three dependency mappers. While the static tables stay empty, getLayoutId
 * answers 0 and both getDataBinder methods answer null. Actual binding classes therefore come from
 * the mappers returned by collectDependencies.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper{

    public static class BrIds {
        /**
         * Maps binding id to property name. Id 0 is the data binding "_all" entry, meaning every
         * property changed, and id 1 names the state property.
         */
        public static final SparseArray<String> idToName = new SparseArray<>(2);

        static {
            idToName.put(0, "_all");
            idToName.put(1, "state");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids not in the table give null, not an exception.
        return BrIds.idToName.get(localId);
    }

    /**
     * Layout ids whose root views must carry a tag. An id that is absent reads as 0.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new DataBinderMapperImpl());
        result.add(new SectionsBinderMapper());
        result.add(new CoreBinderMapper());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not listed here yields
        // null.
        if (tagRequiredIds.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
