/*
 * Inflates the recycler_simple_image_text_item layout through the data-binding runtime and exposes
 * its root layout, image and text views as typed final fields. inflate passes the default binding
 * component to inflateWithComponent, which calls inflateInternal and casts the result to this
 * type. The constructor stores the three views once, so they stay fixed for the binding's
 * lifetime.
 */
package it.melvaro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.previnet.w_argon_fondaereo.R;

/**
 * The class is abstract, so any instance returned by the cast is a concrete subclass.
 */
public abstract class SimpleImageTextItemBinding extends ViewDataBinding {

    public final ImageView image;
    public final ConstraintLayout rootLayout;
    public final TextView text;

    /**
     * Views are assigned once here.
     */
    protected SimpleImageTextItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout;
        this.image = imageView;
        this.text = textView;
    }

    /**
     * Marked deprecated; inflate is the undeprecated entry point and routes through this method.
     */
    @Deprecated
    public static SimpleImageTextItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast holds only while recycler_simple_image_text_item is a data-binding layout bound
        // to this class.
        return (SimpleImageTextItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_simple_image_text_item, viewGroup, attachToParent, component);
    }

    public static SimpleImageTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the global default binding component; pass a specific one through
        // inflateWithComponent instead.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
