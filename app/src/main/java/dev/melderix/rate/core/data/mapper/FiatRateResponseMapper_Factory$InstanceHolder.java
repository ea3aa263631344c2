package dev.melderix.rate.core.data.mapper;

import okio.ByteString$Companion;
import okio.internal.ResourceFileSystem$Companion;

public abstract class FiatRateResponseMapper_Factory$InstanceHolder {
    public static final ResourceFileSystem$Companion INSTANCE;
    public static final ByteString$Companion INSTANCE_2;
    
    static {
        // Both fields are created on first access to this holder class and then shared.
        INSTANCE = new ResourceFileSystem$Companion(13);
        INSTANCE_2 = new ByteString$Companion(14);
    }
}
