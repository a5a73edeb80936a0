/*
 * Inflates the detail_include_author layout or wraps an existing view, and exposes its
 * ConstraintLayout root plus five children found by ID: an ImageView and four TextViews. Both
 * inflate overloads pass the root to bind, which resolves the children in order and throws a
 * NullPointerException naming the first missing ID. Otherwise it builds an immutable binding whose
 * public fields callers use directly.
 */
package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

public final class DetailIncludeAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailAuthorAvatar;

  @NonNull
  public final TextView detailAuthorLabelRedactor;

  @NonNull
  public final TextView detailAuthorName;

  @NonNull
  public final TextView detailNoteDate;

  @NonNull
  public final TextView detailNoteTime;

  private DetailIncludeAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailAuthorAvatar, @NonNull TextView detailAuthorLabelRedactor,
      @NonNull TextView detailAuthorName, @NonNull TextView detailNoteDate,
      @NonNull TextView detailNoteTime) {
    this.rootView = rootView;
    this.detailAuthorAvatar = detailAuthorAvatar;
    this.detailAuthorLabelRedactor = detailAuthorLabelRedactor;
    this.detailAuthorName = detailAuthorName;
    this.detailNoteDate = detailNoteDate;
    this.detailNoteTime = detailNoteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailIncludeAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailIncludeAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters. Attaching is done by the explicit
    // addView so it happens once, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_include_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailIncludeAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findChildViewById, so a break leaves id on the view that
    // failed. For example, a missing detail_note_date stops the block before detail_note_time is
    // checked.
    missingId: {
      id = R.id.detail_author_avatar;
      ImageView detailAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (detailAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.detail_author_label_redactor;
      TextView detailAuthorLabelRedactor = ViewBindings.findChildViewById(rootView, id);
      if (detailAuthorLabelRedactor == null) {
        break missingId;
      }

      id = R.id.detail_author_name;
      TextView detailAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (detailAuthorName == null) {
        break missingId;
      }

      id = R.id.detail_note_date;
      TextView detailNoteDate = ViewBindings.findChildViewById(rootView, id);
      if (detailNoteDate == null) {
        break missingId;
      }

      id = R.id.detail_note_time;
      TextView detailNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (detailNoteTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even when all five children were found.
      return new DetailIncludeAuthorBinding((ConstraintLayout) rootView, detailAuthorAvatar,
          detailAuthorLabelRedactor, detailAuthorName, detailNoteDate, detailNoteTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
