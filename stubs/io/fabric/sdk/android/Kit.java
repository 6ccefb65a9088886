package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (io.fabric.sdk.android): the base type of what Fabric.with takes.
 * No Fabric service exists here, so a kit does nothing.
 */
public abstract class Kit {
}
