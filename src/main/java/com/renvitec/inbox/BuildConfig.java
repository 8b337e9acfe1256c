package com.renvitec.inbox;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
