/*
 * Declares a Retrofit suspend call that fetches one fiat rate response object from a JSON file
 * path.
 */
package dev.melderix.rate.core.data.network.api;

import dev.melderix.rate.core.data.network.dto.FiatRateResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface FiatAPI {
    @GET("/example-org/exchange-rates/main/fiat-rates.json")
    Object get(final Continuation<? super FiatRateResponse> continuation);
}
