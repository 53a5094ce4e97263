/*
 * Shared absent case of Result: one Object-typed instance is cast to any T by instance(), which
 * holds because it stores no value, and get() always throws IllegalStateException.
 */
package com.garrorix.android.common;

/**
 * Implementation of an {@link Result} not containing a reference.
 */
final class Absent<T> extends Result<T> {
  private static final Absent<Object> INSTANCE = new Absent<>();

  @SuppressWarnings("unchecked")
  static <T> Result<T> instance() {
    return (Result<T>) INSTANCE;
  }

  @Override
  public boolean isPresent() {
    return false;
  }

  @Override public T get() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }
}
