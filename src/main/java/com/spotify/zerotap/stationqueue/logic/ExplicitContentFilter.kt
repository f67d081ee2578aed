/*
 * Turns a product-state map into true only when "filter-explicit-content" is exactly "1"; a
 * missing key gives false.
 */
package com.spotify.zerotap.stationqueue.logic

import io.reactivex.functions.Function

object ExplicitContentFilter : Function<Map<String, String>, Boolean> {
    override fun apply(it: Map<String, String>): Boolean {
        return it["filter-explicit-content"] == "1"
    }
}
