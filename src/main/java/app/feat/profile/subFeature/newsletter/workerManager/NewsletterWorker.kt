/*
 * Applies a batch of newsletter preference changes in the background as a WorkManager coroutine
 * worker. doWork reads a JSON array of NewsletterModel from the "newsletter_data" input key,
 * parses it with Gson into newsletterList, and then updateNewsLetters sends one domain update per
 * item, each using that item's own isChecked value.
 */
package app.feat.profile.subFeature.newsletter.workerManager

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.feat.profile.subFeature.newsletter.domain.DomainUpdatePreferenceNewsletter
import app.feat.profile.subFeature.newsletter.presentation.presenter.NewsletterModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class  NewsletterWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    private val domainUpdatePreferenceNewsletter by inject<DomainUpdatePreferenceNewsletter>()
    var newsletterList: List<NewsletterModel> = ArrayList()

    override suspend fun doWork(): Result {
        val listMyType = object : TypeToken<List<NewsletterModel>>() {}.type
        val newletterString = inputData.getString("newsletter_data")

        newsletterList = Gson().fromJson(newletterString, listMyType)
        // The result waits for every request: success only when all of them went through.
        return if (updateNewsLetters()) Result.success() else Result.failure()
    }

    /**
     * Each item runs in its own async on Dispatchers.IO, and runCatching turns a thrown error into
     * false rather than cancelling the other items: results [true, false, true] give false. An
     * empty list gives true.
     */
    private suspend fun updateNewsLetters(): Boolean = coroutineScope {
        newsletterList.map { newsletter ->
            async(Dispatchers.IO) {
                runCatching { domainUpdatePreferenceNewsletter.run(newsletter, newsletter.isChecked) }.isSuccess
            }
        }.awaitAll().all { it }
    }
}
