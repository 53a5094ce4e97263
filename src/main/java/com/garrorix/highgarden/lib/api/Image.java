package com.garrorix.highgarden.lib.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so it can be read by reflection from a method parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Image {

  /**
   * The size the picture is scaled to; both default to 1000.
   */
  int width() default 1000;

  int height() default 1000;
}
