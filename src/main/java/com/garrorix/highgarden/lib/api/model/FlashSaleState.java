/*
 * Maps an integer sale flag to an enum constant and back: 0 is no flash sale and 1 is flash sale.
 */
package com.garrorix.highgarden.lib.api.model;

public enum FlashSaleState {

    NOT_FLASH_SALE(0), FLASH_SALE(1);
    private final int index;

    FlashSaleState(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Unknown codes fall back to NOT_FLASH_SALE, so valueOf(2) or valueOf(-1) never returns null.
     */
    public static FlashSaleState valueOf(int index) {
        for (FlashSaleState state : values()) {
            if (state.index == index) {
                return state;
            }
        }
        return NOT_FLASH_SALE;
    }

    public boolean isFlashSaleState() {
        return this == FLASH_SALE;
    }
}
