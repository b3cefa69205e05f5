/*
 * Binds the item_room_empty_manager layout, a LinearLayoutCompat root holding one ImageView and
 * one TextView. inflate produces the view tree and passes its root to bind. bind looks up both
 * children by id and throws, naming the first one absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view Binding object class for the layout file R.layout.item_room_empty_manager.
 * Rather than instantiating this class directly, use one of the provided static <code>inflate()</code>
 * methods, for example {@link #inflate(LayoutInflater)} to get an instance.
 */
public final class ItemRoomEmptyManagerBinding implements ViewBinding {
    /**
     * bind casts the passed root to LinearLayoutCompat after both lookups, so the layout's root
     * must be that class or a subclass.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView itemRoomEmptyManagerImg;

    @NonNull
    public final TextView itemRoomEmptyManagerTv;

    private ItemRoomEmptyManagerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView itemRoomEmptyManagerImg, @NonNull TextView itemRoomEmptyManagerTv) {
        this.rootView = rootView;
        this.itemRoomEmptyManagerImg = itemRoomEmptyManagerImg;
        this.itemRoomEmptyManagerTv = itemRoomEmptyManagerTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomEmptyManagerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomEmptyManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the returned view the item root; a parent, if present, only shapes its
      // LayoutParams.
      View root = inflater.inflate(R.layout.item_room_empty_manager, parent, false);
      // A true flag with a null parent fails at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemRoomEmptyManagerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is reported after the block.
        int id;
        // If the image is missing, the text view is never searched, so only
        // item_room_empty_manager_img is reported even when both are absent.
        missingId: {
            id = R.id.item_room_empty_manager_img;
            ImageView itemRoomEmptyManagerImg = ViewBindings.findChildViewById(rootView, id);
            if (itemRoomEmptyManagerImg == null) {
                break missingId;
            }

            id = R.id.item_room_empty_manager_tv;
            TextView itemRoomEmptyManagerTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRoomEmptyManagerTv == null) {
                break missingId;
            }

            return new ItemRoomEmptyManagerBinding((LinearLayoutCompat) rootView,
                    itemRoomEmptyManagerImg, itemRoomEmptyManagerTv);
        }
        // id still holds the last attempted lookup, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
