package com.ramcosta.composedestinations.generated

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

/** The navigation arguments a SavedStateHandle holds, as the Bundle the destinations' argsFrom reads. */
fun SavedStateHandle.toBundle() = bundleOf(*keys().map { it to get<Any?>(it) }.toTypedArray())
