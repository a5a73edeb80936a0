/*
 * Builds the full view data for one news note. It reads the pending note id and origin from a
 * temporary store, fetches the note, and combines it with session and profile access, display and
 * data-saving settings, and favorite flags into a NoteAllDataModel kept in noteDataAll. Control
 * runs through run(), which first refreshes isLogued, isSuscription and accessModelUI from the
 * session and then passes them to the mapping helpers. Callers must invoke run() before reading
 * noteDataAll. Exceptions from any repository or from date parsing leave run() without replacing
 * noteDataAll.
 */
package app.feat.detail.subFeature.splash.domain

import app.core.constant.ConstantConfigurationSavingData
import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.NewsRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TmpNoteRepository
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

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Keeps mutable results between calls, so one instance only reflects the state from its most
 * recent run().
 */
class DomainGetDataNote(
    private val tmpNoteRepository: TmpNoteRepository,
    private val newsRepository: NewsRepository,
    private val configurationLocalRepository: ConfigurationLocalRepository,
    private val favoriteNoteRepository: FavoriteNoteRepository,
    private val sesioRepository: SessionLocalRepository,
    private val profileRepository: UserProfileRepository
) {

    /**
     * Stays null until run() finishes, and each later run replaces it.
     */
    var noteDataAll: NoteAllDataModel? = null
    var isLogued = false
    var isSuscription = false
    /**
     * Holds default access flags unless the last run found a logged-in session with a profile.
     */
    var accessModelUI: AccessModelUI = AccessModelUI()

    fun run(){
        // The reset must happen before getDataFromSession, because that method only assigns access
        // flags when logged in. Without it, a logged-out run would keep the previous user's
        // access.
        accessModelUI = AccessModelUI()
        getDataFromSession()
        val noteId = tmpNoteRepository.getNoteId()
        val originAndClean = tmpNoteRepository.getOriginAndClean()
        val responseNoteData = newsRepository.getById(noteId)
        val fontSize = configurationLocalRepository.getFontSize()
        val theme = configurationLocalRepository.getUpdateTheme()
        // No audio lookup happens here. The mapper receives an AudioInfoResponse built with null,
        // and its mp3 value, when null, becomes "".
        val audioInfoResponse = AudioInfoResponse(null)
        val typeDataConsumption = configurationLocalRepository.getSavingData()
        // The favorite check uses the id returned in the response, not the noteId that was
        // requested.
        val noteMetaModel = mapResponseNoteDataToNoteModel(
            responseNoteData,
            fontSize,
            theme,
            favoriteNoteRepository.isFavoriteNote(responseNoteData.id),
            typeDataConsumption,
            audioInfoResponse,
            accessModelUI
        )
        val opinionRelated = mapResponseNoteDataToOpinionRelatedModel(responseNoteData)
        // The repository itself is passed so that each featured item asks for its own favorite
        // state, one call per item.
        val prominentRelated = mapResponseNoteDataToProminentRelatedModel(responseNoteData, favoriteNoteRepository)
        // The first argument is fixed to "opinion" whatever the note's template is. isSuscription
        // is read here only after getDataFromSession has updated it.
        noteDataAll = NoteAllDataModel(
            "opinion",
            noteMetaModel,
            originAndClean,
            prominentRelated,
            opinionRelated,
            isSuscription
        )
    }

    private fun getDataFromSession(){
        // A null session and an empty session both count as logged out.
        isLogued = !sesioRepository.getSession().isNullOrEmpty()

        if(isLogued){
            // Precondition: when a session exists, the profile repository must return a profile
            // for it, or the !! throws NullPointerException.
            val profileFromServer = profileRepository.get(sesioRepository.getSession()!!)!!
            // Any non-empty subscription name counts as subscribed. The value of the name is not
            // inspected.
            isSuscription = profileFromServer.suscription.name.isNotEmpty()
            accessModelUI = AccessModelUI(
                toAds = profileFromServer.access.toAds,
                toFormSuscription = profileFromServer.access.toFormSuscription,
                toHomePlus = profileFromServer.access.toHomePlus,
                toPrinted = profileFromServer.access.toPrinted,
                toStoryPlus = profileFromServer.access.toStoryPlus
            )
        }else{
            // accessModelUI is left alone here because run() has already reset it to defaults.
            isSuscription = false
        }
    }

    /**
     * Maps the opinion news list into cards. If either the list or its wrapper is null, the result
     * is an empty list. The tag prefers section.about and falls back to section.name only when
     * about is empty. An item is exclusive for any restriction other than "libre", including an
     * empty one.
     */
    private fun mapResponseNoteDataToOpinionRelatedModel(
        responseNoteData: NewByIdResponse
    ): ArrayList<NoteOpinionRelatedModel> {
        val arrayData: ArrayList<NoteOpinionRelatedModel> = arrayListOf()
        responseNoteData.components.newslistHomeOpinion?.newsList?.forEach {
            arrayData.add(
                NoteOpinionRelatedModel(
                    id = it.id,
                    authorPhotoUri = it.author.image,
                    authorName = it.author.name,
                    title = it.title,
                    tag = if(it.section.about.isEmpty()){
                        it.section.name
                    }else{
                        it.section.about
                    },
                    isExclusive = it.restriction != "libre"
                )
            )
        }
        return arrayData
    }

    /**
     * Maps featured news into cards, querying the favorite repository once per item for isSaved. A
     * null list or wrapper yields an empty list.
     */
    private fun mapResponseNoteDataToProminentRelatedModel(
        responseNoteData: NewByIdResponse,
        isNoteFavorite: FavoriteNoteRepository
    ): ArrayList<NoteProminentRelatedModel> {
        val arrayData: ArrayList<NoteProminentRelatedModel> = arrayListOf()
        responseNoteData.components.newslistHomeFeatured?.newsList?.forEach {
            arrayData.add(
                NoteProminentRelatedModel(
                    id = it.id,
                    isSaved = isNoteFavorite.isFavoriteNote(it.id),
                    tag = it.section.name,
                    imageUri = it.image.url,
                    title = it.title,
                    isExclusive = it.restriction != "libre",
                    isBreakingNews = it.isBreaking
                )
            )
        }
        return arrayData
    }

    /**
     * Builds NoteMetaModel with positional arguments, so their order must match that constructor's
     * parameter order exactly.
     */
    private fun mapResponseNoteDataToNoteModel(
        responseNoteData: NewByIdResponse,
        fontSize: Int,
        theme: Int,
        isFavorited: Boolean,
        typeDataConsumption: Int,
        responseTts: AudioInfoResponse,
        accessModelUI: AccessModelUI
    ): NoteMetaModel {

        // Data saving is on only when the stored value equals
        // ConstantConfigurationSavingData.TRUE. Any other value means full data.
        val isLessData: Boolean = (typeDataConsumption == ConstantConfigurationSavingData.TRUE)
        val componentModelList = mapResponseNoteDataToComponentsModel(
            responseNoteData = responseNoteData,
            fontSize = fontSize,
            theme = theme,
            isLessData = isLessData
        )
        // The date and time fields both come from the same publishDate string, so both need it to
        // match the input pattern.
        return NoteMetaModel(
            responseNoteData.id,
            responseNoteData.seoText,
            isFavorited,
            fontSize,
            responseNoteData.template,
            convertDateFromToV2(responseNoteData.publishDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE d/MM/yyyy").replaceFirstChar {
                // Capitalizes only the first character, so a lowercase locale weekday such as
                // "lun." becomes "Lun.".
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            },
            convertDateFromToV2(responseNoteData.publishDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm"),
            false,
            responseNoteData.image.url,
            responseNoteData.restriction != "libre",
            responseNoteData.section.name,
            responseNoteData.title,
            responseNoteData.author.name,
            responseNoteData.author.image,
            componentModelList,
            responseTts.mp3 ?: "",
            theme,
            responseNoteData.mediaVideoPartResponse != null,
            responseNoteData.mediaVideoPartResponse?.videoId ?: "",
            isLessData,
            responseNoteData.mediaGallery?.map {
                // A null gallery yields an empty carousel rather than null.
                CarrouselImageModel(
                    imageUri = it.url
                )
            } ?: listOf(),
            accessModelUI,
            responseNoteData.contentUrls?.map {
                // The response field itenName feeds itemName. A null contentUrls yields an empty
                // list.
                NoteContentUrlModel(
                    href = it.href,url = it.url,itemName = it.itenName, itemUrl = it.itemUrl
                )
            } ?: listOf()
        )
    }
    /**
     * Parses in the device's default time zone, and the quoted 'Z' is matched as literal text, not
     * read as an offset.
     */
    private fun convertDateFromTo(
        inputDate: String,
        formatInput: String,
        formatOutput: String
    ): String {
        val inputFormat = java.text.SimpleDateFormat(formatInput, Locale.getDefault())
        val outputFormat = java.text.SimpleDateFormat(formatOutput, Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date)
    }
    /**
     * The quoted 'Z' is literal, so the zone comes only from inputFormat.timeZone. Parsing is
     * forced to UTC, while output uses the default time zone. For example, "T14:30:00.000Z"
     * formatted as "HH:mm" on a UTC-3 device gives "11:30". An input that doesn't match the
     * pattern makes parse throw ParseException.
     */
    fun convertDateFromToV2(fecha: String,  formatoEntrada: String, formatoSalida:String): String {
        val inputFormat = SimpleDateFormat(formatoEntrada, Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC") // Asumimos que la fecha recibida está en UTC
        val date = inputFormat.parse(fecha)

        val outputFormat = SimpleDateFormat(formatoSalida, Locale.getDefault())
        return outputFormat.format(date)
    }

    /**
     * Produces one component per content element, in the same order. html, quote and text need
     * non-null content. image also needs url, and story also needs id. Any other type becomes a
     * not-found component that carries the type and content in its message.
     */
    private fun mapResponseNoteDataToComponentsModel(
        responseNoteData: NewByIdResponse,
        fontSize: Int,
        theme: Int,
        isLessData: Boolean
    ): List<NoteComponentModel> {
        val componentModelList: ArrayList<NoteComponentModel> = arrayListOf()
        responseNoteData.contentElements.forEach { contentElement ->
            when(contentElement.type){
                "html" ->
                    componentModelList.add(
                        NoteComponentHtmlModel(
                            content = contentElement.content!!,
                            saveDataParam = isLessData,
                            themeSelected = theme
                        )
                    )
                "image" ->
                    componentModelList.add(
                        NoteComponentImageModel(
                            uri = contentElement.url!!,
                            caption = contentElement.content!!,
                            saveDataParam = isLessData
                        )
                    )
                "quote" ->
                    componentModelList.add(
                        NoteComponentQuoteModel(
                            content =  contentElement.content!!,
                            fontSize = fontSize,
                            saveDataParam = isLessData
                        )
                    )
                "story" ->
                    componentModelList.add(
                        NoteComponentStoryModel(
                            id = contentElement.id!!,
                            content = contentElement.content!!,
                            fontSize = fontSize,
                            saveDataParam = isLessData
                        )
                    )
                "text" ->
                    componentModelList.add(
                        NoteComponentTextModel(
                            text = contentElement.content!!,
                            fontSize = fontSize,
                            themeSelected = theme,
                            saveDataParam = isLessData
                        )
                    )
                else -> componentModelList.add(NoteComponentNotFoundModel(
                        typeNotFound = "No se encontró el tipo de contenido : ${contentElement.type}, ${contentElement.content}",
                        theme,
                        isLessData
                    ))
            }
        }
        // The list's order follows contentElements, which the rendering side presumably relies on
        // to lay out the article.
        return componentModelList
    }

}
