/*
 * Forwards to DoubleCheck.provider: the returned provider builds its value on the first get and
 * returns that instance afterwards.
 */
package dev.melderix.rate.core.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Calls the library's DoubleCheck (Java sees it unambiguously and past the Kotlin alias). */
public final class DoubleCheckCalls {
    public static <T> Provider<T> provider(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
