package io.fabric.sdk.android;

import android.content.Context;

// Stand-in for Fabric: with() starts no kit and reports nothing.
public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
