/*
 * Holds Spanish user-facing error texts as compile-time constants. There is one text each for
 * timeouts, unreachable hosts, unreadable data, general failures and wrong formats.
 */
package app.core.data.rest.constant

class ConstantMessageError {

    companion object {

        const val TIMEOUT = "El servidor demoro mucho en responder, revise su conexión e intente nuevamente."
        const val UNKNOWN_HOST = "No puede conectarse al servidor, revise su conexión e intente nuevamente."
        const val DONT_PARSER = "No se reconoce los datos recibidos del servidor, intente nuevamente."
        const val GENERAL = "Ocurrió un error al contactar con el servidor"
        const val OTHER_FORMAT = "No se recibió el formato correcto."
    }

}
