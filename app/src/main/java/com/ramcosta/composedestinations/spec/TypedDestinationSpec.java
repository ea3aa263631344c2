package com.ramcosta.composedestinations.spec;

import androidx.compose.runtime.ComposerImpl;

import com.ramcosta.composedestinations.scope.AnimatedDestinationScopeImpl;

public interface TypedDestinationSpec extends TypedRoute {
    /**
     * The composer and int are supplied by the caller for each composition.
     */
    void Content(AnimatedDestinationScopeImpl scope, ComposerImpl composer, int n);
}
