package com.garrorix.highgarden.lib.api.model.qrcode;

import com.b.a.a.c_2;

/**
 * Immutable result showing a pass name and its success image.
 */
public class Pass {

    @c_2(a = "succeed_img")
    private final String succeedImg;

    @c_2(a = "name")
    private final String name;

    public Pass(String succeedImg, String name) {
        this.succeedImg = succeedImg;
        this.name = name;
    }

    public String getSucceedImg() {
        return succeedImg;
    }

    public String getName() {
        return name;
    }
}
