/*
 * Describes the argument-free portfolio screen destination, which also implements Direction so
 * callers can navigate to it directly. Content() gives PortfolioScreen the navigator and a
 * receiver for results sent back from AddAssetScreenDestination, decoded with
 * addAssetsNavResultNavType, the same type the add screen uses to send them.
 */
package com.ramcosta.composedestinations.generated.portfolio.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

import com.ramcosta.composedestinations.generated.portfolio.navtype.AddAssetsNavResultNavTypeKt.addAssetsNavResultNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object PortfolioScreenDestination : TypedDestinationSpec<Unit>, Direction, BaseRoute() {
    /**
     * route and baseRoute are identical because there are no argument placeholders to append.
     */
    override val route = "portfolio/portfolio_screen"
    override val baseRoute: String = "portfolio/portfolio_screen"
    override val arguments: List<NamedNavArgument> = emptyList()
    override val deepLinks: List<NavDeepLink> = emptyList()

    // Without arguments the destination is its own direction
    override fun invoke(navArgs: Unit): Direction = this
    
            @Composable
        override fun DestinationScope<Unit>.Content() {
            
            dev.melderix.rate.feature.portfolio.presentation.main.PortfolioScreen(
                destinationsNavigator,
                resultRecipient<AddAssetScreenDestination, _>(
                   addAssetsNavResultNavType 
                )
            )
        }
    
            /**
             * There are no arguments, so both argsFrom overloads ignore their input and return
             * Unit.
             */
            override fun argsFrom(bundle: Bundle?): Unit {
        return Unit
    }
    
    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

        override fun toString() = "PortfolioScreenDestination"
        }
