/*
 * Runs a Retrofit call and either returns the parsed body or throws one exception. callApiMethod
 * invokes the lambda and returns the body for a 2xx status. For any other status it parses the
 * JSON error body into a ServerException that carries a code and a joined message. Every exception
 * raised inside, including that ServerException, passes through handleException. That function
 * replaces known Moshi and network failures with user-facing messages and returns anything else
 * unchanged.
 */
package app.core.data.rest.service

import android.text.TextUtils

import app.core.data.exception.ServerException

import com.google.gson.JsonParser
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Response

import timber.log.Timber

/**
 * Inlined, so the lambda runs in the caller's frame; msgDefault is used whenever the error body
 * yields no message or cannot be parsed.
 */
inline fun <T> callApiMethod(
    msgDefault: String = "Ocurrió un error al contactar con el servidor",
    functionCall: () -> Response<T>): T {
    try {
        val response: Response<T> = functionCall()
        if (!response.isSuccessful) {
            var msgError: String = "$msgDefault (${response.code()})"
            Timber.tag("NOT_LOGCAT").i("response::(${response.code()})")
            // Stays "nocode" unless the error body has a "code" key holding a JSON array; its
            // first element then becomes the code, and an empty array throws into the catch below.
            var code = "nocode"
            try {
                if(response.errorBody() != null){
                    val jsonError = response.errorBody()?.string()
                    Timber.tag("NOT_LOGCAT").i("response>>::(${response.code()})")
                    Timber.tag("NOT_LOGCAT").i("---jsonError---<br>\n$jsonError")
                    if (!TextUtils.isEmpty(jsonError)){
                        var messageCount = 0
                        val json = JsonParser().parse(jsonError).asJsonObject
                        val entries = json.entrySet()
                        // Every key other than "code" adds to the message. Array elements and
                        // non-empty primitives are joined with ", " in key order, while JsonNull
                        // and nested objects are skipped. Example: status 400 with
                        // {"code":["E1"],"email":["bad"],"detail":"x"} gives code E1 and message
                        // "bad, x (400)".
                        for ( entry in entries){
                            if ( entry.key == "code"){
                                if ( entry?.value!!.isJsonArray ){
                                    code = entry?.value!!.asJsonArray?.get(0)?.asString ?: "nocode"
                                }
                            }else if ( entry.value != null ){
                                if ( entry?.value!!.isJsonArray ){
                                    for ( item in entry?.value!!.asJsonArray ){
                                        if ( messageCount == 0 ) {
                                            msgError = item.asString
                                        }else{
                                            msgError += ", ${item.asString}"
                                        }
                                        messageCount++
                                    }
                                }
                                if ( entry?.value!!.isJsonPrimitive ){
                                    val value = entry?.value!!.asString
                                    if ( value != null && !TextUtils.isEmpty(value) ) {
                                        if ( messageCount == 0 ) {
                                            msgError = value
                                        } else {
                                            msgError += ", $value"
                                        }
                                        messageCount++
                                    }
                                }
                            }
                        }
                        // The status is appended only when server text replaced the default, which
                        // already ends with it.
                        if ( messageCount > 0 ){
                            msgError = "$msgError (${response.code()})"
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any parse failure, such as a body that is not a JSON object, drops partial
                // messages and uses the default plus the status and the exception text.
                msgError = "$msgDefault (${response.code()}-${ex.message})"
                Timber.tag("NOT_LOGCAT").e(ex)
            }
            val error = ServerException(code, msgError)
            Timber.tag("NOT_LOGCAT").e(error)
            throw error
        }
        Timber.tag("NOT_LOGCAT").i("response ::${response.body()}")
        // On a successful status a null body throws here and reaches handleException like any
        // other error.
        return response.body()!!
    } catch (ex: Exception) {
        // This also catches the ServerException thrown above, which handleException returns
        // unchanged through its else branch.
        throw handleException(ex)
    }

}

/**
 * Only the four listed types are replaced, by new Exceptions with fixed Spanish messages and no
 * cause attached; every other exception is logged and returned as it is.
 */
fun handleException(ex: Exception): Exception {
    var mError = ex
    Timber.i(mError)
    mError = when (mError) {
        is JsonEncodingException -> {
            Exception("No se recibió el formato correcto.")
        }
        is JsonDataException -> {
            Exception("No se reconoce los datos recibidos del servidor, intente nuevamente.")
        }
        is SocketTimeoutException -> {
            Exception("El servidor demoro mucho en responder, revise su conexión e intente nuevamente.")
        }
        is UnknownHostException -> {
            Exception("No puede conectarse al servidor, revise su conexión e intente nuevamente.")
        }
        else -> {
            Timber.e(mError)
            mError
        }

    }
    return mError
}
