/*
 * Runs the app's API classes against a local HttpServer that answers each path from a fixed table.
 * It checks how bodies map to models, which query parameters go out, how error statuses become
 * ServerException and what the HTTP logging writes. Each test gets its own server on a free port
 * and an ApiServer built against it.
 */
package app.core.data.rest

import app.core.data.exception.ServerException
import app.core.data.rest.api.AppApi
import app.core.data.rest.api.FaqApi
import app.core.data.rest.api.InitApi
import app.core.data.rest.api.NewsApi
import app.core.data.rest.api.UserProfileApi
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.RetrofitInstance
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetrofitInstanceTest {

    private lateinit var server: HttpServer
    /**
     * Holds the raw query string of every request, in arrival order; it is null for a request
     * without one.
     */
    private val queries = mutableListOf<String?>()
    private lateinit var api: ApiServer

    // path -> (status, body)
    private val answers = mapOf(
        "/api/v1/app/version/android/" to (200 to """{"app_force_update":false,"app_platform":"android","app_version":"0.538.0","created_at":"2026-01-01"}"""),
        "/api/v1/app/faq" to (200 to """{"faqs":[{"question":"¿Cómo guardo una nota?","answer":"<p>Con el marcador</p>"}]}"""),
        "/api/v1/app/news/by-filter/" to (200 to """{"components":{"newslist-home-carrousel":[],"newslist-home-lastnews":[]}}"""),
        "/api/v1/app/user-profile/" to (401 to """{"code":["token_invalid"],"detail":"Sesión expirada"}"""),
        "/api/v1/app/init" to (500 to "")
    )

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back below for BASE_URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            queries.add(exchange.requestURI.rawQuery)
            // Any path not in answers gets a 404 with an empty body.
            val (status, body) = answers[exchange.requestURI.path] ?: (404 to "")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpServer there is no body, which the empty 500 answer relies
            // on.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("BASE_URL", "http://127.0.0.1:${server.address.port}/api/v1/app/")
        // the instance is kept for the process; build it again against this server
        RetrofitInstance::class.java.getDeclaredField("API").apply { isAccessible = true }.set(null, null)
        api = RetrofitInstance.getApiMedia(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("BASE_URL")
    }

    @Test
    fun answersAreMappedToTheirResponses() {
        val version = AppApi(api).versionAndroid()
        assertEquals("0.538.0", version.appVersion)
        assertEquals(false, version.appForceUpdate)

        val faq = FaqApi(api).get().faqs.single()
        assertEquals("¿Cómo guardo una nota?", faq.question)
        assertEquals("<p>Con el marcador</p>", faq.answer)
    }

    @Test
    fun premiumMarkerIsSentOnlyForPlus() {
        NewsApi(api).getByFilter("section", "nacion", false)
        NewsApi(api).getByFilter("section", "nacion", true)

        // Only the call with true adds is_premium=muro; the other two parameters come in the same
        // order both times.
        assertEquals(listOf("filter=nacion&type=section", "filter=nacion&type=section&is_premium=muro"), queries)
    }

    @Test
    fun errorAnswersBecomeServerExceptions() {
        val rejected = assertThrows(ServerException::class.java) { UserProfileApi(api).get("token-vencido") }
        assertEquals("token_invalid", rejected.code)
        // For the 401, the code is the first item of the body's code list, and the message is its
        // detail followed by the status in parentheses.
        assertEquals("Sesión expirada (401)", rejected.message)

        val failed = assertThrows(ServerException::class.java) { InitApi(api).init() }
        // The 500's empty body carries no code, so the code falls back to nocode and the message
        // to a generic one, still with the status.
        assertEquals("nocode", failed.code)
        assertEquals("Ocurrió un error al contactar con el servidor (500)", failed.message)
    }

    @Test
    fun aReleaseBuildLogsNoRequestNorItsToken() {
        val logged = mutableListOf<String>()
        val okhttp = Logger.getLogger("okhttp3")
        // Collects every record the okhttp3 logger publishes while the failing profile call runs.
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okhttp.addHandler(handler)
        try {
            assertThrows(ServerException::class.java) { UserProfileApi(api).get("tok-ana-001") }
        } finally {
            // Removed in finally so the handler never outlives this test.
            okhttp.removeHandler(handler)
        }
        // Neither the token nor the profile path may appear in any record; the collected records
        // form the failure message.
        assertTrue(logged.toString(), logged.none { "tok-ana-001" in it || "user-profile" in it })
    }
}
