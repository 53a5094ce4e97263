package com.a.a;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Crashlytics under the obfuscated name the app calls (the SDK is not on a public
 * repository). It reports nothing: it records the keys and user the app sets.
 */
public class a_2 {

    private static final Map<String, Object> keys = Collections.synchronizedMap(new LinkedHashMap<String, Object>());
    private static volatile String userIdentifier;
    private static volatile String userName;

    private final com.a.a.c.f_2 core;

    a_2(com.a.a.c.f_2 core) {
        this.core = core;
    }

    /** setString */
    public static void a(String key, String value) {
        keys.put(key, value);
    }

    /** setLong */
    public static void a(String key, long value) {
        keys.put(key, value);
    }

    /** setUserIdentifier */
    public static void a(String identifier) {
        userIdentifier = identifier;
    }

    /** setUserName */
    public static void b(String name) {
        userName = name;
    }

    public static Map<String, Object> getKeys() {
        return keys;
    }

    /** Crashlytics.Builder */
    public static class a_3 {
        private com.a.a.c.f_2 core;

        /** core(CrashlyticsCore) */
        public a_3 a(com.a.a.c.f_2 core) {
            this.core = core;
            return this;
        }

        /** build() */
        public a_2 a() {
            // With no core set, this passes null; Crashlytics.Builder.build makes a default core
            // instead.
            return new a_2(core);
        }
    }
}
