package com.a.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Answers under the obfuscated name the app calls (the SDK is not on a public
 * repository). It sends nothing: it records each custom event it is given.
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private final List<k> events = Collections.synchronizedList(new ArrayList<k>());

    /** Answers.getInstance() */
    public static a_2 c() {
        // Answers.getInstance gives null until Fabric starts that kit; this never does.
        return INSTANCE;
    }

    /** logCustom(CustomEvent) */
    public void a(k event) {
        events.add(event);
    }

    public List<k> getEvents() {
        return events;
    }
}
