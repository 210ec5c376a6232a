package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one file row: the row layout, a type icon, the type text and the name text. The
 * constructor order follows bindings slots 1 to 4.
 */
public abstract class LayoutIncludedFileNameTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView nameText;

    public LayoutIncludedFileNameTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, ImageView typeIcon, TextView typeText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.typeIcon = typeIcon;
        this.typeText = typeText;
        this.nameText = nameText;
    }
}
