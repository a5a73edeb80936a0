package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

/**
 * A view binding for {@code detail_content_type_story.xml}.
 *
 * @see ViewBinding
 * @see ViewBindings
 * @see LayoutInflater
 * @see View
 * @see ViewGroup
 */
public final class DetailContentTypeStoryBinding implements ViewBinding {
  /**
   * Set from bind, which fails before construction if the text view is absent, so both fields are
   * non-null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailContentStoryText;

  private DetailContentTypeStoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailContentStoryText) {
    this.rootView = rootView;
    this.detailContentStoryText = detailContentStoryText;
  }

  /**
   * Gets the root view of the layout.
   *
   * @see ViewBinding#getRoot()
   * @return the root {@link LinearLayout}
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailContentTypeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   *
   * <p>If attachToParent is true, the inflated layout will be attached to the
   * {@code parent} view argument.</p>
   *
   * @param inflater       the inflater
   * @param parent         the container view
   * @param attachToParent should the inflated view be attached to the parent view?
   * @return the binding for the inflated layout
   */
  @NonNull
  public static DetailContentTypeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes root the layout's own root instead of parent. Parent still provides the layout
    // params.
    View root = inflater.inflate(R.layout.detail_content_type_story, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root view.
   *
   * @param rootView the view
   * @return the binding for the given view
   */
  @NonNull
  public static DetailContentTypeStoryBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. The break path turns it into a resource name for the message.
    int id;
    missingId: {
      id = R.id.detail_content_story_text;
      TextView detailContentStoryText = ViewBindings.findChildViewById(rootView, id);
      if (detailContentStoryText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new DetailContentTypeStoryBinding((LinearLayout) rootView, detailContentStoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
