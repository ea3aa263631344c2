/*
 * Keeps one mapper factory instance for all callers.
 */
package dev.melderix.rate.core.data.mapper;

public abstract class CryptoRateResponseMapper_Factory$InstanceHolder {
    /**
     * Set in the static block, so JVM class initialization publishes it once to every thread.
     */
    public static final CryptoRateResponseMapper_Factory INSTANCE;
    
    static {
        // The field is created on first access to this holder class and then shared.
        INSTANCE = new CryptoRateResponseMapper_Factory();
    }
}
