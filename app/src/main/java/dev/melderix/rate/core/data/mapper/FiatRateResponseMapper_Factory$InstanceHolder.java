package dev.melderix.rate.core.data.mapper;

public abstract class FiatRateResponseMapper_Factory$InstanceHolder {
    public static final FiatRateResponseMapper_Factory INSTANCE;
    
    static {
        // The field is created on first access to this holder class and then shared.
        INSTANCE = new FiatRateResponseMapper_Factory();
    }
}
