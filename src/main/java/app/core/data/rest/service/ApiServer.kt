/*
 * Declares the app's REST endpoints as a Retrofit interface, one method per request. Each method
 * returns a Call whose execute() yields the Response that callApiMethod expects. Every path is
 * built at compile time from a companion constant plus a suffix, and is resolved against the
 * Retrofit base URL. Query, Path, Header and Body parameters shape each request, and bodies are
 * serialized by the converter the Retrofit instance was built with.
 */
package app.core.data.rest.service

import app.core.data.rest.dto.app.version.AppVersionAndroidResponse
import app.core.data.rest.dto.base.baseVersionApp.BaseVersionAppRequest
import app.core.data.rest.dto.base.baseVersionApp.BaseVersionAppResponse
import app.core.data.rest.dto.epaper.ePaperDetail.DetailEPaperResponseItem
import app.core.data.rest.dto.epaper.ePaperList.GetEPaperResponseItem
import app.core.data.rest.dto.faq.get.FaqResponse
import app.core.data.rest.dto.gallery.list.GalleryListResponse
import app.core.data.rest.dto.init.InitResponse
import app.core.data.rest.dto.news.byFilter.v2.NewsByFilterV2Response
import app.core.data.rest.dto.news.byId.NewByIdResponse
import app.core.data.rest.dto.news.byTtsId.AudioInfoResponse
import app.core.data.rest.dto.news.open.NewsOpenResponse
import app.core.data.rest.dto.news.search.NewsSearchResponse
import app.core.data.rest.dto.newsletter.list.NewsletterListResponseItem
import app.core.data.rest.dto.newsletter.update.NewsletterUpdatePreferenceRequest
import app.core.data.rest.dto.newsletter.update.NewsletterUpdatePreferenceResponse
import app.core.data.rest.dto.pageHomePlus.PagesHomePlusResponse
import app.core.data.rest.dto.pagesHome.PagesHomeResponse
import app.core.data.rest.dto.podcast.byShowId.PodcastByShowIdResponse
import app.core.data.rest.dto.podcast.pages.PodcastPageResponse
import app.core.data.rest.dto.privacyAlert.get.PrivacyAlertResponse
import app.core.data.rest.dto.terms.get.TermsResponse
import app.core.data.rest.dto.userProfile.get.UserProfileGetResponse
import app.core.data.rest.dto.userProfile.update.UserProfileupdateResponse
import app.core.data.rest.dto.videos.VideosResponse
import app.core.data.rest.dto.welcome.get.WelcomeGetResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiServer {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path
     * rather than its host root.
     */
    @GET("$uriPrivacyAlert")
    fun privacyAlertGet(): Call<PrivacyAlertResponse>

    @GET("$uriWelcome")
    fun welcomeGet(): Call<WelcomeGetResponse>

    @GET("$uriTerms")
    fun termsGet(): Call<TermsResponse>


    @GET("$uriInit")
    fun init(): Call<InitResponse>

    @GET("$uriFaq")
    fun getFaq(): Call<FaqResponse>

    /*******************versiones*********/
    @GET("$uriApp/android/")
    fun appVersionAndroid(): Call<AppVersionAndroidResponse>

    /**
     * POST whose BaseVersionAppRequest is serialized as the JSON request body by the converter.
     */
    @POST("$uriBase/version_app/filter/")
    fun baseVersionApp(@Body request: BaseVersionAppRequest): Call<BaseVersionAppResponse>


    /******************************NOTICIAS*/
    @GET("$uriPages/home/")
    fun pagesHome(): Call<PagesHomeResponse>

    @GET("$uriPages/home-plus/")
    fun pagesHomePlus(): Call<PagesHomePlusResponse>

    /**
     * Both values go into the query string: newsBySection("abc", true) requests
     * news/by-section/?story_id=abc&with_premium=true.
     */
    @GET("$uriNews/by-section/")
    fun newsBySection(@Query("story_id") filter: String,@Query("with_premium") type: Boolean): Call<List<String>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so isPremium = null sends only
     * filter and type.
     */
    @GET("$uriNews/by-filter/")
    fun newsByFilter(@Query("filter"     ) filter  : String,
                     @Query("type")type  : String,
                     @Query("is_premium"       ) isPremium    : String?):Call<NewsByFilterV2Response>

    @GET("$uriNews/open/")
    fun newsOpen(): Call<NewsOpenResponse>


    /**
     * The id or URL is encoded as a query value, so a full link can be passed as it is.
     */
    @GET("$uriNews/by-id/")
    fun newById(@Query("id_or_url") id: String
    ): Call<NewByIdResponse>


    @GET("$uriNews/search/")
    fun newsSearch(@Query("q") q: String): Call<NewsSearchResponse>

    @GET("$uriPages/podcast/")
    fun podcastPages(): Call<PodcastPageResponse>

    /**
     * The encoded show id replaces {show_id}, so "42" gives pages/podcast/42/.
     */
    @GET("$uriPodcast/{show_id}/")
    fun podcastByShowId(@Path("show_id") showId: String): Call<PodcastByShowIdResponse>

    @GET("$uriNews/tts/{story_id}/")
    fun newTtsById(@Path("story_id") storyId: String): Call<AudioInfoResponse>

    /********************ePaper*/
    @GET("$uriEPaper/")
    fun ePaperList(): Call<List<GetEPaperResponseItem>>

    /**
     * dateStr fills {date_paper}, so ePaperByDate(x) requests pages/epaper/x/.
     */
    @GET("$uriEPaper/{date_paper}/")
    fun ePaperByDate(@Path("date_paper") dateStr: String): Call<List<DetailEPaperResponseItem>>


    /*********************Newsletter*/
    @GET("$uriPages/newsletter/")
    fun newsletterList(@Query("email") email: String): Call<List<NewsletterListResponseItem>>

    /**
     * PUT addressed by the user's uid, with the new preferences sent as the JSON body.
     */
    @PUT("$uriNewsletter/{uid}/")
    fun newsletterUpdatePreference(
        @Path("uid") uidUser: String,
        @Body updatePreferenceRequest: NewsletterUpdatePreferenceRequest
    ): Call<NewsletterUpdatePreferenceResponse>

    @GET("$uriPages/videos/")
    fun videosPages(): Call<VideosResponse>

    /*********************Gallery*/
    @GET("$uriGallery/")
    fun galleryList(): Call<GalleryListResponse>

    /************ PERFIL **************/
    @GET("$uriUserProfile/")
    fun userProfileGet(@Header("User-Token") token: String): Call<UserProfileGetResponse>

    /**
     * The profile fields travel as query parameters on a PUT with no body, under the same
     * User-Token header that userProfileGet sends.
     */
    @PUT("$uriUserProfile/{uid}/")
    fun userProfileUpdate(
        @Header("User-Token") token: String,
        @Path("uid") uid: String,
        @Query("email") email: String,
        @Query("first_name") firstName: String,
        @Query("last_name") lastName: String,
        @Query("phone") phone: String
    ): Call<UserProfileupdateResponse>
    /**
     * These must be const val so the annotation strings can interpolate them; several already
     * contain the pages/ prefix and so are not combined with uriPages.
     */
    companion object {
        const val uriWelcome = "welcome"
        const val uriTerms = "use_terms"
        const val uriPrivacyAlert = "privacy-alert"
        const val uriInit = "init"
        const val uriFaq = "faq"
        const val uriApp = "version"
        const val uriBase = "api/base"
        const val uriNews = "news"
        const val uriPages = "pages"
        const val uriPodcast = "pages/podcast"
        const val uriEPaper = "pages/epaper"
        const val uriGallery = "pages/galeries"
        const val uriNewsletter = "pages/newsletter"
        const val uriVideos = "pages/videos"
        const val uriUserProfile = "user-profile"
    }
}
