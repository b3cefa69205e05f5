/*
 * Turns the activity_feedback layout into a holder for an EditText and a Button under a
 * LinearLayoutCompat root. inflate builds the tree and calls bind, which looks up both views by
 * ID. bind constructs the holder only when both exist; otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view binding class for the layout file "activity_feedback.xml".
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayoutCompat, so passing bind a view of another
   * class throws ClassCastException.
   */
  private final LinearLayoutCompat rootView;

  public final EditText feedbackContent;

  public final Button feedbackSubmit;

  private ActivityFeedbackBinding(LinearLayoutCompat rootView, EditText feedbackContent,
      Button feedbackSubmit) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackSubmit = feedbackSubmit;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-based layout params while still
    // returning the layout root itself. Attaching is done by addView only when asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.feedback_content;
      // The generic lookup casts to EditText at this assignment. A view of another class under
      // feedback_content throws ClassCastException here.
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      Button feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, feedbackContent,
          feedbackSubmit);
    }
    // Reached only after a break, with the ID still set to the lookup that failed. If
    // feedback_submit alone is absent, the message names feedback_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
