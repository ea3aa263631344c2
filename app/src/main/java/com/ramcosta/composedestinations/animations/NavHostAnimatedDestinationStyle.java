package com.ramcosta.composedestinations.animations;

import com.ramcosta.composedestinations.spec.DestinationStyle$Animated;

/**
 * Represents an animated destination style that can also be used as a [NavHost]'s transitions
 */
public abstract class NavHostAnimatedDestinationStyle extends DestinationStyle$Animated {
    /**
     * The int is handed straight to the parent constructor.
     */
    public NavHostAnimatedDestinationStyle(int i) {
        super(i);
    }
}
