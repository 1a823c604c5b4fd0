// Stand-in for the data-binding runtime, which is not served: the members the project calls.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * This stub keeps only the root and ignores bindingComponent and localFieldCount. The real
     * ViewDataBinding also stores the component and allocates observers for that many fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBinderMapperImpl.getDataBinder(bindingComponent, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }
}
