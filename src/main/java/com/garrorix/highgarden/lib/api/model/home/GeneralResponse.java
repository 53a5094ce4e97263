package com.garrorix.highgarden.lib.api.model.home;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Generic home response: an algo tag plus a mixed list of entities told apart by their type.
 */
public class GeneralResponse {

    @c_2(a = "algo")
    public final String algo;

    @c_2(a = "content")
    public final List<BaseEntity> entityList;

    public GeneralResponse(String algo, List<BaseEntity> entityList) {
        this.algo = algo;
        this.entityList = entityList;
    }
}
