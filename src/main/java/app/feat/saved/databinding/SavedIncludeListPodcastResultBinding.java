/*
 * Binds the saved_include_list_podcast_result layout, whose LinearLayout root is itself the
 * results container. No child lookups are made, so bind only checks for null and casts.
 */
package app.feat.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.feat.saved.R;

/** A container for all podcast search results. */
public final class SavedIncludeListPodcastResultBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Same object as rootView; it is exposed publicly because getRoot is the only other way to reach
   * it.
   */
  @NonNull public final LinearLayout searchFragResultsContainer;

  private SavedIncludeListPodcastResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchFragResultsContainer) {
    this.rootView = rootView;
    this.searchFragResultsContainer = searchFragResultsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedIncludeListPodcastResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedIncludeListPodcastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_include_list_podcast_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedIncludeListPodcastResultBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and casting null
    // succeeds. This explicit check therefore keeps a null root from producing a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field and the root are the same LinearLayout object.
    LinearLayout searchFragResultsContainer = (LinearLayout) rootView;

    return new SavedIncludeListPodcastResultBinding((LinearLayout) rootView,
        searchFragResultsContainer);
  }
}
