/*
 * Declares a Retrofit suspend call that fetches a list of crypto rate responses from a JSON file
 * path.
 */
package dev.melderix.rate.core.data.network.api;

import dev.melderix.rate.core.data.network.dto.CryptoRateResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface CryptoAPI {
    @GET("/example-org/exchange-rates/main/crypto-rates.json")
    Object getCryptoRates(final Continuation<? super List<CryptoRateResponse>> continuation);
}
