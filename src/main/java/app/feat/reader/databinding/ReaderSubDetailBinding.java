package app.feat.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadSaveShare;
import app.feat.reader.R;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * The type Reader sub detail binding.
 */
public final class ReaderSubDetailBinding implements ViewBinding {
  /**
   * FrameLayout root of reader_sub_detail. All seven fields below are required views, and none is
   * optional.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Message error.
   */
  @NonNull
  public final TextView messageError;

  /**
   * The Reader button frag after.
   */
  @NonNull
  public final ImageView readerButtonFragAfter;

  /**
   * The Reader button frag before.
   */
  @NonNull
  public final ImageView readerButtonFragBefore;

  /**
   * The Reader container.
   */
  @NonNull
  public final ConstraintLayout readerContainer;

  /**
   * The Reader frag top.
   */
  @NonNull
  public final CoreUiHeadSaveShare readerFragTop;

  /**
   * The Reader photo view.
   */
  @NonNull
  public final PhotoView readerPhotoView;

  /**
   * The Reader text page number.
   */
  @NonNull
  public final TextView readerTextPageNumber;

  /**
   * Every argument comes from bind(), which passes no null because any missing view aborts before
   * this call.
   */
  private ReaderSubDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView messageError,
      @NonNull ImageView readerButtonFragAfter, @NonNull ImageView readerButtonFragBefore,
      @NonNull ConstraintLayout readerContainer, @NonNull CoreUiHeadSaveShare readerFragTop,
      @NonNull PhotoView readerPhotoView, @NonNull TextView readerTextPageNumber) {
    this.rootView = rootView;
    this.messageError = messageError;
    this.readerButtonFragAfter = readerButtonFragAfter;
    this.readerButtonFragBefore = readerButtonFragBefore;
    this.readerContainer = readerContainer;
    this.readerFragTop = readerFragTop;
    this.readerPhotoView = readerPhotoView;
    this.readerTextPageNumber = readerTextPageNumber;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate reader sub detail binding.
   *
   * @param inflater the inflater
   * @return the reader sub detail binding
   */
  @NonNull
  public static ReaderSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate reader sub detail binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the reader sub detail binding
   */
  @NonNull
  public static ReaderSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false takes layout params from parent without attaching,
    // leaving the one attach to the explicit addView.
    View root = inflater.inflate(R.layout.reader_sub_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind reader sub detail binding.
   *
   * @param rootView the root view
   * @return the reader sub detail binding
   */
  @NonNull
  public static ReaderSubDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a break carries the first missing view's ID to
    // the error path below.
    int id;
    missingId: {
      // Lookups run in a fixed order. If several views are missing, only the first in this order
      // is named.
      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.reader_button_frag_after;
      ImageView readerButtonFragAfter = ViewBindings.findChildViewById(rootView, id);
      if (readerButtonFragAfter == null) {
        break missingId;
      }

      id = R.id.reader_button_frag_before;
      ImageView readerButtonFragBefore = ViewBindings.findChildViewById(rootView, id);
      if (readerButtonFragBefore == null) {
        break missingId;
      }

      id = R.id.reader_container;
      ConstraintLayout readerContainer = ViewBindings.findChildViewById(rootView, id);
      if (readerContainer == null) {
        break missingId;
      }

      id = R.id.reader_frag_top;
      CoreUiHeadSaveShare readerFragTop = ViewBindings.findChildViewById(rootView, id);
      if (readerFragTop == null) {
        break missingId;
      }

      id = R.id.reader_photo_view;
      PhotoView readerPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (readerPhotoView == null) {
        break missingId;
      }

      id = R.id.reader_text_page_number;
      TextView readerTextPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (readerTextPageNumber == null) {
        break missingId;
      }

      return new ReaderSubDetailBinding((FrameLayout) rootView, messageError, readerButtonFragAfter,
          readerButtonFragBefore, readerContainer, readerFragTop, readerPhotoView,
          readerTextPageNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
