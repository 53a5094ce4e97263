/*
 * Three supply levels with display names and indexes 1 to 3, looked up through a switch because
 * the indexes start at 1, not at the ordinal 0.
 */
package com.garrorix.highgarden.lib.api.model;

public enum StorageState {
    FULL("供应充足", 1), NORMAL("供应正常", 2), LACK("供应紧张", 3);

    private final String name;

    private final int index;

    StorageState(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Overloads the generated valueOf(String); valueOf(2) returns NORMAL, while 0 or any value
     * outside 1 to 3 returns null, so callers must check the result.
     */
    public static StorageState valueOf(int index) {
        switch (index) {
            case 1:
                return FULL;
            case 2:
                return NORMAL;
            case 3:
                return LACK;
            default:
                return null;
        }
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
