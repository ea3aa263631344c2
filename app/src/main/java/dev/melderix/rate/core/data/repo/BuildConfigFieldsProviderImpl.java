/*
 * Holds a build config fields object in a public field that stays null until it is assigned.
 */
package dev.melderix.rate.core.data.repo;

import dev.melderix.rate.core.domain.BuildConfigFields;

public final class BuildConfigFieldsProviderImpl {
    public BuildConfigFields fields;
}
