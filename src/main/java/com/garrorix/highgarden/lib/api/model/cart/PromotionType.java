/*
 * Two cart group kinds, each carrying an integer index and a display name; getTypeByIndex turns a
 * numeric index back into a constant.
 */
package com.garrorix.highgarden.lib.api.model.cart;

public enum PromotionType {
    /**
     * 普通分组
     */
    COMMON(0, "普通分组"),

    /**
     * 促销分组
     */
    PROMOTION(1, "促销分组");

    private int index;
    private String name;

    PromotionType(int index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * Maps 0 to COMMON and 1 to PROMOTION; any other number returns null, so callers must handle a
     * null result.
     */
    public static PromotionType getTypeByIndex(int index) {
        switch (index) {
            case 0:
                return COMMON;
            case 1:
                return PROMOTION;
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Enum constants are shared singletons, so this setter and setName change the value seen by
     * every user of the constant, while getTypeByIndex still switches on the fixed numbers 0 and
     * 1.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
