package com.a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for an Answers CustomEvent under the obfuscated name the app calls: a name and its
 * attributes.
 */
public class k {

    private final String name;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public k(String name) {
        this.name = name;
    }

    /** putCustomAttribute(String, Number) */
    public k a(String key, Number value) {
        attributes.put(key, value);
        return this;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
