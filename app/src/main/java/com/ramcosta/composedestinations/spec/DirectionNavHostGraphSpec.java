package com.ramcosta.composedestinations.spec;

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle;

import java.util.List;

public interface DirectionNavHostGraphSpec extends Direction, TypedRoute {
    Object getDefaultStartArgs();

    Direction getDefaultStartDirection();

    /**
     * This has a narrower return type than getDefaultTransitions, because
     * NavHostAnimatedDestinationStyle extends DestinationStyle$Animated.
     */
    NavHostAnimatedDestinationStyle getDefaultTransitions_2();

    DestinationStyle$Animated getDefaultTransitions();

    List getDestinations();

    List getNestedNavGraphs();

    TypedRoute getStartRoute();
}
