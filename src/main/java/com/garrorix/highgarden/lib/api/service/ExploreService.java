/*
 * Retrofit 2 query for one page of explore content as StyledModel items.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExploreService {

    /**
     * lat and lng are boxed Doubles, so passing null drops those query parameters, while city_id,
     * module_id and page are ints and are always sent.
     */
    @GET("hub/tab/content_list.json")
    Observable<List<StyledModel>> getExplorePageData(@Query("city_id") int cityId,
                                                     @Query("module_id") int moduleId,
                                                     @Query("lat") Double lat,
                                                     @Query("lng") Double lng,
                                                     @Query("page") int page);
}
