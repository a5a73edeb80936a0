package app.feat.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.reader.R;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * The type Reader sub detail item binding.
 */
public final class ReaderSubDetailItemBinding implements ViewBinding {
  /**
   * LinearLayout root of reader_sub_detail_item. bind() casts to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Reader container.
   */
  @NonNull
  public final ConstraintLayout readerContainer;

  /**
   * The Reader photo view.
   */
  @NonNull
  public final PhotoView readerPhotoView;

  /**
   * Only reached from bind() after both children were found, so neither argument is null.
   */
  private ReaderSubDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout readerContainer, @NonNull PhotoView readerPhotoView) {
    this.rootView = rootView;
    this.readerContainer = readerContainer;
    this.readerPhotoView = readerPhotoView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate reader sub detail item binding.
   *
   * @param inflater the inflater
   * @return the reader sub detail item binding
   */
  @NonNull
  public static ReaderSubDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate reader sub detail item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the reader sub detail item binding
   */
  @NonNull
  public static ReaderSubDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent's layout params apply. The addView below attaches it
    // once, if asked.
    View root = inflater.inflate(R.layout.reader_sub_detail_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind reader sub detail item binding.
   *
   * @param rootView the root view
   * @return the reader sub detail item binding
   */
  @NonNull
  public static ReaderSubDetailItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name reader_container or
    // reader_photo_view, whichever is missing first.
    int id;
    missingId: {
      id = R.id.reader_container;
      ConstraintLayout readerContainer = ViewBindings.findChildViewById(rootView, id);
      if (readerContainer == null) {
        break missingId;
      }

      id = R.id.reader_photo_view;
      PhotoView readerPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (readerPhotoView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ReaderSubDetailItemBinding((LinearLayout) rootView, readerContainer,
          readerPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
