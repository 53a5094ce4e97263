/*
 * Immutable Gson model that pairs a name with the image given under the "succeed_img" key; the
 * values are read only through its two getters.
 */
package com.garrorix.highgarden.lib.api.model.qrcode;

import com.google.gson.annotations.SerializedName;

public class Pass {

    @SerializedName("succeed_img")
    private final String succeedImg;

    @SerializedName("name")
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
