/*
 * Exposes the main navigation graph singleton through one static field so callers share a single
 * instance.
 */
package com.ramcosta.composedestinations.generated;

import com.ramcosta.composedestinations.generated.navgraphs.MainNavGraph;

public abstract class NavGraphs {
    public static final MainNavGraph main = MainNavGraph.INSTANCE;
}
