package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view binding class for the layout taocanxiadan_anpaixiangmu_item.xml
 */
public final class TaocanxiadanAnpaixiangmuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView clock;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final CheckBox jiaBan;

  @NonNull
  public final TextView label;

  @NonNull
  public final ComposeView levelView;

  @NonNull
  public final LinearLayoutCompat lvClock;

  @NonNull
  public final LinearLayout lvJiaBan;

  @NonNull
  public final LinearLayout lvLevel;

  @NonNull
  public final LinearLayout lvSex;

  @NonNull
  public final LinearLayout lvTech;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tech;

  private TaocanxiadanAnpaixiangmuItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView clock, @NonNull ImageView edit, @NonNull CheckBox jiaBan,
      @NonNull TextView label, @NonNull ComposeView levelView,
      @NonNull LinearLayoutCompat lvClock, @NonNull LinearLayout lvJiaBan,
      @NonNull LinearLayout lvLevel, @NonNull LinearLayout lvSex, @NonNull LinearLayout lvTech,
      @NonNull TextView name, @NonNull TextView sex, @NonNull TextView tech) {
    // Reached only from bind once all thirteen child lookups succeeded; every field is final and
    // non-null.
    this.rootView = rootView;
    this.clock = clock;
    this.edit = edit;
    this.jiaBan = jiaBan;
    this.label = label;
    this.levelView = levelView;
    this.lvClock = lvClock;
    this.lvJiaBan = lvJiaBan;
    this.lvLevel = lvLevel;
    this.lvSex = lvSex;
    this.lvTech = lvTech;
    this.name = name;
    this.sex = sex;
    this.tech = tech;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static TaocanxiadanAnpaixiangmuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root Optional view whose {@link ViewGroup.LayoutParams LayoutParams} will be used
   *             to inflate the new view.
   * @param attachToRoot Whether to attach the inflated hierarchy to {@code root}. If {@code false},
   *                     {@code root} is used only for creating the correct subclass of
   *                     {@link ViewGroup.LayoutParams LayoutParams} for the root view in the XML.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static TaocanxiadanAnpaixiangmuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // False so the returned view is this layout's root rather than the parent, which bind needs;
    // attaching follows separately. attachToRoot true with a null root fails with
    // NullPointerException at addView.
    var rootView = inflater.inflate(R.layout.taocanxiadan_anpaixiangmu_item, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing view hierarchy to this class.
   *
   * @param rootView A view hierarchy that matches the hierarchy described by this class.
   * @return A new instance of this class representing the specified view hierarchy.
   * @throws NullPointerException When a required view is missing.
   */
  @NonNull
  public static TaocanxiadanAnpaixiangmuItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when several views are missing only the first in this
    // order (clock before edit before jiaBan, and so on) is named in the exception.
    missingId: {
      id = R.id.clock;
      // Lookup goes through the root's children only; a view of another type under this id throws
      // ClassCastException here rather than reaching the missing-view path.
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.jiaBan;
      CheckBox jiaBan = ViewBindings.findChildViewById(rootView, id);
      if (jiaBan == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.levelView;
      // levelView is a ComposeView; it is only located here, with no composition content set.
      ComposeView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.lvClock;
      LinearLayoutCompat lvClock = ViewBindings.findChildViewById(rootView, id);
      if (lvClock == null) {
        break missingId;
      }

      id = R.id.lvJiaBan;
      LinearLayout lvJiaBan = ViewBindings.findChildViewById(rootView, id);
      if (lvJiaBan == null) {
        break missingId;
      }

      id = R.id.lvLevel;
      LinearLayout lvLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvLevel == null) {
        break missingId;
      }

      id = R.id.lvSex;
      LinearLayout lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.lvTech;
      LinearLayout lvTech = ViewBindings.findChildViewById(rootView, id);
      if (lvTech == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tech;
      TextView tech = ViewBindings.findChildViewById(rootView, id);
      if (tech == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new TaocanxiadanAnpaixiangmuItemBinding((LinearLayoutCompat) rootView, clock, edit,
          jiaBan, label, levelView, lvClock, lvJiaBan, lvLevel, lvSex, lvTech, name, sex, tech);
    }
    // getResourceName yields package:type/entry, e.g. "com.torvivo.www:id/lvSex" when that row is
    // absent.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
