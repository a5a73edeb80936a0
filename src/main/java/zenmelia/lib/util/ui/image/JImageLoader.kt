/*
 * Loads an image from a URL into an ImageView through Glide, with optional settings gathered by a
 * fluent Builder. Builder records only the options that were called and leaves the others null.
 * build() copies them into an immutable JImageLoader. load() then turns the non-null options into
 * one Glide request. BuildTemplate wraps two common Builder chains.
 */
package zenmelia.lib.util.ui.image

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import zenmelia.lib.util.ui.view.UtilMetric

/**
 * A null option means the request keeps Glide's behaviour or the DiskCacheStrategy.ALL set in
 * load().
 */
class JImageLoader private constructor(
    private val context: Context,
    private val imageView: ImageView,
    private val url: String,
    private val encodeQuality: Int?,
    private val centerCrop: Boolean?,
    private val roundedCorners: Int?,
    private val diskStrategy: DiskCacheStrategy?,
    private val asGif: Boolean?
) {

    fun load() {
        var requestBuilder: RequestBuilder<*>? = null
        // Builder only ever sets asGif to true, so a non-null value selects a GIF request.
        if (asGif != null) requestBuilder = Glide.with(context)
            .asGif()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Runs only when no GIF request was created above, so the two starts are exclusive.
        if (requestBuilder == null) requestBuilder = Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        encodeQuality?.let {
            requestBuilder.encodeQuality(it)
        }
        centerCrop?.let {
            requestBuilder.centerCrop()
        }
        // Applied after the ALL default, so an explicit strategy overrides it.
        diskStrategy?.let {
            requestBuilder.diskCacheStrategy(it)
        }
        roundedCorners?.let {
            // The roundCorners value passes through UtilMetric.dpToPx and is truncated to whole
            // pixels, so 8 becomes the integer part of whatever that call returns.
            val px = UtilMetric.dpToPx(it).toInt()
            // Combines center cropping and rounding in a single transformation so the corners are
            // cut after cropping.
            requestBuilder.transform(MultiTransformation(CenterCrop(), RoundedCorners(px)))
        }
        // Starts the request and binds its result to imageView.
        requestBuilder.into(imageView)
    }

    class BuildTemplate {
        fun loadCenterCropQuality30(
            context: Context,
            imageView: ImageView,
            url: String,
        ): JImageLoader {
            // Quality 30 asks Glide to encode cached images at low quality, which trades detail
            // for size.
            return Builder(context).into(imageView).fromUrl(url).centerCrop().encodeQuality(30)
                .build()
        }

        fun loaderCenterCropCornerRound(
            context: Context,
            imageView: ImageView,
            url: String,
            roundCorner: Int
        ): JImageLoader {
            return Builder(context).into(imageView).fromUrl(url).centerCrop().roundCorners(
                roundCorner
            ).build()
        }
    }

    class Builder(private val context: Context) {

        private var asGif: Boolean? = null
        /**
         * Both lateinit fields must be set through into and fromUrl before build(), or reading
         * them throws UninitializedPropertyAccessException.
         */
        private lateinit var imageView: ImageView
        private lateinit var url: String
        private var encodeQuality: Int? = null
        private var centerCrop: Boolean? = null
        private var roundedCorners: Int? = null
        private var diskStrategy: DiskCacheStrategy? = null

        fun into(imageView: ImageView): Builder {
            this.imageView = imageView
            return this
        }

        fun fromUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun encodeQuality(quality: Int): Builder {
            this.encodeQuality = quality
            return this
        }

        fun asGif(): Builder {
            this.asGif = true
            return this
        }

        fun centerCrop(): Builder {
            this.centerCrop = true
            return this
        }

        fun roundCorners(round: Int): Builder {
            this.roundedCorners = round
            return this
        }

        fun diskStrategy(strategy: DiskCacheStrategy): Builder {
            this.diskStrategy = strategy
            return this
        }

        /**
         * Each call creates a new loader from the current settings, so one Builder can produce
         * several loaders.
         */
        fun build(): JImageLoader {
            return JImageLoader(
                context = context,
                imageView = imageView,
                url = url,
                encodeQuality = encodeQuality,
                centerCrop = centerCrop,
                roundedCorners = roundedCorners,
                diskStrategy = diskStrategy,
                asGif = asGif
            )
        }

    }

}
