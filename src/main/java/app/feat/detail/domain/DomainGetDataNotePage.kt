/*
 * Builds the complete detail-page model for one note. run reads the session and profile, fetches
 * the note response, and turns it into a note model, a list of related opinion notes and a list of
 * related featured notes, then stores them in noteDataAll. Each private mapper takes the response
 * and returns plain UI models; the main-note mapper also calls the date converter and the
 * content-element mapper. Reader settings (font size, theme, data-saving mode) and favourite
 * status are read from local repositories during the same call. The public vars are results: read
 * them only after run returns, because each run overwrites them.
 */
package app.feat.detail.domain

import app.core.constant.ConstantConfigurationSavingData
import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.NewsRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.rest.dto.news.byId.NewByIdResponse
import app.core.data.rest.dto.news.byTtsId.AudioInfoResponse
import app.core.ui.model.AccessModelUI
import app.feat.detail.model.CarrouselImageModel
import app.feat.detail.model.NoteAllDataModel
import app.feat.detail.model.NoteContentUrlModel
import app.feat.detail.model.NoteMetaModel
import app.feat.detail.model.NoteOpinionRelatedModel
import app.feat.detail.model.NoteProminentRelatedModel
import app.feat.detail.model.component.NoteComponentHtmlModel
import app.feat.detail.model.component.NoteComponentImageModel
import app.feat.detail.model.component.NoteComponentModel
import app.feat.detail.model.component.NoteComponentNotFoundModel
import app.feat.detail.model.component.NoteComponentQuoteModel
import app.feat.detail.model.component.NoteComponentStoryModel
import app.feat.detail.model.component.NoteComponentTextModel
import app.feat.detail.model.page.ModelNotePageDataSeed
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DomainGetDataNotePage(
    private val newsRepository: NewsRepository,
    private val configurationLocalRepository: ConfigurationLocalRepository,
    private val favoriteNoteRepository: FavoriteNoteRepository,
    private val sessionRepository: SessionLocalRepository,
    private val profileRepository: UserProfileRepository
) {

    /**
     * Null until the first run finishes; each later run replaces it with a freshly built model.
     */
    var noteDataAll: NoteAllDataModel? = null
    var isLogued: Boolean = false
    /**
     * Set by getDataFromSession: true only when a session exists and the profile's subscription
     * name is non-empty, otherwise false.
     */
    var isSuscription: Boolean = false
    /**
     * Holds the access flags copied from the user profile when logged in, and is reset to defaults
     * at the start of each run.
     */
    var accessModelUI: AccessModelUI = AccessModelUI()

    fun run(modelNotePageDataSeed: ModelNotePageDataSeed) {
        // Reset before reading the session so that a logged-out run does not keep the access flags
        // of an earlier logged-in run, since getDataFromSession only overwrites this when a
        // session exists.
        accessModelUI = AccessModelUI()
        // Must run before the mappers below, because they receive accessModelUI and the final
        // model receives isSuscription.
        getDataFromSession()
        val noteId = modelNotePageDataSeed.noteId

        val noteOrigin = modelNotePageDataSeed.noteOrigin
        val responseNoteData = newsRepository.getById(noteId)

        // The favourite check uses the id returned in the response, not the seed's noteId. The
        // audio response is built with a null mp3, so the note's audio link comes out empty.
        val noteModel = mapResponseNoteDataToNoteModel(
            responseNoteData,
            configurationLocalRepository.getFontSize(),
            configurationLocalRepository.getUpdateTheme(),
            favoriteNoteRepository.isFavoriteNote(responseNoteData.id),
            configurationLocalRepository.getSavingData(),
            responseTts = AudioInfoResponse(mp3 = null),
            accessModelUI = this.accessModelUI,
        )

        val opinionRelateddData = mapResponseNoteDataToOpinionRelatedModel(responseNoteData)

        val prominentRelateddData = mapResponseNoteDataToProminentRelatedModel(
            responseNoteData,
            favoriteNoteRepository
        )

        noteDataAll = NoteAllDataModel(
            "opinion",
            noteModel,
            noteOrigin,
            prominentRelateddData,
            opinionRelateddData,
            existSubscription = this.isSuscription,
        )
    }

    private fun getDataFromSession() {
        // A null session string and an empty one both count as logged out.
        this.isLogued = !sessionRepository.getSession().isNullOrEmpty()
        if (isLogued) {
            // Precondition: a logged-in session must have a stored profile, because a null profile
            // here throws NullPointerException from the non-null assertion.
            val get = profileRepository.get(sessionRepository.getSession()!!)!!
            // Any non-empty subscription name counts as subscribed.
            this.isSuscription = get.suscription.name.isNotEmpty()
            this.accessModelUI = AccessModelUI(
                toAds = get.access.toAds,
                toFormSuscription = get.access.toFormSuscription,
                toHomePlus = get.access.toHomePlus,
                toPrinted = get.access.toPrinted,
                toStoryPlus = get.access.toStoryPlus
            )
        } else {
            this.isSuscription = false
        }
    }

    private fun mapResponseNoteDataToOpinionRelatedModel(responseNoteData: NewByIdResponse): ArrayList<NoteOpinionRelatedModel> {
        val opinionRelatedList = ArrayList<NoteOpinionRelatedModel>()
        // A missing opinion block or news list yields an empty list; otherwise the items keep the
        // response order.
        responseNoteData.components.newslistHomeOpinion?.newsList?.forEach { news ->
            val collectionId = news.id
            val collectionTitle = news.title
            val authorName = news.author.name
            val authorImage = news.author.image
            // The tag prefers section.about and falls back to section.name only when about is an
            // empty string.
            val sectionAbout = news.section.about.ifEmpty {
                news.section.name
            }

            // Any restriction value other than exactly "libre", an empty one included, marks the
            // item as exclusive.
            val isRestricted = news.restriction != "libre"

            opinionRelatedList.add(
                NoteOpinionRelatedModel(
                    id = collectionId,
                    tag = sectionAbout,
                    authorName = authorName,
                    authorPhotoUri = authorImage,
                    title = collectionTitle,
                    isExclusive = isRestricted
                )
            )
        }

        return opinionRelatedList

    }

    private fun mapResponseNoteDataToProminentRelatedModel(
        responseNoteData: NewByIdResponse,
        favoriteNoteRepository: FavoriteNoteRepository
    ): ArrayList<NoteProminentRelatedModel> {
        val prominentRelatedData = ArrayList<NoteProminentRelatedModel>()
        // Each featured item gets its own favourite lookup. A missing block or list yields an
        // empty list.
        responseNoteData.components.newslistHomeFeatured?.newsList?.forEach { news ->
            prominentRelatedData.add(
                NoteProminentRelatedModel(
                    id = news.id,
                    tag = news.section.name,
                    title = news.title,
                    imageUri = news.image.url,
                    isExclusive = news.restriction != "libre",
                    isSaved = favoriteNoteRepository.isFavoriteNote(news.id),
                    isBreakingNews = news.isBreaking
                )
            )
        }

        return prominentRelatedData

    }

    private fun mapResponseNoteDataToNoteModel(
        responseNoteData: NewByIdResponse,
        fontSize: Int,
        themeSelected: Int,
        isSaved: Boolean,
        saveData: Int,
        responseTts: AudioInfoResponse,
        accessModelUI: AccessModelUI
    ): NoteMetaModel {

        // Data-saving mode is on only when the stored setting equals
        // ConstantConfigurationSavingData.TRUE. The resulting flag goes into every component and
        // into the note model.
        val isOnlyText = saveData == ConstantConfigurationSavingData.TRUE

        val componentsModel =
            mapResponseNoteDataToComponentsModel(
                responseNoteData,
                fontSize,
                themeSelected,
                isOnlyText
            )

        val noteId = responseNoteData.id

        val noteDesc = responseNoteData.seoText

        // The same publish timestamp is converted twice: once to a weekday and date, and once to a
        // 24-hour time. Both are shown in the device's default time zone.
        val dateConvert = convertDateFromToV2(
            fecha = responseNoteData.publishDate,
            formatoEntrada = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            formatoSalida = "EEE d/MM/yyyy",
        )

        // Only the first character is title-cased. A locale that yields a lowercase weekday
        // abbreviation such as "mon" gives "Mon", and the rest of the string is untouched.
        val date = dateConvert.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        val time = convertDateFromToV2(
            fecha = responseNoteData.publishDate,
            formatoEntrada = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            formatoSalida = "HH:mm",
        )

        val imageUrl = responseNoteData.image.url
        val isRestricted = responseNoteData.restriction != "libre"
        val section = responseNoteData.section.name
        val title = responseNoteData.title
        val author = responseNoteData.author.name
        val authorIcon = responseNoteData.author.image
        val tipoTemplate = responseNoteData.template
        val linkAudioTts = responseTts.mp3.orEmpty()

        // hasVideo is true whenever the video part exists, even if its videoId is null. In that
        // case urlVideo is an empty string.
        val hasVideo = responseNoteData.mediaVideoPartResponse != null
        val urlVideo = responseNoteData.mediaVideoPartResponse?.videoId.orEmpty()

        // A null gallery or content-url list becomes an empty list, so the model never holds null
        // for these.
        val carrouselImage = responseNoteData
            .mediaGallery
            ?.map { item ->
                CarrouselImageModel(imageUri = item.url)
            }
            ?: emptyList()

        val listaContent = responseNoteData
            .contentUrls
            ?.map { NoteContentUrlModel(href = it.href, url = it.url, itemName = it.itenName, itemUrl = it.itemUrl) }
            ?: emptyList()

        // The arguments are positional, so their order must match NoteMetaModel's constructor. The
        // eighth argument is passed as a literal false.
        return NoteMetaModel(
            noteId,
            noteDesc,
            isSaved,
            fontSize,
            tipoTemplate,
            date,
            time,
            false,
            imageUrl,
            isRestricted,
            section,
            title,
            author,
            authorIcon,
            componentsModel,
            linkAudioTts,
            themeSelected,
            hasVideo,
            urlVideo,
            isOnlyText,
            carrouselImage,
            accessModelUI,
            listaContent
        )
    }

    private fun convertDateFromTo(
        inputDate: String,
        formatInput: String,
        formatOutput: String
    ): String {
        val inputDateFormat = SimpleDateFormat(formatInput, Locale.getDefault())
        val date = inputDateFormat.parse(inputDate)

        val outputDateFormat = SimpleDateFormat(formatOutput, Locale.getDefault())

        return outputDateFormat.format(date)
    }

    /**
     * Parses fecha with formatoEntrada in UTC and formats it with formatoSalida in the device's
     * default time zone and locale. For example, a stamp whose time part is 03:00 UTC prints as
     * 22:00 of the previous day under "HH:mm" in a zone five hours behind UTC. A string that does
     * not match the input pattern makes parse throw ParseException.
     */
    fun convertDateFromToV2(
        fecha: String,
        formatoEntrada: String,
        formatoSalida: String
    ): String {
        val formatoOriginal = SimpleDateFormat(
            formatoEntrada,
            Locale.getDefault()
        ).apply {
            // The quoted 'Z' in the input pattern is matched as a literal letter, not read as an
            // offset, so the zone has to be set here for the parse to treat the time as UTC.
            timeZone = TimeZone.getTimeZone("UTC") // Forzamos UTC
        }

        val fechaUtc = formatoOriginal.parse(fecha)

        // Formateamos la fecha con la zona horaria local
        val formatoNuevo = SimpleDateFormat(
            formatoSalida,
            Locale.getDefault()
        )
        return formatoNuevo.format(fechaUtc)
    }


    /**
     * Maps each content element to one UI component, keeping the response order. Every known type
     * needs a non-null content, images also need url, and stories also need id; a missing one
     * throws NullPointerException. An unknown type is not dropped but becomes a not-found
     * component whose text includes the type and content.
     */
    private fun mapResponseNoteDataToComponentsModel(
        responseNoteData: NewByIdResponse,
        fontSize: Int,
        themeSelected: Int,
        isOnlyText: Boolean
    ): List<NoteComponentModel> {

        val listComponentsModel = ArrayList<NoteComponentModel>()
        responseNoteData.contentElements.forEach {

            when (it.type) {
                "html" -> {
                    listComponentsModel.add(
                        NoteComponentHtmlModel(
                            content = it.content!!,
                            themeSelected = themeSelected,
                            saveDataParam = isOnlyText
                        )
                    )
                }

                "text" -> {
                    listComponentsModel.add(
                        NoteComponentTextModel(
                            text = it.content!!,
                            fontSize = fontSize,
                            themeSelected = themeSelected,
                            saveDataParam = isOnlyText
                        )
                    )
                }

                "image" -> {
                    listComponentsModel.add(
                        NoteComponentImageModel(
                            uri = it.url!!,
                            caption = it.content!!,
                            saveDataParam = isOnlyText
                        )
                    )
                }

                "quote" -> {
                    listComponentsModel.add(
                        NoteComponentQuoteModel(
                            content = it.content!!,
                            fontSize = fontSize,
                            saveDataParam = isOnlyText
                        )
                    )
                }

                "story" -> {
                    listComponentsModel.add(
                        NoteComponentStoryModel(
                            id = it.id!!,
                            content = it.content!!,
                            fontSize = fontSize,
                            saveDataParam = isOnlyText
                        )
                    )
                }

                else -> {
                    listComponentsModel.add(
                        NoteComponentNotFoundModel(
                            typeNotFound = "No se encontró el tipo de contenido : ${it.type}, ${it.content}",
                            themeSelected = themeSelected,
                            saveDataParam = isOnlyText
                        )
                    )
                }

            }

        }
        return listComponentsModel

    }

}
