/*
 * Two order kinds, indexed 0 and 1, each with a description; lookup goes by position in the
 * declaration.
 */
package com.garrorix.highgarden.lib.api.model;

/**
 * 0	正常订单	　
 * 1	拼单订单	　
 */
public enum SpellOrderType {
    GENERAL_ORDER(0, "普通订单"), SPELL_ORDER(1, "拼单订单");

    private int index;
    private String desc;

    SpellOrderType(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    public static SpellOrderType getOrderTypeByIndex(int index) {
        // Index 1 gives values()[1], SPELL_ORDER; any other value than 0 or 1 throws
        // ArrayIndexOutOfBoundsException.
        return SpellOrderType.values()[index];
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }

    public int getIndex() {
        return index;
    }

    public String getDesc() {
        return desc;
    }
}
