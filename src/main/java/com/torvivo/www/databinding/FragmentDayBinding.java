/*
 * Gives typed access to the views of the fragment_day layout, so callers can reach its calendar,
 * tip and text views without looking them up by ID. Callers either use inflate, which builds the
 * layout, optionally adds it to a parent and then hands the root to bind, or call bind on a root
 * they inflated themselves. bind finds all twelve required children and throws if any is absent.
 * Only when every child is found does it build the instance, whose getRoot returns the
 * LinearLayoutCompat root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.torvivo.www.R;

public final class FragmentDayBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its type matches the cast in bind, so a root of any
   * other class fails there with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is final and set once by the constructor. Because bind constructs only
   * after all twelve lookups succeed, none of them is null on a returned instance.
   */
  @NonNull
  public final ImageView dayTipsClose;

  @NonNull
  public final RelativeLayout dayTipsLayout;

  @NonNull
  public final CalendarLayout punchCalendarLayout;

  @NonNull
  public final LinearLayoutCompat punchMore;

  @NonNull
  public final CalendarView punchStatisticsCalendar;

  @NonNull
  public final TextView punchStatisticsInfo;

  @NonNull
  public final TextView punchStatisticsMontyDay;

  @NonNull
  public final TextView punchStatisticsTimeOff;

  @NonNull
  public final TextView punchStatisticsTimeOn;

  @NonNull
  public final TextView punchStatisticsTimeY;

  @NonNull
  public final TextView punchStatisticsToday;

  @NonNull
  public final TextView punchStatisticsYear;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores the references
   * as given and relies on bind for the null checks.
   */
  private FragmentDayBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView dayTipsClose,
      @NonNull RelativeLayout dayTipsLayout, @NonNull CalendarLayout punchCalendarLayout,
      @NonNull LinearLayoutCompat punchMore, @NonNull CalendarView punchStatisticsCalendar,
      @NonNull TextView punchStatisticsInfo, @NonNull TextView punchStatisticsMontyDay,
      @NonNull TextView punchStatisticsTimeOff, @NonNull TextView punchStatisticsTimeOn,
      @NonNull TextView punchStatisticsTimeY, @NonNull TextView punchStatisticsToday,
      @NonNull TextView punchStatisticsYear) {
    this.rootView = rootView;
    this.dayTipsClose = dayTipsClose;
    this.dayTipsLayout = dayTipsLayout;
    this.punchCalendarLayout = punchCalendarLayout;
    this.punchMore = punchMore;
    this.punchStatisticsCalendar = punchStatisticsCalendar;
    this.punchStatisticsInfo = punchStatisticsInfo;
    this.punchStatisticsMontyDay = punchStatisticsMontyDay;
    this.punchStatisticsTimeOff = punchStatisticsTimeOff;
    this.punchStatisticsTimeOn = punchStatisticsTimeOn;
    this.punchStatisticsTimeY = punchStatisticsTimeY;
    this.punchStatisticsToday = punchStatisticsToday;
    this.punchStatisticsYear = punchStatisticsYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root is not attached and no parent supplies its
   * layout parameters.
   */
  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater returns the parent
    // instead of the inflated view when asked to attach, so adding the view afterwards keeps root
    // pointing at the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_day, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // single throw below.
    missingId: {
      id = R.id.day_tips_close;
      // findChildViewById is generic. A view that carries this ID but is not an ImageView fails at
      // this assignment with ClassCastException instead of yielding null.
      ImageView dayTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (dayTipsClose == null) {
        break missingId;
      }

      id = R.id.day_tips_layout;
      RelativeLayout dayTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayTipsLayout == null) {
        break missingId;
      }

      id = R.id.punch_calendar_layout;
      CalendarLayout punchCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchCalendarLayout == null) {
        break missingId;
      }

      id = R.id.punch_more;
      LinearLayoutCompat punchMore = ViewBindings.findChildViewById(rootView, id);
      if (punchMore == null) {
        break missingId;
      }

      id = R.id.punch_statistics_calendar;
      CalendarView punchStatisticsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (punchStatisticsCalendar == null) {
        break missingId;
      }

      id = R.id.punch_statistics_info;
      TextView punchStatisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (punchStatisticsInfo == null) {
        break missingId;
      }

      id = R.id.punch_statistics_monty_day;
      TextView punchStatisticsMontyDay = ViewBindings.findChildViewById(rootView, id);
      if (punchStatisticsMontyDay == null) {
        break missingId;
      }

      id = R.id.punch_statistics_time_off;
      TextView punchStatisticsTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (punchStatisticsTimeOff == null) {
        break missingId;
      }

      id = R.id.punch_statistics_time_on;
      TextView punchStatisticsTimeOn = ViewBindings.findChildViewById(rootView, id);
      if (punchStatisticsTimeOn == null) {
        break missingId;
      }

      id = R.id.punch_statistics_time_y;
      TextView punchStatisticsTimeY = ViewBindings.findChildViewById(rootView, id);
      if (punchStatisticsTimeY == null) {
        break missingId;
      }

      id = R.id.punch_statistics_today;
      TextView punchStatisticsToday = ViewBindings.findChildViewById(rootView, id);
      if (punchStatisticsToday == null) {
        break missingId;
      }

      id = R.id.punch_statistics_year;
      TextView punchStatisticsYear = ViewBindings.findChildViewById(rootView, id);
      if (punchStatisticsYear == null) {
        break missingId;
      }

      return new FragmentDayBinding((LinearLayoutCompat) rootView, dayTipsClose, dayTipsLayout,
          punchCalendarLayout, punchMore, punchStatisticsCalendar, punchStatisticsInfo,
          punchStatisticsMontyDay, punchStatisticsTimeOff, punchStatisticsTimeOn,
          punchStatisticsTimeY, punchStatisticsToday, punchStatisticsYear);
    }
    // Reached only through a break, so id still holds the ID of the view that was not found.
    // getResourceName turns it into a package:type/entry name; for example, when punch_more is
    // absent, the message ends in id/punch_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
