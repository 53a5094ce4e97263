package com.garrorix.highgarden.lib.api;

import retrofit.Endpoint;
import retrofit.Endpoints;

public class ApiEndpoints {

  /**
   * Production and test endpoints, each with a fixed name.
   */
  public static final Endpoint PRODUCTION_ENDPOINT = Endpoints.newFixedEndpoint("https://api.example", "highgarden");
  public static final Endpoint TEST_ENDPOINT = Endpoints.newFixedEndpoint("https://api-test.example", "highgarden-test");

  /**
   * The endpoint the app talks to: the setting trident.api.endpoint (a system property) when set,
   * else production.
   */
  public static Endpoint configured() {
    String url = System.getProperty("trident.api.endpoint");
    return url == null ? PRODUCTION_ENDPOINT : Endpoints.newFixedEndpoint(url, PRODUCTION_ENDPOINT.getName());
  }
}
