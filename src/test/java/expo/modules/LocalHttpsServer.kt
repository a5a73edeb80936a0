/*
 * Serves fixed responses over HTTPS on 127.0.0.1. Constructing the server runs keytool to make an
 * RSA key pair with a self-signed certificate in a temporary PKCS12 file. That one KeyStore is
 * both the server's key material and its trust material, and the server starts right away. trust()
 * installs the context's socket factory as HttpsURLConnection's JVM-wide default, and close stops
 * the server without putting that default back.
 */
package expo.modules

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * HTTPS server on 127.0.0.1 with a self-signed certificate made by the JDK's keytool; trust()
 * makes this JVM's HttpsURLConnection trust it. Paths: /doc.pdf (a PDF), /redirect (302 to it),
 * /busy (503), /html (text/html), /big (a PDF of 64 KiB sent without a length) and /nomagic (application/pdf that
 * isn't a PDF).
 */
class LocalHttpsServer(port: Int = 0) : AutoCloseable {
  /**
   * Declared before server, because the server's initializer reads it and properties initialize in
   * order.
   */
  private val sslContext = sslContext()
  /**
   * A port of 0 lets the system choose one. Binding fails with an IOException, for example when
   * port 443 is not allowed.
   */
  private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
    httpsConfigurator = HttpsConfigurator(sslContext)
    // use closes each exchange after respond returns or throws.
    createContext("/") { exchange -> exchange.use { respond(it) } }
    start()
  }
  /**
   * Reads the bound address, so the real port is returned even when 0 was asked for.
   */
  val port: Int get() = server.address.port

  fun url(path: String) = if (port == 443) "https://127.0.0.1$path" else "https://127.0.0.1:$port$path"

  fun trust() {
    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
  }

  private fun respond(exchange: HttpExchange) {
    fun send(status: Int, type: String?, body: ByteArray, chunked: Boolean = false) {
      type?.let { exchange.responseHeaders.add("Content-Type", it) }
      // A length of 0 means a chunked body with no length, -1 means no body, and any other value
      // is a fixed length; for example, "busy" is sent with a length of 4.
      exchange.sendResponseHeaders(status, if (chunked) 0 else if (body.isEmpty()) -1 else body.size.toLong())
      exchange.responseBody.write(body)
    }
    when (exchange.requestURI.path) {
      "/doc.pdf" -> send(200, "application/pdf", PDF)
      "/redirect" -> {
        // An absolute Location built with url(), so it keeps the same port.
        exchange.responseHeaders.add("Location", url("/doc.pdf"))
        send(302, null, ByteArray(0))
      }
      "/busy" -> send(503, "text/plain", "busy".toByteArray())
      "/html" -> send(200, "text/html; charset=utf-8", "<html></html>".toByteArray())
      "/big" -> send(200, "application/pdf", PDF + ByteArray(64 * 1024), chunked = true)
      "/nomagic" -> send(200, "application/pdf", "hello world".toByteArray())
      else -> send(404, "text/plain", "missing".toByteArray())
    }
  }

  override fun close() = server.stop(0)

  companion object {
    val PDF = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n".toByteArray()

    private fun sslContext(): SSLContext {
      // Only the unique path is kept; the file is deleted so keytool creates the keystore itself
      // instead of finding an empty file there.
      val file = File.createTempFile("local-https", ".p12").apply { delete() }
      // Uses the keytool of the JDK this test runs on.
      val keytool = File(System.getProperty("java.home"), "bin/keytool").path
      val process = ProcessBuilder(
        keytool, "-genkeypair", "-alias", "local", "-keyalg", "RSA", "-keysize", "2048",
        "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
        "-storetype", "PKCS12", "-keystore", file.path, "-storepass", "changeit", "-keypass", "changeit",
      ).redirectErrorStream(true).start()
      // A non-zero exit fails with keytool's merged output as the message.
      check(process.waitFor() == 0) { process.inputStream.bufferedReader().readText() }
      val store = KeyStore.getInstance("PKCS12").apply {
        file.inputStream().use { load(it, "changeit".toCharArray()) }
      }
      // The file is removed once the store is in memory.
      file.delete()
      val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        .apply { init(store, "changeit".toCharArray()) }
      val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(store) }
      // Trust comes from the same store, so this context accepts the certificate it serves.
      return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, trust.trustManagers, null) }
    }
  }
}
