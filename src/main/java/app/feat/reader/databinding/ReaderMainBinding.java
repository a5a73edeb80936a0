package app.feat.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.reader.R;

/**
 * The type Reader main binding.
 */
public final class ReaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Container step.
   */
  @NonNull
  public final FrameLayout containerStep;

  private ReaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerStep) {
    this.rootView = rootView;
    this.containerStep = containerStep;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate reader main binding.
   *
   * @param inflater the inflater
   * @return the reader main binding
   */
  @NonNull
  public static ReaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate reader main binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the reader main binding
   */
  @NonNull
  public static ReaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params. The single attach, if requested,
    // happens below.
    View root = inflater.inflate(R.layout.reader_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind reader main binding.
   *
   * @param rootView the root view
   * @return the reader main binding
   */
  @NonNull
  public static ReaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container_step is the only required child. If it is absent, its resource name goes into
      // the exception message.
      id = R.id.container_step;
      FrameLayout containerStep = ViewBindings.findChildViewById(rootView, id);
      if (containerStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ReaderMainBinding((LinearLayout) rootView, containerStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
