/*
 * Wraps the xiangmuxiadan_tech_anpai_item layout: a LinearLayoutCompat root holding a
 * CounterViewCommon, a CheckBox, three LinearLayout containers and a TextView, each found by id
 * and kept final. inflate creates the tree and delegates to bind, and bind also accepts a tree
 * inflated elsewhere. bind either returns a complete binding or throws with the name of the first
 * absent id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.CounterViewCommon;

public final class XiangmuxiadanTechAnpaiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CounterViewCommon clockNum;

  /**
   * Only a reference: bind attaches no listener and leaves the checked state as the layout
   * inflated it.
   */
  @NonNull
  public final CheckBox jiaBan;

  /**
   * The three LinearLayout fields are separate containers resolved by distinct ids, so each is
   * reachable on its own through its reference.
   */
  @NonNull
  public final LinearLayout lvClockNum;

  @NonNull
  public final LinearLayout lvJiaBan;

  @NonNull
  public final LinearLayout lvTech;

  @NonNull
  public final TextView tech;

  private XiangmuxiadanTechAnpaiItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CounterViewCommon clockNum, @NonNull CheckBox jiaBan,
      @NonNull LinearLayout lvClockNum, @NonNull LinearLayout lvJiaBan,
      @NonNull LinearLayout lvTech, @NonNull TextView tech) {
    this.rootView = rootView;
    this.clockNum = clockNum;
    this.jiaBan = jiaBan;
    this.lvClockNum = lvClockNum;
    this.lvJiaBan = lvJiaBan;
    this.lvTech = lvTech;
    this.tech = tech;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XiangmuxiadanTechAnpaiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiangmuxiadanTechAnpaiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, then addView runs, so bind always gets this root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.xiangmuxiadan_tech_anpai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiangmuxiadanTechAnpaiItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Checked in the order clock_num, jiaBan, lvClockNum, lvJiaBan, lvTech, tech. If jiaBan is
      // missing, clockNum has already been found but is dropped, and the message names jiaBan.
      id = R.id.clock_num;
      CounterViewCommon clockNum = ViewBindings.findChildViewById(rootView, id);
      if (clockNum == null) {
        break missingId;
      }

      id = R.id.jiaBan;
      CheckBox jiaBan = ViewBindings.findChildViewById(rootView, id);
      if (jiaBan == null) {
        break missingId;
      }

      id = R.id.lvClockNum;
      LinearLayout lvClockNum = ViewBindings.findChildViewById(rootView, id);
      if (lvClockNum == null) {
        break missingId;
      }

      id = R.id.lvJiaBan;
      LinearLayout lvJiaBan = ViewBindings.findChildViewById(rootView, id);
      if (lvJiaBan == null) {
        break missingId;
      }

      id = R.id.lvTech;
      LinearLayout lvTech = ViewBindings.findChildViewById(rootView, id);
      if (lvTech == null) {
        break missingId;
      }

      id = R.id.tech;
      TextView tech = ViewBindings.findChildViewById(rootView, id);
      if (tech == null) {
        break missingId;
      }

      // Reached only when all six children are present; the root cast fails if the inflated root
      // is not a LinearLayoutCompat.
      return new XiangmuxiadanTechAnpaiItemBinding((LinearLayoutCompat) rootView, clockNum, jiaBan,
          lvClockNum, lvJiaBan, lvTech, tech);
    }
    // Yields names such as "com.torvivo.www:id/clock_num" for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
