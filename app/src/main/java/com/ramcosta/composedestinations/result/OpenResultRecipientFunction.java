package com.ramcosta.composedestinations.result;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OpenResultRecipientFunction implements Function2 {
    public final ResultRecipientImpl recipient;
    public final Function0 onNavBack;
    public final Function1 onResult;
    public final int changedFlags;
    public final int defaultFlags;

    public OpenResultRecipientFunction(final ResultRecipientImpl recipient, final Function0 onNavBack, final Function1 onResult, final int changedFlags, final int defaultFlags) {
        this.recipient = recipient;
        this.onNavBack = onNavBack;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The composer argument must be a Composer, or the cast throws. The changed argument is
     * ignored, and the captured flags are used instead.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Recompose the result handler with the captured flags
        OpenResultRecipientKt.onResult(this.recipient, this.onNavBack, this.onResult, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        // Bit 0 is always set before the flags are updated, so a captured 0x4 is passed in as 0x5.
        // defaultFlags is passed through unchanged.
        return Unit.INSTANCE;
    }
}
