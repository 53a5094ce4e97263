/*
 * Represents a present value for Result: isPresent always answers true, get returns the stored
 * reference, and equality and hashing both follow that reference.
 */
package com.garrorix.android.common;

/**
 * Implementation of an {@link Result} containing a reference.
 *
 */
final class PresentOptional<T> extends Result<T> {
  /**
   * Non-null when built through Result.of, which checks it before calling this constructor.
   */
  private final T reference;

  PresentOptional(T reference) {
    this.reference = reference;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override public T get() {
    return reference;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof PresentOptional) {
      PresentOptional<?> other = (PresentOptional<?>) obj;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + reference + ")";
  }
}
