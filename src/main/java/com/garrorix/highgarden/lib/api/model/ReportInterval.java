package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;

/**
 * The interval between action queries, from the "action_query_interval" key. Its unit is not
 * stated here.
 */
public class ReportInterval {
  @c_2(a = "action_query_interval")
  public final long interval;

  public ReportInterval(long interval) {
    this.interval = interval;
  }
}
