package dev.melderix.rate.feature.quick.presentation.main

import com.google.firebase.crashlytics.internal.settings.SettingsController

class QuickViewModelFactory_Factory_Impl(
    private val delegateFactory: SettingsController,
) : QuickViewModelFactory.Factory {
    override fun create(): QuickViewModelFactory = delegateFactory.get()
}
