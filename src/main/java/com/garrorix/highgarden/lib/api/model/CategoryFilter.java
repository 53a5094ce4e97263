package com.garrorix.highgarden.lib.api.model;

/**
 * Contract for filter items: a long id and a text.
 */
public interface CategoryFilter {
  long getId();

  String getText();
}
