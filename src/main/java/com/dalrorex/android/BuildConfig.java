package com.dalrorex.android;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
