package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class HotWord {
    @c_2(a = "content")
    public List<String> hotwords;

    @c_2(a = "algo")
    public String algo;

    /**
     * Copies into a fresh list, so later changes to the caller's list do not show here. A null
     * argument throws NullPointerException from addAll.
     */
    public void setHotwords(List<String> hotwords) {
        this.hotwords = new ArrayList<>();
        this.hotwords.addAll(hotwords);
    }
}
