/*
 * Contract for anything that exposes a start time and an end time as long values.
 */
package com.garrorix.highgarden.lib.api.model.home;

public interface Period {

    long periodStartTime();

    long periodEndTime();
}
