/*
 * Binds the fragment_linked_hand_code layout: a LinearLayoutCompat root, the linked_new Button and
 * the linked_room_rv RecyclerView. inflate creates the tree, adds it to parent when asked, and
 * calls bind, which looks the two views up in order and throws naming the first one it cannot
 * find. The field names and IDs match those in FragmentLinkedRoomBinding, but the views come from
 * a different layout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class FragmentLinkedHandCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button linkedNew;

  @NonNull
  public final RecyclerView linkedRoomRv;

  private FragmentLinkedHandCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button linkedNew, @NonNull RecyclerView linkedRoomRv) {
    this.rootView = rootView;
    this.linkedNew = linkedNew;
    this.linkedRoomRv = linkedRoomRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkedHandCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkedHandCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attach so the returned view is the layout root; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_linked_hand_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedHandCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order matters for the message: if linked_new is absent the search stops at once, and
      // linked_room_rv is never checked.
      id = R.id.linked_new;
      Button linkedNew = ViewBindings.findChildViewById(rootView, id);
      if (linkedNew == null) {
        break missingId;
      }

      // id is overwritten here, so if linked_new was found but linked_room_rv is not, the
      // exception names linked_room_rv.
      id = R.id.linked_room_rv;
      RecyclerView linkedRoomRv = ViewBindings.findChildViewById(rootView, id);
      if (linkedRoomRv == null) {
        break missingId;
      }

      return new FragmentLinkedHandCodeBinding((LinearLayoutCompat) rootView, linkedNew,
          linkedRoomRv);
    }
    // Turns the failed ID into a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
