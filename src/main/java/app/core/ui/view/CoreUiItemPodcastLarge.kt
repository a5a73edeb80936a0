/*
 * Shows a large podcast card whose save button acts as a toggle reported to a caller-supplied
 * callback. A click flips the button's selected flag, and setSaved swaps the icon. The new state
 * then goes to whichever callback setOnClickOnSave stored last. The subtitle joins a tag with an
 * HH:mm:ss duration, which is shortened to mm:ss when the hour is zero.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiItemPodcastLargeBinding
import zenmelia.lib.util.ui.image.JImageLoader
import java.text.SimpleDateFormat
import java.util.Locale

class CoreUiItemPodcastLarge(context: Context, val attrs: AttributeSet) : ParentLinearLayout(context, attrs) {

    override val styleId =
        R.styleable.CoreUiItemPodcastLarge

    var binding =
        CoreUiItemPodcastLargeBinding.inflate(inflate, this, true)

    /**
     * Starts as a no-op, so clicks before a callback is set only toggle the icon. The click
     * handler reads this field at click time, so a callback set later still takes effect.
     */
    var listenerOnChangeSavedState: ((Boolean) -> Unit) =
        {}

    init {
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr {
            binding.coreUiPodcastSaved.setOnClickListener {
                // The button's selected flag is the only record of the saved state. setSaved
                // updates it before the listener runs, so the callback sees the view already
                // switched.
                val saved =
                    binding.coreUiPodcastSaved.isSelected.not()
                setSaved(saved)
                listenerOnChangeSavedState(saved)
            }
        }
    }

    fun setTitle(title: String) =
        updateAttr {
            binding.coreUiPodcastTitle.text =
                title
        }

    /** Parameters:
     * @tag: "Morning Show"
     * @timeStr: "00:33:44"
     * Will show "Morning Show | 33:44"
     * */
    fun setSubTitle(tag: String, timeStr: String) =
        updateAttr {
            binding.coreUiPodcastSubtitle.text =
                concatenateSubTitle(tag, formatTime(timeStr))
        }

    fun setPoster(otherContext: Context, url: String) =
        updateAttr {
            JImageLoader.BuildTemplate()
                .loaderCenterCropCornerRound(
                    otherContext,
                    binding.coreUiPodcastPoster,
                    url,
                    20
                )
                .load()
        }

    fun setSaved(isSaved: Boolean) =
        updateAttr {
            binding.coreUiPodcastSaved.apply {
                isSelected = isSaved
                setImageResource(
                    if (isSaved)
                        R.drawable.core_ui_ic_saved_blue
                    else
                        R.drawable.core_ui_ic_unsaved_blue
                )
            }
        }

    fun setOnClickOnSave(f: (Boolean) -> Unit ) =
        updateAttr {
            listenerOnChangeSavedState = f
        }

    fun setPlayClick(f: () -> Unit) =
        updateAttr {
            binding.coreUiPodcastPlayButton.setOnClickListener { f() }
        }

    fun setSharedClick(f: () -> Unit) =
        updateAttr {
            binding.coreUiPodcastShared.setOnClickListener { f() }
        }

    private fun formatTime(timeString: String): String {
        return try {
            // This returns from the whole function, so blank input gives an empty time and the
            // subtitle falls back to the tag alone.
            if (timeString.isBlank()) return ""
            val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val date = inputFormat.parse(timeString)

            // Example: "00:33:44" parses with hour 0, so the pattern becomes mm:ss and the result
            // is "33:44". "01:02:03" keeps HH:mm:ss. Unparsable text falls into the catch and
            // shows "--:--.".
            if(date.hours == 0)
                outputFormat.applyPattern("mm:ss")

            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            "--:--."
        }
    }

    private fun concatenateSubTitle(string1: String, string2: String): String {
        return when {
            // If either part is blank, the other is returned alone; string1 wins when string2 is
            // blank, even if string1 is blank too. Otherwise "Morning Show" and "33:44" give
            // "Morning Show | 33:44".
            string1.trim().isBlank() ||
            string2.isBlank() -> {
                if(string2.isBlank()) string1
                else                  string2
            }
            else -> "$string1 | $string2"
        }
    }
}
