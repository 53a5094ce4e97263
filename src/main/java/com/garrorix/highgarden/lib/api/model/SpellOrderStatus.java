/*
 * Order status codes 0 to 3, each paired with a display text; toString prints the numeric index.
 */
package com.garrorix.highgarden.lib.api.model;

/**
 * 0	拼单失败	　
 * 1	拼单中	　
 * 2	拼单成功	　
 * 3	待支付	　
 */
public enum SpellOrderStatus {
    SPELL_FAILED(0, "拼单失败"), SPELL_IN_PROGRESS(1, "拼单中"), SPELL_SUCCESS(2, "拼单成功"), SPELL_WAIT_BUYER_PAY(3, "待支付");

    private int index;
    private String desc;

    SpellOrderStatus(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    public static SpellOrderStatus getOrderStatusByIndex(int index) {
        // Relies on declaration order matching index: index 2 returns values()[2], SPELL_SUCCESS;
        // an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return SpellOrderStatus.values()[index];
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }

    public int getIndex() {
        return index;
    }

    public String getValue() {
        // SPELL_SUCCESS yields an empty string; every other constant yields its own desc.
        return index == SPELL_SUCCESS.index ? "" : desc;
    }
}
