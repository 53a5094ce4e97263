/*
 * Retrofit 2 call that fetches one page of express products as StyledModel items; page and count
 * are ints, so both are always sent.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExpressService {

    @GET("4/tab/express_product_list.json")
    Observable<List<StyledModel>> getExpressTabResponse(@Query("page") int page, @Query("count") int count);
}
