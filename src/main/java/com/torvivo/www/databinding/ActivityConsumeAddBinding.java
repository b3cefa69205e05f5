/*
 * Wraps the activity_consume_add layout, whose RelativeLayout root holds an edit field, a tab
 * strip with a ViewPager2, a cart area with its own list, count, price and clear text, and a
 * submit button. A caller gets an instance from inflate, which builds the view tree and passes it
 * to bind, or calls bind directly on an existing tree. bind resolves fifteen ids in a fixed order
 * and hands every view to the private constructor. Because of this, every public field is set
 * exactly once and is non-null for the life of the binding, and no instance exists unless all
 * fifteen views were found.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

/**
 * Instances come only from bind, since the constructor is private, so a caller never holds a
 * partly filled binding.
 */
public final class ActivityConsumeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText consumeAddEt;

  @NonNull
  public final TabLayout consumeAddTab;

  @NonNull
  public final ViewPager2 consumeAddVp;

  @NonNull
  public final TextView consumeCarClean;

  @NonNull
  public final LinearLayout consumeCarContent;

  @NonNull
  public final TextView consumeCarCount;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View consumeCarEmpty;

  @NonNull
  public final LinearLayoutCompat consumeCarLayout;

  @NonNull
  public final RecyclerView consumeCarRv;

  @NonNull
  public final RelativeLayout consumeCarTop;

  @NonNull
  public final TextView consumePrice;

  @NonNull
  public final ImageView consumeShoppingCar;

  @NonNull
  public final Button consumeSubmit;

  @NonNull
  public final TextView consumeTips;

  @NonNull
  public final LinearLayout lvCarInfo;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, so two
   * swapped arguments still compile but leave the fields pointing at the wrong widgets.
   */
  private ActivityConsumeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText consumeAddEt, @NonNull TabLayout consumeAddTab,
      @NonNull ViewPager2 consumeAddVp, @NonNull TextView consumeCarClean,
      @NonNull LinearLayout consumeCarContent, @NonNull TextView consumeCarCount,
      @NonNull View consumeCarEmpty, @NonNull LinearLayoutCompat consumeCarLayout,
      @NonNull RecyclerView consumeCarRv, @NonNull RelativeLayout consumeCarTop,
      @NonNull TextView consumePrice, @NonNull ImageView consumeShoppingCar,
      @NonNull Button consumeSubmit, @NonNull TextView consumeTips,
      @NonNull LinearLayout lvCarInfo) {
    this.rootView = rootView;
    this.consumeAddEt = consumeAddEt;
    this.consumeAddTab = consumeAddTab;
    this.consumeAddVp = consumeAddVp;
    this.consumeCarClean = consumeCarClean;
    this.consumeCarContent = consumeCarContent;
    this.consumeCarCount = consumeCarCount;
    this.consumeCarEmpty = consumeCarEmpty;
    this.consumeCarLayout = consumeCarLayout;
    this.consumeCarRv = consumeCarRv;
    this.consumeCarTop = consumeCarTop;
    this.consumePrice = consumePrice;
    this.consumeShoppingCar = consumeShoppingCar;
    this.consumeSubmit = consumeSubmit;
    this.consumeTips = consumeTips;
    this.lvCarInfo = lvCarInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout parameters until it is added
    // somewhere, for example by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is added by hand afterwards, so a true flag
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_consume_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumeAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.consume_add_et;
      // findChildViewById is generic, so the assignment casts the result to the declared type. A
      // view that has this id but a different class throws ClassCastException here rather than
      // taking the missing-id path.
      EditText consumeAddEt = ViewBindings.findChildViewById(rootView, id);
      if (consumeAddEt == null) {
        // Breaking out of the labelled block skips the remaining lookups. Only the first missing
        // id in this order is reported: if consume_car_rv and consume_tips were both absent, the
        // message would name consume_car_rv alone.
        break missingId;
      }

      id = R.id.consume_add_tab;
      TabLayout consumeAddTab = ViewBindings.findChildViewById(rootView, id);
      if (consumeAddTab == null) {
        break missingId;
      }

      id = R.id.consume_add_vp;
      ViewPager2 consumeAddVp = ViewBindings.findChildViewById(rootView, id);
      if (consumeAddVp == null) {
        break missingId;
      }

      id = R.id.consume_car_clean;
      TextView consumeCarClean = ViewBindings.findChildViewById(rootView, id);
      if (consumeCarClean == null) {
        break missingId;
      }

      id = R.id.consume_car_content;
      LinearLayout consumeCarContent = ViewBindings.findChildViewById(rootView, id);
      if (consumeCarContent == null) {
        break missingId;
      }

      id = R.id.consume_car_count;
      TextView consumeCarCount = ViewBindings.findChildViewById(rootView, id);
      if (consumeCarCount == null) {
        break missingId;
      }

      id = R.id.consume_car_empty;
      View consumeCarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (consumeCarEmpty == null) {
        break missingId;
      }

      id = R.id.consume_car_layout;
      LinearLayoutCompat consumeCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumeCarLayout == null) {
        break missingId;
      }

      id = R.id.consume_car_rv;
      // The cart list is looked up like every other view. Any view below the root is found by id,
      // however deeply it is nested, so grouping these views inside consume_car_layout does not
      // change the lookup.
      RecyclerView consumeCarRv = ViewBindings.findChildViewById(rootView, id);
      if (consumeCarRv == null) {
        break missingId;
      }

      id = R.id.consume_car_top;
      RelativeLayout consumeCarTop = ViewBindings.findChildViewById(rootView, id);
      if (consumeCarTop == null) {
        break missingId;
      }

      id = R.id.consume_price;
      TextView consumePrice = ViewBindings.findChildViewById(rootView, id);
      if (consumePrice == null) {
        break missingId;
      }

      id = R.id.consume_shopping_car;
      ImageView consumeShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (consumeShoppingCar == null) {
        break missingId;
      }

      id = R.id.consume_submit;
      Button consumeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (consumeSubmit == null) {
        break missingId;
      }

      id = R.id.consume_tips;
      TextView consumeTips = ViewBindings.findChildViewById(rootView, id);
      if (consumeTips == null) {
        break missingId;
      }

      id = R.id.lv_car_info;
      LinearLayout lvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvCarInfo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityConsumeAddBinding((RelativeLayout) rootView, consumeAddEt, consumeAddTab,
          consumeAddVp, consumeCarClean, consumeCarContent, consumeCarCount, consumeCarEmpty,
          consumeCarLayout, consumeCarRv, consumeCarTop, consumePrice, consumeShoppingCar,
          consumeSubmit, consumeTips, lvCarInfo);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
