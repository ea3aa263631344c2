/*
 * Optional group id carried to and from AddAssetScreenDestination's route.
 */
package com.ramcosta.composedestinations.generated.portfolio.destinations

data class AddAssetScreenDestinationNavArgs(
    val groupId: Long?
)
