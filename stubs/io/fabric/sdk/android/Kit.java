package io.fabric.sdk.android;

// Stand-in for Fabric's Kit, the type passed to Fabric.with.
public abstract class Kit {
}
