/*
 * Defines how the remote-configuration client reports fetch results and applied configurations,
 * along with a shared vocabulary of failure reasons. A success report carries the HTTP status and
 * build hash. A failure report carries an Error that can hold separate reasons for the wrapper,
 * resolve and attributes stages. toFetchErrorReason turns an HTTP status code into one of those
 * reasons.
 */
package com.spotify.remoteconfig.client.logging

import com.spotify.remoteconfig.client.ClientAttributes
import com.spotify.remoteconfig.client.configuration.RawConfigurationMetadata
import com.spotify.remoteconfig.client.model.resolve.FetchType

interface EventLogger {
    enum class FetchErrorReason(val value: String) {
        UNKNOWN("unknown"),
        TIMEOUT("timeout"),
        CLIENT_ERROR("client_error"),
        SERVER_ERROR("server_error"),
        NOT_FOUND("not_found")
    }

    /**
     * Every field defaults to null, so a failure sets only the stages that actually went wrong and
     * leaves the rest empty.
     */
    data class Error(
        val wrapperErrorReason: FetchErrorReason? = null,
        val wrapperErrorMessage: String? = null,
        val resolveErrorReason: FetchErrorReason? = null,
        val resolveErrorCode: Int? = null,
        val resolveErrorMessage: String? = null,
        val attributesErrorReason: FetchErrorReason? = null,
        val attributesErrorCode: Int? = null,
        val attributesErrorMessage: String? = null
    )

    fun logFetchSuccess(
        fetchType: FetchType,
        timeTakenMillis: Long,
        httpStatusCode: Int,
        clientAttributes: ClientAttributes,
        buildHash: String,
        fbisAccountId: Long?
    )

    fun logFetchFailure(
        fetchType: FetchType,
        timeTakenMillis: Long,
        clientAttributes: ClientAttributes,
        error: Error,
        httpStatusCode: Int = -1
    )

    fun logConfigurationApplied(
        clientAttributes: ClientAttributes,
        configurationMetadata: RawConfigurationMetadata
    )

    companion object {
        private const val NOT_FOUND = 404
        private const val REQUEST_TIMEOUT = 408
        private const val CLIENT_ERROR = 400
        private const val SERVER_ERROR = 500
        private const val GATEWAY_TIMEOUT = 504

        /**
         * The checks run in order, so the exact-code matches win over the range tests. 504 gives
         * TIMEOUT even though it is at least 500, 503 gives SERVER_ERROR, 403 gives CLIENT_ERROR,
         * and anything below 400, including the -1 default, gives UNKNOWN.
         */
        fun toFetchErrorReason(httpStatusCode: Int): FetchErrorReason = when {
            (httpStatusCode == NOT_FOUND) -> { FetchErrorReason.NOT_FOUND }
            httpStatusCode == REQUEST_TIMEOUT || httpStatusCode == GATEWAY_TIMEOUT -> { FetchErrorReason.TIMEOUT }
            httpStatusCode >= SERVER_ERROR -> { FetchErrorReason.SERVER_ERROR }
            httpStatusCode >= CLIENT_ERROR -> { FetchErrorReason.CLIENT_ERROR }
            else -> { FetchErrorReason.UNKNOWN }
        }
    }
}
