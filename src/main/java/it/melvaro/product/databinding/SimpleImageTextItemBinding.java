package it.melvaro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.previnet.w_argon_fondaereo.R;

public abstract class SimpleImageTextItemBinding extends ViewDataBinding {

    public final ImageView image;
    public final ConstraintLayout rootLayout;
    public final TextView text;

    /**
     * Views are assigned once here.
     */
    protected SimpleImageTextItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.image = imageView;
        this.text = textView;
    }

    @Deprecated
    public static SimpleImageTextItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only while recycler_simple_image_text_item is a data-binding layout bound
        // to this class; z is passed as attachToParent.
        return (SimpleImageTextItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_simple_image_text_item, viewGroup, z, obj);
    }

    public static SimpleImageTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the global default binding component; pass a specific one through
        // inflateWithComponent instead.
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
