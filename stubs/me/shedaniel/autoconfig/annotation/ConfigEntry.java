// Stands in for Cloth Config's entry annotations.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigEntry {
  @Retention(RetentionPolicy.RUNTIME)
  public @interface BoundedDiscrete {
    long min();

    long max();
  }

  public static class Gui {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Excluded {}
  }
}
