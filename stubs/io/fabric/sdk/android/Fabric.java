// Stand-in for the Fabric SDK (io.fabric.sdk.android), which is not available here: it only keeps
// the context and the kits it was started with; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    /**
     * Starts Fabric once with the given kits; later calls return the instance already started.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(context.getApplicationContext(), Arrays.asList(kits));
        }
        return singleton;
    }

    /**
     * A service that runs under Fabric, such as Crashlytics.
     */
    public interface Kit {
    }
}
