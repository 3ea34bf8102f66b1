// Stand-in for Fabric's Kit: a kit that Fabric.with accepts.
package io.fabric.sdk.android;

public abstract class Kit {
}
