/*
 * Dagger factories that build the two rate mappers.
 */
package dev.melderix.rate.core.data.mapper

import dagger.internal.Factory

/** Dagger factories of the two mappers; each one's shared instance is in its `$InstanceHolder`. */
class FiatRateResponseMapper_Factory : Factory<FiatRateResponseMapper> {
    /**
     * Every get() builds a fresh mapper; only the factory itself is shared.
     */
    override fun get() = FiatRateResponseMapper()
}

class CryptoRateResponseMapper_Factory : Factory<CryptoRateResponseMapper> {
    override fun get() = CryptoRateResponseMapper()
}
