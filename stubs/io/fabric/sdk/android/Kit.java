// Stand-in for Fabric's Kit (io.fabric.sdk.android, not served by any registry): the base type of what
// Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
