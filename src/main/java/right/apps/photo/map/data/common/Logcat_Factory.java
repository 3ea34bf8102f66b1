/*
 * Produces a Logcat wired to a BaseContext and an IntentProvider, both fetched from their stored
 * providers when get() runs. The constructor and create() only keep the providers, so nothing is
 * resolved until get() is called, and each call returns a new Logcat.
 */
package right.apps.photo.map.data.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;
import right.apps.photo.map.ui.common.IntentProvider;

public final class Logcat_Factory implements Factory<Logcat> {
	private final Provider<BaseContext> baseContextProvider;
	private final Provider<IntentProvider> intentProvider;

	public Logcat_Factory(Provider<BaseContext> baseContextProvider, Provider<IntentProvider> intentProvider) {
		this.baseContextProvider = baseContextProvider;
		this.intentProvider = intentProvider;
	}

	@Override
	public Logcat get() {
		return new Logcat(baseContextProvider.get(), intentProvider.get());
	}

	public static Factory<Logcat> create(Provider<BaseContext> baseContextProvider, Provider<IntentProvider> intentProvider) {
		return new Logcat_Factory(baseContextProvider, intentProvider);
	}
}
