package b.a.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Fabric under the obfuscated name the app calls (the SDK is not on a public
 * repository). It sends nothing: it records the kits it is started with.
 */
public class c_2 {

    private static volatile c_2 instance;

    private final Context context;
    private final List<Object> kits;

    private c_2(Context context, List<Object> kits) {
        this.context = context;
        this.kits = kits;
    }

    /** Fabric.with: starts the SDK with the given kits. */
    public static synchronized c_2 a(Context context, Object... kits) {
        // Each call replaces the instance; Fabric.with keeps the first.
        instance = new c_2(context.getApplicationContext(), Collections.unmodifiableList(new ArrayList<>(java.util.Arrays.asList(kits))));
        return instance;
    }

    /** Fabric.isInitialized. */
    public static boolean j() {
        return instance != null;
    }

}
