/*
 * Declares one Retrofit GET that loads a restaurant, sending its id as the id query parameter.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.restaurant.RestaurantResult;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RestaurantService {

  @GET("akihabara/restaurant")
  Observable<RestaurantResult> getRestaurant(@Query("id") long id);
}
