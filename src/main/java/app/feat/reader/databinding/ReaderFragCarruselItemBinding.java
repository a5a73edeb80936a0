package app.feat.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.reader.R;

/**
 * The type Reader frag carrusel item binding.
 */
public final class ReaderFragCarruselItemBinding implements ViewBinding {
  /**
   * Root of the inflated item layout. bind() requires it to be a LinearLayout and casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Reader frag carrousel item image.
   */
  @NonNull
  public final ImageView readerFragCarrouselItemImage;

  /**
   * The Reader frag carrusel item date.
   */
  @NonNull
  public final TextView readerFragCarruselItemDate;

  /**
   * The Reader frag carrusel item pages.
   */
  @NonNull
  public final TextView readerFragCarruselItemPages;

  private ReaderFragCarruselItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView readerFragCarrouselItemImage,
      @NonNull TextView readerFragCarruselItemDate, @NonNull TextView readerFragCarruselItemPages) {
    this.rootView = rootView;
    this.readerFragCarrouselItemImage = readerFragCarrouselItemImage;
    this.readerFragCarruselItemDate = readerFragCarruselItemDate;
    this.readerFragCarruselItemPages = readerFragCarruselItemPages;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate reader frag carrusel item binding.
   *
   * @param inflater the inflater
   * @return the reader frag carrusel item binding
   */
  @NonNull
  public static ReaderFragCarruselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate reader frag carrusel item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the reader frag carrusel item binding
   */
  @NonNull
  public static ReaderFragCarruselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params but leaves the view
    // detached, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.reader_frag_carrusel_item, parent, false);
    if (attachToParent) {
      // parent is nullable, so a true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind reader frag carrusel item binding.
   *
   * @param rootView the root view
   * @return the reader frag carrusel item binding
   */
  @NonNull
  public static ReaderFragCarruselItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so on failure the exception names the first required
    // view that was missing. The lookup order decides which view is reported.
    int id;
    missingId: {
      id = R.id.reader_frag_carrousel_item_image;
      ImageView readerFragCarrouselItemImage = ViewBindings.findChildViewById(rootView, id);
      if (readerFragCarrouselItemImage == null) {
        break missingId;
      }

      id = R.id.reader_frag_carrusel_item_date;
      TextView readerFragCarruselItemDate = ViewBindings.findChildViewById(rootView, id);
      if (readerFragCarruselItemDate == null) {
        break missingId;
      }

      id = R.id.reader_frag_carrusel_item_pages;
      TextView readerFragCarruselItemPages = ViewBindings.findChildViewById(rootView, id);
      if (readerFragCarruselItemPages == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all three
      // children were found.
      return new ReaderFragCarruselItemBinding((LinearLayout) rootView, readerFragCarrouselItemImage,
          readerFragCarruselItemDate, readerFragCarruselItemPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
