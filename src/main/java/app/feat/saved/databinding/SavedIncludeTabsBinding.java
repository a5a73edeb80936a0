/*
 * Binds the saved_include_tabs layout, a LinearLayout root holding a news tab and a podcasts tab.
 * Each tab is a LinearLayout with a TextView label and a plain View line. bind checks the six
 * children in a fixed order, news views before podcast views, and reuses the root as the tab
 * container. SavedIncludeResultsBinding calls this bind on its search_frag_tabs include, so a
 * missing tab view fails there with the id reported here.
 */
package app.feat.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.saved.R;

/** Tabs steering the content to show. */
public final class SavedIncludeTabsBinding implements ViewBinding {
  /**
   * The same object is also exposed as searchFragTabContainer.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout searchFragResultsTabNews;

  @NonNull public final TextView searchFragResultsTabNewsLabel;

  /**
   * Typed as View rather than a subclass, so callers can use only general View methods, such as
   * visibility or background, on it.
   */
  @NonNull public final View searchFragResultsTabNewsLine;

  @NonNull public final LinearLayout searchFragResultsTabPodcasts;

  @NonNull public final TextView searchFragResultsTabPodcastsLabel;

  @NonNull public final View searchFragResultsTabPodcastsLine;

  @NonNull public final LinearLayout searchFragTabContainer;

  private SavedIncludeTabsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchFragResultsTabNews,
      @NonNull TextView searchFragResultsTabNewsLabel,
      @NonNull View searchFragResultsTabNewsLine,
      @NonNull LinearLayout searchFragResultsTabPodcasts,
      @NonNull TextView searchFragResultsTabPodcastsLabel,
      @NonNull View searchFragResultsTabPodcastsLine,
      @NonNull LinearLayout searchFragTabContainer) {
    this.rootView = rootView;
    this.searchFragResultsTabNews = searchFragResultsTabNews;
    this.searchFragResultsTabNewsLabel = searchFragResultsTabNewsLabel;
    this.searchFragResultsTabNewsLine = searchFragResultsTabNewsLine;
    this.searchFragResultsTabPodcasts = searchFragResultsTabPodcasts;
    this.searchFragResultsTabPodcastsLabel = searchFragResultsTabPodcastsLabel;
    this.searchFragResultsTabPodcastsLine = searchFragResultsTabPodcastsLine;
    this.searchFragTabContainer = searchFragTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedIncludeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedIncludeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, lends layout params while the root stays detached until the addView
    // below.
    View root = inflater.inflate(R.layout.saved_include_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedIncludeTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run news tab, news label, news line, then the same three for podcasts. id always
      // holds the view being tried, so the first absent view is the one named in the exception.
      id = R.id.search_frag_results_tab_news;
      LinearLayout searchFragResultsTabNews = ViewBindings.findChildViewById(rootView, id);
      if (searchFragResultsTabNews == null) {
        break missingId;
      }

      id = R.id.search_frag_results_tab_news_label;
      TextView searchFragResultsTabNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFragResultsTabNewsLabel == null) {
        break missingId;
      }

      id = R.id.search_frag_results_tab_news_line;
      View searchFragResultsTabNewsLine = ViewBindings.findChildViewById(rootView, id);
      if (searchFragResultsTabNewsLine == null) {
        break missingId;
      }

      id = R.id.search_frag_results_tab_podcasts;
      LinearLayout searchFragResultsTabPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (searchFragResultsTabPodcasts == null) {
        break missingId;
      }

      id = R.id.search_frag_results_tab_podcasts_label;
      TextView searchFragResultsTabPodcastsLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFragResultsTabPodcastsLabel == null) {
        break missingId;
      }

      id = R.id.search_frag_results_tab_podcasts_line;
      View searchFragResultsTabPodcastsLine = ViewBindings.findChildViewById(rootView, id);
      if (searchFragResultsTabPodcastsLine == null) {
        break missingId;
      }

      // The root doubles as the container field, so the two share one LinearLayout and this step
      // needs no lookup.
      LinearLayout searchFragTabContainer = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as searchFragTabContainer.
      return new SavedIncludeTabsBinding((LinearLayout) rootView, searchFragResultsTabNews,
          searchFragResultsTabNewsLabel, searchFragResultsTabNewsLine, searchFragResultsTabPodcasts,
          searchFragResultsTabPodcastsLabel, searchFragResultsTabPodcastsLine,
          searchFragTabContainer);
    }
    // The message holds the full resource name of the first missing view; for example, it ends in
    // id/search_frag_results_tab_news_line when only that line is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
