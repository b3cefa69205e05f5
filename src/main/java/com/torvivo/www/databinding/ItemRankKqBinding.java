/*
 * Wraps the item_rank_kq layout in a ViewBinding that exposes its six TextViews and its
 * LinearLayoutCompat root as final fields. inflate builds the view detached, adds it to the parent
 * when asked, and hands it to bind. bind finds each child by id in a fixed order, casts the root,
 * and throws with the resource name of the first id not found.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemRankKqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemRankAttReality;

  @NonNull
  public final TextView itemRankAttShould;

  @NonNull
  public final TextView itemRankKqCode;

  @NonNull
  public final TextView itemRankKqName;

  @NonNull
  public final TextView itemRankKqNo;

  @NonNull
  public final TextView itemRankKqPost;

  @NonNull
  public final LinearLayoutCompat itemRankSaleRoot;

  private ItemRankKqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemRankAttReality, @NonNull TextView itemRankAttShould,
      @NonNull TextView itemRankKqCode, @NonNull TextView itemRankKqName,
      @NonNull TextView itemRankKqNo, @NonNull TextView itemRankKqPost,
      @NonNull LinearLayoutCompat itemRankSaleRoot) {
    this.rootView = rootView;
    this.itemRankAttReality = itemRankAttReality;
    this.itemRankAttShould = itemRankAttShould;
    this.itemRankKqCode = itemRankKqCode;
    this.itemRankKqName = itemRankKqName;
    this.itemRankKqNo = itemRankKqNo;
    this.itemRankKqPost = itemRankKqPost;
    this.itemRankSaleRoot = itemRankSaleRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankKqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view has no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. addView below does the
    // attaching, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.item_rank_kq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankKqBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.item_rank_att_reality;
      TextView itemRankAttReality = ViewBindings.findChildViewById(rootView, id);
      if (itemRankAttReality == null) {
        break missingId;
      }

      id = R.id.item_rank_att_should;
      TextView itemRankAttShould = ViewBindings.findChildViewById(rootView, id);
      if (itemRankAttShould == null) {
        break missingId;
      }

      id = R.id.item_rank_kq_code;
      TextView itemRankKqCode = ViewBindings.findChildViewById(rootView, id);
      if (itemRankKqCode == null) {
        break missingId;
      }

      id = R.id.item_rank_kq_name;
      TextView itemRankKqName = ViewBindings.findChildViewById(rootView, id);
      if (itemRankKqName == null) {
        break missingId;
      }

      id = R.id.item_rank_kq_no;
      TextView itemRankKqNo = ViewBindings.findChildViewById(rootView, id);
      if (itemRankKqNo == null) {
        break missingId;
      }

      id = R.id.item_rank_kq_post;
      TextView itemRankKqPost = ViewBindings.findChildViewById(rootView, id);
      if (itemRankKqPost == null) {
        break missingId;
      }

      // Cast only after all six children are found. A wrong root type surfaces as
      // ClassCastException, and only when every child lookup has succeeded.
      LinearLayoutCompat itemRankSaleRoot = (LinearLayoutCompat) rootView;

      return new ItemRankKqBinding((LinearLayoutCompat) rootView, itemRankAttReality,
          itemRankAttShould, itemRankKqCode, itemRankKqName, itemRankKqNo, itemRankKqPost,
          itemRankSaleRoot);
    }
    // id holds the lookup that broke out. If post is the only child missing, all five earlier
    // views were found and discarded, and the message names item_rank_kq_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
