package com.dorvolin.ganeshsthapanapuja;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
}
