/*
 * Holds typed references to the views of the fragment_manager layout: a title text, a banner and
 * four recycler views under a LinearLayoutCompat root. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.youth.banner.Banner;

public final class FragmentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView baseDataTitle;

  @NonNull
  public final Banner managerBanner;

  @NonNull
  public final RecyclerView managerRv1;

  @NonNull
  public final RecyclerView managerRv2;

  @NonNull
  public final RecyclerView managerRv3;

  @NonNull
  public final RecyclerView managerRv4;

  private FragmentManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView baseDataTitle, @NonNull Banner managerBanner,
      @NonNull RecyclerView managerRv1, @NonNull RecyclerView managerRv2,
      @NonNull RecyclerView managerRv3, @NonNull RecyclerView managerRv4) {
    this.rootView = rootView;
    this.baseDataTitle = baseDataTitle;
    this.managerBanner = managerBanner;
    this.managerRv1 = managerRv1;
    this.managerRv2 = managerRv2;
    this.managerRv3 = managerRv3;
    this.managerRv4 = managerRv4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the view is going into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // refused here and done by addView below when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if manager_rv_2 is absent, three lookups pass, the break fires there, and
    // manager_rv_3 and manager_rv_4 are never searched.
    missingId: {
      id = R.id.base_data_title;
      TextView baseDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTitle == null) {
        break missingId;
      }

      id = R.id.manager_banner;
      Banner managerBanner = ViewBindings.findChildViewById(rootView, id);
      if (managerBanner == null) {
        break missingId;
      }

      id = R.id.manager_rv_1;
      RecyclerView managerRv1 = ViewBindings.findChildViewById(rootView, id);
      if (managerRv1 == null) {
        break missingId;
      }

      id = R.id.manager_rv_2;
      RecyclerView managerRv2 = ViewBindings.findChildViewById(rootView, id);
      if (managerRv2 == null) {
        break missingId;
      }

      id = R.id.manager_rv_3;
      RecyclerView managerRv3 = ViewBindings.findChildViewById(rootView, id);
      if (managerRv3 == null) {
        break missingId;
      }

      id = R.id.manager_rv_4;
      RecyclerView managerRv4 = ViewBindings.findChildViewById(rootView, id);
      if (managerRv4 == null) {
        break missingId;
      }

      return new FragmentManagerBinding((LinearLayoutCompat) rootView, baseDataTitle, managerBanner,
          managerRv1, managerRv2, managerRv3, managerRv4);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
