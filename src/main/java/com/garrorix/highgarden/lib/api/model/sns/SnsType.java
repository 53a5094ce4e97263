/*
 * Lists social login types, each with a display name and a 1-based index, and maps indexes to
 * constants; Gson uses the annotation strings, so JSON "2" reads as SINA, whose index is 1.
 */
package com.garrorix.highgarden.lib.api.model.sns;

import com.google.gson.annotations.SerializedName;

/**
 * 常用sns登录 类型
 */
@SuppressWarnings("unused")
public enum SnsType {

    @SerializedName("2")
    SINA("新浪", 1),

    @SerializedName("3")
    QQ("腾讯", 2),

    @SerializedName("4")
    WEIXIN("微信", 3);

    private String name;
    private int index;

    SnsType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (SnsType s : SnsType.values()) {
            if (s.getIndex() == index) {
                return s.name;
            }
        }
        return null;
    }

    public static SnsType valueByIndex(int index) {
        // Uses array position, not the index field: valueByIndex(3) returns values()[2], which is
        // WEIXIN, and 0 or 4 give null. It agrees with getName(int) only while the declaration
        // order follows the index values.
        return index < 1 || index > values().length ? null : values()[index - 1];
    }

    public String getName() {
        return name;
    }

    /**
     * These setters change the shared enum constant for the whole program.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "TagType{" +
                "name='" + name + '\'' +
                ", index=" + index +
                '}';
    }
}
