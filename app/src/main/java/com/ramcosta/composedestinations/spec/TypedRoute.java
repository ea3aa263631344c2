package com.ramcosta.composedestinations.spec;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

public interface TypedRoute {
    String getBaseRoute();

    Direction invoke(Object arguments);

    /**
     * Arguments can be read from a Bundle or from a SavedStateHandle.
     */
    Object argsFrom(Bundle bundle);

    Object argsFrom(SavedStateHandle savedStateHandle);

    List getArguments();

    String getRoute();

    List getDeepLinks();
}
