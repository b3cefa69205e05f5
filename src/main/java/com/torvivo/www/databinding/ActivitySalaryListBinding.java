/*
 * Binds the activity_salary_list layout. inflate creates the tree and hands its root to bind,
 * which resolves ten required children by ID in declaration order. It builds an instance only when
 * all are present; otherwise it throws NullPointerException with the missing ID's name. The root
 * is cast to LinearLayoutCompat, and each field then stays fixed for the life of the object.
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
import com.torvivo.www.ui.view.DateTimeRangeView;

public final class ActivitySalaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same type as the root but a distinct child with its own ID; bind searches below the root, so
   * the root cannot stand in for it.
   */
  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  @NonNull
  public final TextView rankClockTimeCreate;

  @NonNull
  public final TextView rankClockTimeSell;

  /**
   * Uses DateTimeRangeView, not the DateTimeRangeLightView seen in the rank VIP binding. The view
   * at salary_date_time must match this type, or bind throws ClassCastException.
   */
  @NonNull
  public final DateTimeRangeView salaryDateTime;

  @NonNull
  public final TextView salaryPost;

  @NonNull
  public final RecyclerView salaryRv;

  @NonNull
  public final TextView salaryTime;

  @NonNull
  public final TextView salaryType;

  /**
   * Only bind calls this, after all ten lookups succeeded.
   */
  private ActivitySalaryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView baseBackView,
      @NonNull TextView baseTitleView, @NonNull TextView rankClockTimeCreate,
      @NonNull TextView rankClockTimeSell, @NonNull DateTimeRangeView salaryDateTime,
      @NonNull TextView salaryPost, @NonNull RecyclerView salaryRv, @NonNull TextView salaryTime,
      @NonNull TextView salaryType) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.rankClockTimeCreate = rankClockTimeCreate;
    this.rankClockTimeSell = rankClockTimeSell;
    this.salaryDateTime = salaryDateTime;
    this.salaryPost = salaryPost;
    this.salaryRv = salaryRv;
    this.salaryTime = salaryTime;
    this.salaryType = salaryType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so its layout_* attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the inflated root is what bind receives; a given parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_salary_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here to the throw after the block; the return at its end is the
    // only way out with a result.
    missingId: {
      // Assigning id first keeps it pointing at the lookup in progress, for the error message.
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

      id = R.id.rank_clock_time_create;
      TextView rankClockTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTimeCreate == null) {
        break missingId;
      }

      id = R.id.rank_clock_time_sell;
      TextView rankClockTimeSell = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTimeSell == null) {
        break missingId;
      }

      id = R.id.salary_date_time;
      DateTimeRangeView salaryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (salaryDateTime == null) {
        break missingId;
      }

      id = R.id.salary_post;
      TextView salaryPost = ViewBindings.findChildViewById(rootView, id);
      if (salaryPost == null) {
        break missingId;
      }

      id = R.id.salary_rv;
      RecyclerView salaryRv = ViewBindings.findChildViewById(rootView, id);
      if (salaryRv == null) {
        break missingId;
      }

      id = R.id.salary_time;
      TextView salaryTime = ViewBindings.findChildViewById(rootView, id);
      if (salaryTime == null) {
        break missingId;
      }

      id = R.id.salary_type;
      TextView salaryType = ViewBindings.findChildViewById(rootView, id);
      if (salaryType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat, even though every child
      // was found.
      return new ActivitySalaryListBinding((LinearLayoutCompat) rootView, baseActionLayout,
          baseBackView, baseTitleView, rankClockTimeCreate, rankClockTimeSell, salaryDateTime,
          salaryPost, salaryRv, salaryTime, salaryType);
    }
    // For example, with salary_post absent, the six lookups before it pass, id stays
    // R.id.salary_post, and the message ends with id/salary_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
