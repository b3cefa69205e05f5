package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view Binding object class for the layout file R.layout.item_role.
 * Rather than instantiating this class directly, use one of the provided static <code>inflate()</code>
 * methods, for example {@link #inflate(LayoutInflater)} to get an instance.
 */
public final class ItemRoleBinding implements ViewBinding {
    /**
     * Exposed through getRoot() as a RelativeLayout. Binding a root of any other type fails in
     * bind().
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemRoleName;

    private ItemRoleBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemRoleName) {
        this.rootView = rootView;
        this.itemRoleName = itemRoleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies LayoutParams here. Attaching is done below, so the inflated root
      // rather than the parent is returned.
      View root = inflater.inflate(R.layout.item_role, parent, false);
      if (attachToParent) {
        // The parent must be non-null when attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemRoleBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is reported after the block.
        int id;
        missingId: {
            // Holds the id of the failed lookup if the loop breaks out.
            id = R.id.item_role_name;
            TextView itemRoleName = ViewBindings.findChildViewById(rootView, id);
            if (itemRoleName == null) {
                break missingId;
            }

            return new ItemRoleBinding((RelativeLayout) rootView, itemRoleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
