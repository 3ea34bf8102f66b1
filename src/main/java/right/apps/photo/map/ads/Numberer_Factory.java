/*
 * Supplies a new Numberer on every get() call through one shared enum instance.
 */
package right.apps.photo.map.ads;

import dagger.internal.Factory;

public enum Numberer_Factory implements Factory<Numberer> {
	INSTANCE;

	@Override
	public Numberer get() {
		return new Numberer();
	}

	public static Factory<Numberer> create() {
		return INSTANCE;
	}
}
