/*
 * Exception that carries a string code beside the message it hands to Exception.
 */
package app.core.data.exception

class ServerException(val code: String, message: String?) : Exception(message)
