/*
 * Builds one Retrofit client with a Gson converter and creates both rate API interfaces from it.
 */
package dev.melderix.rate.core.data.network

import dev.melderix.rate.core.data.network.api.CryptoAPI
import dev.melderix.rate.core.data.network.api.FiatAPI
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The rates host's APIs; their paths are resolved from the root of [baseUrl]. */
class RatesApis(baseUrl: String) {
    /**
     * Retrofit's baseUrl throws IllegalArgumentException unless the URL's path ends in a slash.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val fiat: FiatAPI = retrofit.create(FiatAPI::class.java)
    val crypto: CryptoAPI = retrofit.create(CryptoAPI::class.java)
}
