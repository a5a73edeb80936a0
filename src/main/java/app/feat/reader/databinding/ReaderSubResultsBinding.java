package app.feat.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadTitle;
import app.feat.reader.R;

/**
 * The type Reader sub results binding.
 */
public final class ReaderSubResultsBinding implements ViewBinding {
  /**
   * This is the same object as readerFragMainRootContent. Both fields refer to the inflated root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Message error.
   */
  @NonNull
  public final TextView messageError;

  /**
   * The Reader frag main root content.
   */
  @NonNull
  public final FrameLayout readerFragMainRootContent;

  /**
   * The Reader frag papers.
   */
  @NonNull
  public final RecyclerView readerFragPapers;

  /**
   * The Reader frag papers empty.
   */
  @NonNull
  public final TextView readerFragPapersEmpty;

  /**
   * The Reader frag papers error.
   */
  @NonNull
  public final TextView readerFragPapersError;

  /**
   * The Reader frag papers progress.
   */
  @NonNull
  public final ProgressBar readerFragPapersProgress;

  /**
   * The Reader frag top.
   */
  @NonNull
  public final CoreUiHeadTitle readerFragTop;

  /**
   * bind() passes the same object for rootView and readerFragMainRootContent.
   */
  private ReaderSubResultsBinding(@NonNull FrameLayout rootView, @NonNull TextView messageError,
      @NonNull FrameLayout readerFragMainRootContent, @NonNull RecyclerView readerFragPapers,
      @NonNull TextView readerFragPapersEmpty, @NonNull TextView readerFragPapersError,
      @NonNull ProgressBar readerFragPapersProgress, @NonNull CoreUiHeadTitle readerFragTop) {
    this.rootView = rootView;
    this.messageError = messageError;
    this.readerFragMainRootContent = readerFragMainRootContent;
    this.readerFragPapers = readerFragPapers;
    this.readerFragPapersEmpty = readerFragPapersEmpty;
    this.readerFragPapersError = readerFragPapersError;
    this.readerFragPapersProgress = readerFragPapersProgress;
    this.readerFragTop = readerFragTop;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate reader sub results binding.
   *
   * @param inflater the inflater
   * @return the reader sub results binding
   */
  @NonNull
  public static ReaderSubResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate reader sub results binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the reader sub results binding
   */
  @NonNull
  public static ReaderSubResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. Attaching happens at most once,
    // below.
    View root = inflater.inflate(R.layout.reader_sub_results, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind reader sub results binding.
   *
   * @param rootView the root view
   * @return the reader sub results binding
   */
  @NonNull
  public static ReaderSubResultsBinding bind(@NonNull View rootView) {
    // id holds the current lookup, so the exception names the first missing view. The root cast
    // below does not change id.
    int id;
    missingId: {
      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      // The root is itself this view, so it is taken by cast rather than looked up, and it can
      // never be reported missing. A root of another type throws ClassCastException here, after
      // message_error was found but before the remaining lookups.
      FrameLayout readerFragMainRootContent = (FrameLayout) rootView;

      id = R.id.reader_frag_papers;
      RecyclerView readerFragPapers = ViewBindings.findChildViewById(rootView, id);
      if (readerFragPapers == null) {
        break missingId;
      }

      id = R.id.reader_frag_papers_empty;
      TextView readerFragPapersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (readerFragPapersEmpty == null) {
        break missingId;
      }

      id = R.id.reader_frag_papers_error;
      TextView readerFragPapersError = ViewBindings.findChildViewById(rootView, id);
      if (readerFragPapersError == null) {
        break missingId;
      }

      id = R.id.reader_frag_papers_progress;
      ProgressBar readerFragPapersProgress = ViewBindings.findChildViewById(rootView, id);
      if (readerFragPapersProgress == null) {
        break missingId;
      }

      id = R.id.reader_frag_top;
      CoreUiHeadTitle readerFragTop = ViewBindings.findChildViewById(rootView, id);
      if (readerFragTop == null) {
        break missingId;
      }

      return new ReaderSubResultsBinding((FrameLayout) rootView, messageError,
          readerFragMainRootContent, readerFragPapers, readerFragPapersEmpty, readerFragPapersError,
          readerFragPapersProgress, readerFragTop);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
