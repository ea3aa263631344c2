package dev.melderix.rate.feature.quick.di

/** The quick feature's module: its factories build the quick repo and the pinned-pairs use case. */
object QuickModule
