/*
 * Builds the binding for the one layout id recycler_simple_image_text_item; any other layout id
 * gives null.
 */
package androidx.databinding;

import android.view.View;

import it.melvaro.product.databinding.SimpleImageTextItemBinding;
import it.previnet.w_argon_fondaereo.R;

/** What a data-binding build generates: each data-binding layout's binding. */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(Object component, View root, int layoutId) {
        // Each view comes from findViewById on the inflated root, so a layout that lacks one of
        // these ids passes null into the binding.
        return layoutId != R.layout.recycler_simple_image_text_item ? null
                : new SimpleImageTextItemBinding(component, root, 0, root.findViewById(R.id.root_layout), root.findViewById(R.id.image), root.findViewById(R.id.text)) {};
    }
}
