/*
 * Turns the activity_group_buy_diff_offline layout into a holder of 14 typed child views under a
 * ConstraintLayout root. The children include AppCompat text and edit widgets, two plain View
 * dividers, a ShadowLayout and a MaxSizeRecyclerView. Both inflate overloads build the tree and
 * hand its root to bind. bind resolves each ID in order and builds the holder only when every
 * lookup returns a view. The first ID not found is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

/**
 * A view binding class for the layout file "activity_group_buy_diff_offline.xml".
 */
public final class ActivityGroupBuyDiffOfflineBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts it to ConstraintLayout, so a root of any other
   * class throws ClassCastException there.
   */
  private final ConstraintLayout rootView;

  /**
   * baseActionLayout, baseBackView and baseTitleView are children found by ID like the rest. bind
   * treats them as required, so a layout without them fails to bind.
   */
  public final LinearLayoutCompat baseActionLayout;

  public final TextView baseBackView;

  public final TextView baseTitleView;

  /**
   * Typed as plain View, so any widget under item_divider satisfies the lookup; the same holds for
   * itemGroupDiffDivider.
   */
  public final View itemDivider;

  public final AppCompatTextView itemEnsure;

  public final AppCompatEditText itemGroupDiff;

  public final AppCompatTextView itemGroupDiffCount;

  public final AppCompatTextView itemGroupDiffCountHint;

  public final View itemGroupDiffDivider;

  public final AppCompatTextView itemGroupDiffHint;

  public final AppCompatTextView itemGroupDiffPrice;

  public final AppCompatTextView itemGroupDiffUnit;

  public final ShadowLayout layoutComplete;

  /**
   * The concrete MaxSizeRecyclerView class is required here; a standard RecyclerView under
   * rv_content would fail the cast in bind.
   */
  public final MaxSizeRecyclerView rvContent;

  /**
   * Private and called only from bind after all 14 lookups are non-null, so every field of a built
   * holder refers to a view.
   */
  private ActivityGroupBuyDiffOfflineBinding(ConstraintLayout rootView,
      LinearLayoutCompat baseActionLayout, TextView baseBackView, TextView baseTitleView,
      View itemDivider, AppCompatTextView itemEnsure, AppCompatEditText itemGroupDiff,
      AppCompatTextView itemGroupDiffCount, AppCompatTextView itemGroupDiffCountHint,
      View itemGroupDiffDivider, AppCompatTextView itemGroupDiffHint,
      AppCompatTextView itemGroupDiffPrice, AppCompatTextView itemGroupDiffUnit,
      ShadowLayout layoutComplete, MaxSizeRecyclerView rvContent) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.itemDivider = itemDivider;
    this.itemEnsure = itemEnsure;
    this.itemGroupDiff = itemGroupDiff;
    this.itemGroupDiffCount = itemGroupDiffCount;
    this.itemGroupDiffCountHint = itemGroupDiffCountHint;
    this.itemGroupDiffDivider = itemGroupDiffDivider;
    this.itemGroupDiffHint = itemGroupDiffHint;
    this.itemGroupDiffPrice = itemGroupDiffPrice;
    this.itemGroupDiffUnit = itemGroupDiffUnit;
    this.layoutComplete = layoutComplete;
    this.rvContent = rvContent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBuyDiffOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attach. The returned root is unattached, and
    // its XML layout_ attributes have no container to resolve against yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBuyDiffOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as true would make inflate return parent instead of the layout root, so the
    // root is attached separately. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_buy_diff_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBuyDiffOfflineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.baseBackView;
      TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
      if (baseBackView == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.item_divider;
      // Lookups walk the children of rootView. Because of the generic cast, a mismatched class
      // throws ClassCastException at the assignment rather than yielding null.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_ensure;
      AppCompatTextView itemEnsure = ViewBindings.findChildViewById(rootView, id);
      if (itemEnsure == null) {
        break missingId;
      }

      id = R.id.item_group_diff;
      AppCompatEditText itemGroupDiff = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiff == null) {
        break missingId;
      }

      id = R.id.item_group_diff_count;
      AppCompatTextView itemGroupDiffCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffCount == null) {
        break missingId;
      }

      id = R.id.item_group_diff_count_hint;
      AppCompatTextView itemGroupDiffCountHint = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffCountHint == null) {
        break missingId;
      }

      id = R.id.item_group_diff_divider;
      View itemGroupDiffDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffDivider == null) {
        break missingId;
      }

      id = R.id.item_group_diff_hint;
      AppCompatTextView itemGroupDiffHint = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffHint == null) {
        break missingId;
      }

      id = R.id.item_group_diff_price;
      AppCompatTextView itemGroupDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffPrice == null) {
        break missingId;
      }

      id = R.id.item_group_diff_unit;
      AppCompatTextView itemGroupDiffUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffUnit == null) {
        break missingId;
      }

      id = R.id.layout_complete;
      // ShadowLayout comes from an external library. It is still looked up and cast like the
      // others, so that library must be on the classpath for bind to run.
      ShadowLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.rv_content;
      MaxSizeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Arguments are positional. Six fields share the AppCompatTextView type, so reordering them
      // still compiles but silently binds, for example, the price view to the unit field.
      return new ActivityGroupBuyDiffOfflineBinding((ConstraintLayout) rootView, baseActionLayout,
          baseBackView, baseTitleView, itemDivider, itemEnsure, itemGroupDiff, itemGroupDiffCount,
          itemGroupDiffCountHint, itemGroupDiffDivider, itemGroupDiffHint, itemGroupDiffPrice,
          itemGroupDiffUnit, layoutComplete, rvContent);
    }
    // Example: with rv_content absent, all 13 earlier lookups succeed, and the ID is left at
    // rv_content when the block is exited. The message then ends in id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
