package dev.melderix.rate.core.data.mapper;

public abstract class FiatRateResponseMapper_Factory$InstanceHolder {
    public static final FiatRateResponseMapper_Factory INSTANCE;
    public static final CryptoRateResponseMapper_Factory INSTANCE_2;
    
    static {
        // Both fields are created on first access to this holder class and then shared.
        INSTANCE = new FiatRateResponseMapper_Factory();
        INSTANCE_2 = new CryptoRateResponseMapper_Factory();
    }
}
