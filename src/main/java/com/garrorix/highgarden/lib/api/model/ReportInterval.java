/*
 * Carries one immutable interval, either read from action_query_interval or passed to the
 * constructor.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class ReportInterval {
  @SerializedName("action_query_interval")
  public final long interval;

  public ReportInterval(long interval) {
    this.interval = interval;
  }
}
