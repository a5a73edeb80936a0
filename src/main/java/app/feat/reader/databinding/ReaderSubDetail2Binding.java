package app.feat.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ui.view.CoreUiHeadPrinter;
import app.feat.reader.R;

/**
 * The type Reader sub detail 2 binding.
 */
public final class ReaderSubDetail2Binding implements ViewBinding {
  /**
   * Root of reader_sub_detail_2. It is a FrameLayout, and bind() casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Message error.
   */
  @NonNull
  public final TextView messageError;

  /**
   * The Reader frag top.
   */
  @NonNull
  public final CoreUiHeadPrinter readerFragTop;

  /**
   * The Reader photo pager.
   */
  @NonNull
  public final ViewPager2 readerPhotoPager;

  private ReaderSubDetail2Binding(@NonNull FrameLayout rootView, @NonNull TextView messageError,
      @NonNull CoreUiHeadPrinter readerFragTop, @NonNull ViewPager2 readerPhotoPager) {
    this.rootView = rootView;
    this.messageError = messageError;
    this.readerFragTop = readerFragTop;
    this.readerPhotoPager = readerPhotoPager;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate reader sub detail 2 binding.
   *
   * @param inflater the inflater
   * @return the reader sub detail 2 binding
   */
  @NonNull
  public static ReaderSubDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate reader sub detail 2 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the reader sub detail 2 binding
   */
  @NonNull
  public static ReaderSubDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the explicit addView so it
    // happens at most once.
    View root = inflater.inflate(R.layout.reader_sub_detail_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind reader sub detail 2 binding.
   *
   * @param rootView the root view
   * @return the reader sub detail 2 binding
   */
  @NonNull
  public static ReaderSubDetail2Binding bind(@NonNull View rootView) {
    // Each lookup overwrites id before its check. The exception therefore names the first missing
    // view in the order message_error, reader_frag_top, reader_photo_pager.
    int id;
    missingId: {
      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.reader_frag_top;
      CoreUiHeadPrinter readerFragTop = ViewBindings.findChildViewById(rootView, id);
      if (readerFragTop == null) {
        break missingId;
      }

      id = R.id.reader_photo_pager;
      ViewPager2 readerPhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (readerPhotoPager == null) {
        break missingId;
      }

      // Nothing is built unless all three views were found. A root that is not a FrameLayout fails
      // the cast.
      return new ReaderSubDetail2Binding((FrameLayout) rootView, messageError, readerFragTop,
          readerPhotoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
