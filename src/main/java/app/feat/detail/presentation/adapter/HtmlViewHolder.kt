/*
 * Shows an html component in a WebView themed to match the app. bind picks a background and text
 * colour pair from the theme mode and stores it in double. configureWebView then sets up the
 * WebView and hands the navigations it intercepts to the adapter listener. When data saving is on,
 * it also blocks .jpg, .png and .gif loads. The content is loaded wrapped in one of two styled
 * templates or as-is, depending on which site names it contains.
 */
package app.feat.detail.presentation.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView

import app.feat.detail.R
import app.feat.detail.model.component.NoteComponentHtmlModel

import timber.log.Timber

class HtmlViewHolder(
    itemView: View,
    val listener: NoteComponentAdapter.NoteComponentListener
) : RecyclerView.ViewHolder(itemView), ComponentBinder<NoteComponentHtmlModel> {
    private val webView: WebView = itemView.findViewById(R.id.detail_content_html_webview)
    private val webViewContent: View = itemView.findViewById(R.id.detail_content_type_html_content)
    /**
     * Background (first) and text (second) colours for the page templates. It must be set before
     * configureWebView runs, because both templates read it when they are built.
     */
    var double: Pair<String, String> = Pair("", "")
    override fun bind(item: NoteComponentHtmlModel) {
        val isDark: Boolean = item.themeSelected == AppCompatDelegate.MODE_NIGHT_YES
        // Only MODE_NIGHT_YES counts as dark; any other value, including follow-system, takes the
        // light pair.
        double =
            if (isDark) {
                Pair("#141414", "#D9D9D9")
            } else {
                Pair("#FFFFFF", "#000000")
            }
        // The container view behind the WebView gets plain black or white, not the exact page
        // colour.
        if (isDark) {
            webViewContent.setBackgroundColor(Color.BLACK)
        } else {
            webViewContent.setBackgroundColor(Color.WHITE)
        }
        configureWebView(webView, item.content, item.saveData)
    }

    @SuppressLint(
        "JavascriptInterface",
        "SetJavaScriptEnabled"
    )
    /**
     * Reapplies settings, the client and the content on every bind, so a recycled holder gets a
     * fresh client that captures the current item's saveData.
     */
    private fun configureWebView(
        webView: WebView,
        htmlContent: String,
        saveData: Boolean
    ) {
        // A fixed mobile browser user agent replaces the system default for every request from
        // this WebView.
        val customUserAgent =
            "Mozilla/5.0 (Linux; Android 11; Pixel 5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.9999.99 Mobile Safari/537.36"
        webView.settings.userAgentString = customUserAgent
        // JavaScript must be on for the resize script in the youtube template to run.
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Wide viewport with overview mode fits the page width to the screen, and TEXT_AUTOSIZING
        // enlarges small text.
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // Cached resources are used even when stale; the network is used only on a cache miss.
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.webChromeClient = WebChromeClient()
        val webViewClient: WebViewClient =
            object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    super.onPageFinished(view, url)
                }

                // Older String overload. Returning true stops the WebView from navigating, so the
                // listener alone decides what happens with the url.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    Timber.i("URL intercepted1: $url")
                    listener.onLinkClick(url)
                    return true
                }

                // Request-based overload called on newer API levels; it behaves the same as the
                // String version.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    val url = request!!.url.toString()
                    Timber.i("URL intercepted2: $url")
                    listener.onLinkClick(request.url.toString())
                    return true
                }

                // Runs for each resource the page requests, off the UI thread. Returning a
                // response replaces the network load, while the super result (null) lets the
                // WebView fetch normally.
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): WebResourceResponse? {
                    Timber.i("HTMl saveData: $saveData ")
                    if (saveData) {
                        val query: String? = request?.url?.toString()
                        return if (
                             query != null && query.endsWith(".jpg") ||
                                query != null && query.endsWith(".png") ||
                                request?.url?.toString()?.endsWith(".gif") == true
                        ) {
                            // A response with null data gives the image an empty body, so it is
                            // not fetched and stays blank.
                            WebResourceResponse("text/plain","utf-8", null)
                        } else {
                            super.shouldInterceptRequest(view, request)
                        }
                    } else {
                        return super.shouldInterceptRequest(view, request)
                    }

                }
            }
        // Establecer el WebViewClient personalizado
        webView.webViewClient = webViewClient
        // Youtube template: the content sits in a full-width container whose height the script
        // sets to 0.55 times the window width on load and on resize, so 400px wide gives 220px
        // tall. ${'$'} emits a literal dollar sign, so the JavaScript placeholder is not
        // interpolated by Kotlin.
        val html =
            """
            <!DOCTYPE html>
                <html>
                    <head>
                        <meta charset="UTF-8">
                        <title>Ejemplo de iframe con aspecto mantenido</title>
                        <style>
                            body {
                                background-color: ${double.first};
                                color: ${double.second};
                            }
                            @media (prefers-color-scheme: dark) {
                                body {
                                    background-color: ${double.first};
                                    color: ${double.second};
                                }
                            }
                            iframe {
                                background-color: ${double.first};
                                color: ${double.second};
                                padding: 10px; 
                            }
                            .container {
                                position: relative;
                                width: 100%;
                                height: 0;
                                padding-bottom: 0.01%; 
                                background-color: ${double.first};
                                color: ${double.second};
                            }
                            .container iframe {
                                position: absolute;
                                top: 0;
                                left: 0;
                                width: 100%;
                                height: 100%;
                                background-color: ${double.first};
                                color: ${double.second};
                            }
                        </style>
                    </head>
                    <body>
                        <div class="container">
                            $htmlContent
                        </div>
                        <script>
                            function resizeContainer() {
                                const container = document.querySelector('.container');
                                const aspectRatio = 0.55; // Proporción de aspecto según el padding-bottom (75% en el ejemplo)
                                const width = window.innerWidth;
                                const height = width * aspectRatio;
                                container.style.height = `${'$'}{height}px`;
                                container.style.backgroundColor = '${double.first}';
                                container.style.color = '${double.second}';
                            }
                            window.addEventListener('resize', resizeContainer);
                            // Llama a la función resizeContainer una vez al cargar la página para ajustar el contenedor inicialmente.
                            window.addEventListener('load', resizeContainer);
                        </script>
                    </body>
                </html>
            """.trimIndent()
        // Social-embed template: the content goes straight into a body with a device-width
        // viewport and the theme colours, without the sizing container.
        val htmlIframe =
            """
            <!DOCTYPE html>
                <html>
                    <head>
                        <meta name="viewport" content="width=device-width, initial-scale=1.0">
                        <style>
                            body {
                                background-color: ${double.first};
                                color: ${double.second};
                            }
                            @media (prefers-color-scheme: dark) {
                                body {
                                    background-color: ${double.first};
                                    color: ${double.second};
                                }
                            }
                            iframe {
                                background-color: ${double.first};
                                color: ${double.second};
                            }
                        </style>
                    </head>
                    <body>
                        $htmlContent
                    </body>
                </html>
            """.trimIndent()
        // The checks are plain substring matches in this order, so content naming youtube.com uses
        // the sized template even if it also names another site.
        if (htmlContent.contains("youtube.com")) {
            webView.loadData(html, "text/html", "UTF-8")
        } else if (htmlContent.contains("instagram.com") ||
            htmlContent.contains("twitter.com") ||
            htmlContent.contains("facebook.com")
        ) {
            webView.loadDataWithBaseURL(null, htmlIframe, "text/html", "utf-8", null)
        } else {
            // Raw content gets no theme colours or viewport, so its look depends only on its own
            // markup.
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
        }
    }
}
