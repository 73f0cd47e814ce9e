/*
 * Defines the IOException subtypes thrown for API failures; the private constructors keep the
 * nested classes as the only subtypes, and only HttpError stores a status code.
 */
package nz.co.valnotra.m.network.strongHer.entity.base

import java.io.IOException

abstract class ApiException: IOException {

    private constructor(message: String) : super(message)
    private constructor(message: String, cause: Throwable) : super(message, cause)

    class Unknown(message: String = "Unknown") : ApiException("API message: $message")
    class WrongData(message: String): ApiException(message)
    class WrongParam(messages: String): ApiException(messages)
    /**
     * With an empty list the message falls back to "Wrong params"; otherwise only the first
     * message is kept.
     */
    class WrongParams(messagesList: List<String>): ApiException(messagesList.firstOrNull() ?: "Wrong params")
    class HttpError : ApiException {

        val code: Int

        constructor(code: Int, message: String, cause: Throwable) : super("API message: $message", cause) {
            this.code = code
        }

        constructor(code: Int, message: String) : super("API message: $message") {
            this.code = code
        }
    }

    companion object {

        /**
         * Matches messages built by Unknown and HttpError, which both add the "API message: "
         * prefix; for example, HttpError(401, "Unauthenticated.") yields ERROR_UNAUTHENTICATED.
         */
        internal const val ERROR_UNAUTHENTICATED = "API message: Unauthenticated."
        internal const val ERROR_CREDENTIALS_INCORRECT = "API message: The user credentials were incorrect."
    }
}
