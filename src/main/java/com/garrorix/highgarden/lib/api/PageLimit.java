package com.garrorix.highgarden.lib.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface PageLimit {

  /**
   * Both defaults are 1000, so an unset bound allows one size only.
   */
  int minSize() default 1000;

  int maxSize() default 1000;
}
