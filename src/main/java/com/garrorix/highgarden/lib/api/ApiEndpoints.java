package com.garrorix.highgarden.lib.api;

import retrofit.Endpoint;
import retrofit.Endpoints;

public class ApiEndpoints {

  /**
   * Production and test endpoints, each with a fixed name.
   */
  public static final Endpoint PRODUCTION_ENDPOINT = Endpoints.newFixedEndpoint("https://api.example", "highgarden");
  public static final Endpoint TEST_ENDPOINT = Endpoints.newFixedEndpoint("https://api-test.example", "highgarden-test");
}
