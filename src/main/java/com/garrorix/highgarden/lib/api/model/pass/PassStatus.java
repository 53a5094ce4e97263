/*
 * Pass states, each with a name and an integer index.
 */
package com.garrorix.highgarden.lib.api.model.pass;

public enum PassStatus {
  OFF_STATUS("下架", 0),
  ON_STATUS("上架", 1),
  BETA_STATUS("封测", 2),
  TEST_STATUS("内测", 3);

  private final String name;
  private final int index;

  PassStatus(String name, int index) {
    this.name = name;
    this.index = index;
  }

  /**
   * Indexes values() directly, which works because each index equals its declaration position: 2
   * gives BETA_STATUS, and anything outside 0 to 3 gives null.
   */
  public static PassStatus valueByIndex(int index) {
    if (index >= 0 && index < values().length) {
      return values()[index];
    }

    return null;
  }

  public String getName() {
    return name;
  }

  public int getIndex() {
    return index;
  }
}
