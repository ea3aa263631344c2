package com.ramcosta.composedestinations.animations.defaults;

import com.ramcosta.composedestinations.DestinationsNavHostFunction;
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle;

/**
 * Implementation of [NavHostAnimatedDestinationStyle] that fades in and out
 */
public final class DefaultFadingTransitions extends NavHostAnimatedDestinationStyle {
    /**
     * INSTANCE is built before the static block runs, so enterTransition and exitTransition are
     * still null while its constructor runs.
     */
    public static final DefaultFadingTransitions INSTANCE = new DefaultFadingTransitions(19);

    public static final DestinationsNavHostFunction enterTransition;
    public static final DestinationsNavHostFunction exitTransition;

    public DefaultFadingTransitions(int i) {
        super(i);
    }

    static {
        enterTransition = new DestinationsNavHostFunction(1);
        exitTransition = new DestinationsNavHostFunction(2);
    }
}
