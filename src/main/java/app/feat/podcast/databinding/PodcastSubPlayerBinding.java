/*
 * Gives typed access to the views of the podcast_sub_player layout. inflate builds the tree from
 * R.layout.podcast_sub_player, adds it to a parent when asked, and passes the root to bind. bind
 * looks up thirteen views by id in a fixed order. If all are present, it wraps them with the
 * FrameLayout root in one object; otherwise it throws on the first id it cannot find. Once built,
 * the object only hands back those same views: getRoot returns the root and each public final
 * field returns one child.
 */
package app.feat.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadSaveShare;
import app.feat.podcast.R;

public final class PodcastSubPlayerBinding implements ViewBinding {
  /**
   * Set once by the constructor from the view bind was given, cast to FrameLayout, so the layout's
   * root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final ImageView podcastFragPlayerBefore;

  @NonNull
  public final TextView podcastFragPlayerCurrentTime;

  @NonNull
  public final ImageView podcastFragPlayerForward;

  @NonNull
  public final ImageView podcastFragPlayerNext;

  @NonNull
  public final ImageView podcastFragPlayerPlayPause;

  @NonNull
  public final ImageView podcastFragPlayerPoster;

  @NonNull
  public final ImageView podcastFragPlayerRewind;

  @NonNull
  public final SeekBar podcastFragPlayerSeekBar;

  @NonNull
  public final TextView podcastFragPlayerSubtitle;

  @NonNull
  public final TextView podcastFragPlayerTitle;

  @NonNull
  public final TextView podcastFragPlayerTotalTime;

  @NonNull
  public final CoreUiHeadSaveShare podcastSubPlayerTop;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private PodcastSubPlayerBinding(@NonNull FrameLayout rootView, @NonNull TextView messageError,
      @NonNull ImageView podcastFragPlayerBefore, @NonNull TextView podcastFragPlayerCurrentTime,
      @NonNull ImageView podcastFragPlayerForward, @NonNull ImageView podcastFragPlayerNext,
      @NonNull ImageView podcastFragPlayerPlayPause, @NonNull ImageView podcastFragPlayerPoster,
      @NonNull ImageView podcastFragPlayerRewind, @NonNull SeekBar podcastFragPlayerSeekBar,
      @NonNull TextView podcastFragPlayerSubtitle, @NonNull TextView podcastFragPlayerTitle,
      @NonNull TextView podcastFragPlayerTotalTime,
      @NonNull CoreUiHeadSaveShare podcastSubPlayerTop) {
    this.rootView = rootView;
    this.messageError = messageError;
    this.podcastFragPlayerBefore = podcastFragPlayerBefore;
    this.podcastFragPlayerCurrentTime = podcastFragPlayerCurrentTime;
    this.podcastFragPlayerForward = podcastFragPlayerForward;
    this.podcastFragPlayerNext = podcastFragPlayerNext;
    this.podcastFragPlayerPlayPause = podcastFragPlayerPlayPause;
    this.podcastFragPlayerPoster = podcastFragPlayerPoster;
    this.podcastFragPlayerRewind = podcastFragPlayerRewind;
    this.podcastFragPlayerSeekBar = podcastFragPlayerSeekBar;
    this.podcastFragPlayerSubtitle = podcastFragPlayerSubtitle;
    this.podcastFragPlayerTitle = podcastFragPlayerTitle;
    this.podcastFragPlayerTotalTime = podcastFragPlayerTotalTime;
    this.podcastSubPlayerTop = podcastSubPlayerTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastSubPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes take no effect until the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastSubPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here: the parent then only supplies LayoutParams, and the inflater
    // returns the layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.podcast_sub_player, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // When attaching, the root is already inside the parent when bind runs, so a missing view
    // throws after addView has taken effect.
    return bind(root);
  }

  @NonNull
  public static PodcastSubPlayerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The lookups run in this order and stop at the first failure, so when several views are
    // absent only the earliest one is reported.
    missingId: {
      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_before;
      ImageView podcastFragPlayerBefore = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerBefore == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_current_time;
      TextView podcastFragPlayerCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_forward;
      ImageView podcastFragPlayerForward = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerForward == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_next;
      ImageView podcastFragPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerNext == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_play_pause;
      ImageView podcastFragPlayerPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerPlayPause == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_poster;
      ImageView podcastFragPlayerPoster = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerPoster == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_rewind;
      ImageView podcastFragPlayerRewind = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerRewind == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_seek_bar;
      SeekBar podcastFragPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerSeekBar == null) {
        break missingId;
      }

      id = R.id.podcast_frag_player_subtitle;
      TextView podcastFragPlayerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragPlayerSubtitle == null) {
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

      id = R.id.podcast_sub_player_top;
      CoreUiHeadSaveShare podcastSubPlayerTop = ViewBindings.findChildViewById(rootView, id);
      if (podcastSubPlayerTop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new PodcastSubPlayerBinding((FrameLayout) rootView, messageError,
          podcastFragPlayerBefore, podcastFragPlayerCurrentTime, podcastFragPlayerForward,
          podcastFragPlayerNext, podcastFragPlayerPlayPause, podcastFragPlayerPoster,
          podcastFragPlayerRewind, podcastFragPlayerSeekBar, podcastFragPlayerSubtitle,
          podcastFragPlayerTitle, podcastFragPlayerTotalTime, podcastSubPlayerTop);
    }
    // getResourceName turns the int id into a package:type/entry string. For example, if every
    // view up to podcast_frag_player_forward exists but podcast_frag_player_next does not, id
    // holds R.id.podcast_frag_player_next and the message ends with id/podcast_frag_player_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
