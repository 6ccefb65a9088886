package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics (com.crashlytics.android.Crashlytics), the crash reporting kit handed
 * to Fabric.with. No reporting service exists here, so it reports nothing.
 */
public class Crashlytics extends Kit {
}
