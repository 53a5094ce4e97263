/*
 * Declares one Retrofit 2 GET for the user's pass; its leading slash makes the path resolve from
 * the host root.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.profile.UserPass;

import rx.Observable;

import retrofit2.http.GET;

public interface UserService2 {

  @GET("/redkeep/v1/user/pass")
  Observable<UserPass> getUserPass();
}
