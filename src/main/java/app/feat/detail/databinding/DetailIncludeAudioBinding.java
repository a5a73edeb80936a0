/*
 * Inflates the detail_include_audio layout or wraps an existing view, and exposes its
 * ConstraintLayout root plus eight child views found by ID: a LinearLayout, four TextViews, an
 * ImageView, a ProgressBar and a SeekBar. Both inflate overloads end in bind, which checks the
 * children one at a time in a fixed order and stops at the first absent one. The resulting binding
 * is immutable, so callers read the widgets straight from its public fields.
 */
package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

public final class DetailIncludeAudioBinding implements ViewBinding {
  /**
   * Unlike the widget fields, the root is private and reached only through getRoot, which returns
   * it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerBody;

  @NonNull
  public final TextView podcastFragPlayerCurrentTime;

  @NonNull
  public final ImageView podcastFragPlayerPlayPauseButton;

  @NonNull
  public final ProgressBar podcastFragPlayerProgressPreparingAudio;

  @NonNull
  public final SeekBar podcastFragPlayerSeekBar;

  @NonNull
  public final TextView podcastFragPlayerSpeed;

  @NonNull
  public final TextView podcastFragPlayerTitle;

  @NonNull
  public final TextView podcastFragPlayerTotalTime;

  private DetailIncludeAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerBody, @NonNull TextView podcastFragPlayerCurrentTime,
      @NonNull ImageView podcastFragPlayerPlayPauseButton,
      @NonNull ProgressBar podcastFragPlayerProgressPreparingAudio,
      @NonNull SeekBar podcastFragPlayerSeekBar, @NonNull TextView podcastFragPlayerSpeed,
      @NonNull TextView podcastFragPlayerTitle, @NonNull TextView podcastFragPlayerTotalTime) {
    this.rootView = rootView;
    this.containerBody = containerBody;
    this.podcastFragPlayerCurrentTime = podcastFragPlayerCurrentTime;
    this.podcastFragPlayerPlayPauseButton = podcastFragPlayerPlayPauseButton;
    this.podcastFragPlayerProgressPreparingAudio = podcastFragPlayerProgressPreparingAudio;
    this.podcastFragPlayerSeekBar = podcastFragPlayerSeekBar;
    this.podcastFragPlayerSpeed = podcastFragPlayerSpeed;
    this.podcastFragPlayerTitle = podcastFragPlayerTitle;
    this.podcastFragPlayerTotalTime = podcastFragPlayerTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailIncludeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailIncludeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. The view is
    // attached afterwards by addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.detail_include_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailIncludeAudioBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Because it is overwritten before each lookup, its value after
    // a break names the view that was missing.
    int id;
    missingId: {
      // The lookups run in field order and the first null ends the block. For example, if both the
      // seek bar and the title were absent, id would still hold podcast_frag_player_seek_bar, and
      // only that name would reach the message.
      id = R.id.container_body;
      LinearLayout containerBody = ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_current_time;
      TextView podcastFragPlayerCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_play_pause_button;
      ImageView podcastFragPlayerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_progress_preparing_audio;
      ProgressBar podcastFragPlayerProgressPreparingAudio =
          ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerProgressPreparingAudio == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_seek_bar;
      SeekBar podcastFragPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerSeekBar == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_speed;
      TextView podcastFragPlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_title;
      TextView podcastFragPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerTitle == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_total_time;
      TextView podcastFragPlayerTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerTotalTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DetailIncludeAudioBinding((ConstraintLayout) rootView, containerBody,
          podcastFragPlayerCurrentTime, podcastFragPlayerPlayPauseButton,
          podcastFragPlayerProgressPreparingAudio, podcastFragPlayerSeekBar,
          podcastFragPlayerSpeed, podcastFragPlayerTitle, podcastFragPlayerTotalTime);
    }
    // getResourceName converts the recorded ID into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
