/*
 * Holds the LinearLayoutCompat root and sixteen child views of the xiangmuxiadan layout, mixing
 * plain widgets, two RecyclerViews, three CounterViewCommon views and three ComposeView hosts in
 * one tree. The inflate overloads produce the tree and hand it to bind. bind resolves all sixteen
 * children by id in a fixed order and throws on the first one absent; only after that does the
 * private constructor store them. The ComposeView fields are plain references, and nothing here
 * sets their composable content, which is left to the caller.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.CounterViewCommon;

public final class XiangmuxiadanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addCart;

  @NonNull
  public final TextView chooseTechBtn;

  @NonNull
  public final RecyclerView clockRv;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemCategory;

  /**
   * Typed as ImageFilterView from ConstraintLayout's utils package, so the layout element under
   * item_img must be that class or a subclass for the lookup to succeed.
   */
  @NonNull
  public final ImageFilterView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout lvTechAnpaiLun;

  /**
   * The three CounterViewCommon fields are separate instances under distinct ids; this class does
   * not mirror a change on one to the others.
   */
  @NonNull
  public final CounterViewCommon pickerItemCountAll;

  @NonNull
  public final CounterViewCommon pickerItemCountFemale;

  @NonNull
  public final CounterViewCommon pickerItemCountMale;

  @NonNull
  public final RecyclerView techAnpaiRv;

  /**
   * The three ComposeView hosts are only located by bind, which sets no composable content on any
   * of them.
   */
  @NonNull
  public final ComposeView techLevelAll;

  @NonNull
  public final ComposeView techLevelFemale;

  @NonNull
  public final ComposeView techLevelMale;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private and reached only from bind, after every one of the sixteen arguments has been checked
   * non-null.
   */
  private XiangmuxiadanBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView addCart,
      @NonNull TextView chooseTechBtn, @NonNull RecyclerView clockRv, @NonNull TextView itemAmount,
      @NonNull TextView itemCategory, @NonNull ImageFilterView itemImg,
      @NonNull TextView itemName, @NonNull LinearLayout lvTechAnpaiLun,
      @NonNull CounterViewCommon pickerItemCountAll,
      @NonNull CounterViewCommon pickerItemCountFemale,
      @NonNull CounterViewCommon pickerItemCountMale, @NonNull RecyclerView techAnpaiRv,
      @NonNull ComposeView techLevelAll, @NonNull ComposeView techLevelFemale,
      @NonNull ComposeView techLevelMale, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.chooseTechBtn = chooseTechBtn;
    this.clockRv = clockRv;
    this.itemAmount = itemAmount;
    this.itemCategory = itemCategory;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.lvTechAnpaiLun = lvTechAnpaiLun;
    this.pickerItemCountAll = pickerItemCountAll;
    this.pickerItemCountFemale = pickerItemCountFemale;
    this.pickerItemCountMale = pickerItemCountMale;
    this.techAnpaiRv = techAnpaiRv;
    this.techLevelAll = techLevelAll;
    this.techLevelFemale = techLevelFemale;
    this.techLevelMale = techLevelMale;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XiangmuxiadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiangmuxiadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false for the inflate call itself, so bind sees this root and not the parent; a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.xiangmuxiadan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiangmuxiadanBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Lookups run in field order from add_cart to total_amount. For example, if the first eight
      // succeed and picker_item_count_all is missing, id equals R.id.picker_item_count_all at the
      // break and the later seven views are never checked.
      id = R.id.add_cart;
      TextView addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.choose_tech_btn;
      TextView chooseTechBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseTechBtn == null) {
        break missingId;
      }

      id = R.id.clock_rv;
      RecyclerView clockRv = ViewBindings.findChildViewById(rootView, id);
      if (clockRv == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_category;
      TextView itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageFilterView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.lv_tech_anpai_lun;
      LinearLayout lvTechAnpaiLun = ViewBindings.findChildViewById(rootView, id);
      if (lvTechAnpaiLun == null) {
        break missingId;
      }

      id = R.id.picker_item_count_all;
      CounterViewCommon pickerItemCountAll = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemCountAll == null) {
        break missingId;
      }

      id = R.id.picker_item_count_female;
      CounterViewCommon pickerItemCountFemale = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemCountFemale == null) {
        break missingId;
      }

      id = R.id.picker_item_count_male;
      CounterViewCommon pickerItemCountMale = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemCountMale == null) {
        break missingId;
      }

      // The RecyclerView lookup comes before the ComposeView ones, so a missing tech_anpai_rv is
      // reported even if a tech_level view is also absent.
      id = R.id.tech_anpai_rv;
      RecyclerView techAnpaiRv = ViewBindings.findChildViewById(rootView, id);
      if (techAnpaiRv == null) {
        break missingId;
      }

      id = R.id.tech_level_all;
      ComposeView techLevelAll = ViewBindings.findChildViewById(rootView, id);
      if (techLevelAll == null) {
        break missingId;
      }

      id = R.id.tech_level_female;
      ComposeView techLevelFemale = ViewBindings.findChildViewById(rootView, id);
      if (techLevelFemale == null) {
        break missingId;
      }

      id = R.id.tech_level_male;
      ComposeView techLevelMale = ViewBindings.findChildViewById(rootView, id);
      if (techLevelMale == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // All sixteen views are known to be non-null here; the root cast throws ClassCastException
      // if the bound view is not a LinearLayoutCompat.
      return new XiangmuxiadanBinding((LinearLayoutCompat) rootView, addCart, chooseTechBtn,
          clockRv, itemAmount, itemCategory, itemImg, itemName, lvTechAnpaiLun, pickerItemCountAll,
          pickerItemCountFemale, pickerItemCountMale, techAnpaiRv, techLevelAll, techLevelFemale,
          techLevelMale, totalAmount);
    }
    // Produces names such as "com.torvivo.www:id/add_cart" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
